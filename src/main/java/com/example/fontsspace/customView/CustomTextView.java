/*
 * A design view that holds a black TextView inside a padded frame. Text, colour and font are set
 * and read back through that TextView, and the frame's background marks selection. A touch is
 * routed by DesignView.onTouchEvent to selectThis, which hands this view to textCallback.
 * textCallback must therefore be set before the first touch, or a NullPointerException is thrown.
 */
package com.example.fontsspace.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.editing.listeners.TextViewCallback;
import app.rsrc.ResColor;

/**
 * A text on the design; a touch selects it through textCallback.
 */
public class CustomTextView extends DesignView {
    /**
     * The frame around the text; its background is the selection highlight.
     */
    public final View container;
    public TextViewCallback textCallback;
    private final TextView textView;
    private String fontName;

    /**
     * The two ints are kept from the original constructor's default-argument form; the view
     * always takes its default style.
     */
    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, attrs);
        FrameLayout frame = new FrameLayout(context);
        // The 8-pixel padding leaves a band of highlight around the text, so the selection shows
        // beyond the glyphs.
        frame.setPadding(8, 8, 8, 8);
        textView = new TextView(context);
        textView.setTextColor(ContextCompat.getColor(context, ResColor.black));
        // Both layers wrap their content, so the view's size follows the text and changes whenever
        // the text, its size or its font changes.
        frame.addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        container = frame;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public String getText() {
        return textView.getText().toString();
    }

    public TextView getTextView() {
        return textView;
    }

    public void setColor(int color) {
        textView.setTextColor(color);
    }

    public int getTextColor() {
        return textView.getCurrentTextColor();
    }

    /**
     * Takes the font of that name from assets/font; null keeps the default font.
     */
    public void setFont(String name) {
        fontName = name;
        // createFromAsset throws when no file of that name exists under font/. By then fontName
        // has already been recorded.
        textView.setTypeface(name == null ? Typeface.DEFAULT
                : Typeface.createFromAsset(getContext().getAssets(), "font/" + name));
    }

    public String getFontName() {
        return fontName;
    }

    public void highlight() {
        container.setBackgroundColor(ContextCompat.getColor(getContext(), ResColor.selectionColor));
    }

    @Override
    void selectThis() {
        textCallback.onTextSelected(this);
    }
}
