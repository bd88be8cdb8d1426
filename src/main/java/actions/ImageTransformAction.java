/*
 * Passes the image view and mode straight to the text flip, so the modes and undo behave
 * identically.
 */
package actions;

import com.example.fontsspace.customView.CustomImageView;

/**
 * Flips an image the way TextTransformAction flips a text.
 */
public final class ImageTransformAction extends TextTransformAction {
    public ImageTransformAction(CustomImageView view, int mode) {
        super(view, mode);
    }
}
