package com.example.fontsspace.customView;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.example.fontsspace.ui.EditingScreen;

import app.rsrc.ResColor;

/**
 * A picture on the design, shown from a file. A touch selects it and a drag moves it; the screen
 * is told the view's position when the finger goes down and when it comes up.
 */
public class CustomImageView extends FrameLayout {
    public EditingScreen editingListener;
    private final ImageView imageView;
    private String path;
    private String color;
    private float lastRawX;
    private float lastRawY;

    /**
     * The two ints are kept from the original constructor's default-argument form; the view
     * always takes its default style.
     */
    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImagePath(String path) {
        this.path = path;
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    public String getPath() {
        return path;
    }

    /**
     * Tints the picture with a colour such as "#FF0000"; getColor gives it back, null when none.
     */
    public void setColorFilter(String color) {
        this.color = color;
        imageView.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    public String getColor() {
        return color;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void select() {
        setBackgroundColor(ContextCompat.getColor(getContext(), ResColor.selectionColor));
    }

    public void deselect() {
        setBackgroundColor(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                editingListener.selectImageView(this);
                editingListener.setStickerControlsVisible(true);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                editingListener.handleTouchDown(getX(), getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                setX(getX() + event.getRawX() - lastRawX);
                setY(getY() + event.getRawY() - lastRawY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                editingListener.handleTouchUp(getX(), getY());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
