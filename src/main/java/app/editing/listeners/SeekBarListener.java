/*
 * Turns slider progress into properties of the selected view while the slider moves.
 * isTextSelected decides whether the text or the image counts as selected.
 */
package app.editing.listeners;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.example.fontsspace.customView.CustomImageView;
import com.example.fontsspace.customView.CustomTextView;
import com.example.fontsspace.ui.EditingScreen;

/**
 * The sliders, applied to the selected view as they move: 0 sticker size (width and height in
 * px), 1 opacity (alpha times 100), 2 rotation (degrees), 3 text size (px), 4 letter spacing
 * (times 10).
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditingScreen screen;
    public final int action;

    public SeekBarListener(EditingScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // At most one of text and image is non-null, so each branch below touches one view only.
        CustomTextView text = screen.isTextSelected ? screen.currentTextView : null;
        CustomImageView image = screen.isTextSelected ? null : screen.currentImageView;
        if (action == 0) {
            if (image != null) {
                ViewGroup.LayoutParams params = image.getLayoutParams();
                // Width and height both take progress in px, so 300 gives a 300 by 300 sticker.
                // setLayoutParams is called again so that the new size is laid out.
                params.width = progress;
                params.height = progress;
                image.setLayoutParams(params);
            }
        } else if (action == 1) {
            if (text != null) {
                // Alpha is a fraction from 0 to 1, so progress 50 gives 0.5. It applies to the
                // inner view, not the wrapper.
                text.getTextView().setAlpha(progress / 100f);
            } else if (image != null) {
                image.getImageView().setAlpha(progress / 100f);
            }
        } else if (action == 2) {
            View selected = text != null ? text : image;
            if (selected != null) {
                selected.setRotation(progress);
            }
        } else if (text != null) {
            if (action == 3) {
                text.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
            } else {
                // Letter spacing is in ems, so progress 5 gives 0.5 em. Any action above 3 ends up
                // here.
                text.getTextView().setLetterSpacing(progress / 10f);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
