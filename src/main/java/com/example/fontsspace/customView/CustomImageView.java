/*
 * A design view that shows a picture decoded from a file path, fitted inside its bounds, and can
 * tint it; the path and the tint are kept so they can be read back. A touch goes through
 * DesignView.onTouchEvent, whose selectThis here tells the screen this picture is selected and
 * asks it to show the sticker controls. select and deselect swap the background between the
 * selection colour and transparent.
 */
package com.example.fontsspace.customView;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.rsrc.ResColor;

/**
 * A picture on the design, shown from a file; a touch selects it and shows its tools.
 */
public class CustomImageView extends DesignView {
    private final ImageView imageView;
    private String path;
    private String color;

    /**
     * The two ints are kept from the original constructor's default-argument form; the view
     * always takes its default style.
     */
    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The inner image fills the frame, so the picture scales with the view's own size.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImagePath(String path) {
        this.path = path;
        // decodeFile returns null for a missing or unreadable file. That leaves the view blank,
        // while the path is still stored.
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
        // SRC_IN keeps the picture's alpha and replaces its colours, so the shape is painted in
        // one flat colour. Color.parseColor throws IllegalArgumentException on a string it can't
        // parse.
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
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    void selectThis() {
        editingListener.selectImageView(this);
        editingListener.setStickerControlsVisible(true);
    }
}
