package app.editing.listeners;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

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
        View selected = screen.isTextSelected ? screen.currentTextView : screen.currentImageView;
        if (selected == null) {
            return;
        }
        if (action == 0) {
            ViewGroup.LayoutParams params = selected.getLayoutParams();
            params.width = progress;
            params.height = progress;
            selected.setLayoutParams(params);
        } else if (action == 1) {
            (screen.isTextSelected ? screen.currentTextView.getTextView() : screen.currentImageView.getImageView()).setAlpha(progress / 100f);
        } else if (action == 2) {
            selected.setRotation(progress);
        } else if (action == 3) {
            screen.currentTextView.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
        } else {
            screen.currentTextView.getTextView().setLetterSpacing(progress / 10f);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
