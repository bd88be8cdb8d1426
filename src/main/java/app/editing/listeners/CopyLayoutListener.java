/*
 * Waits for a newly added copy's first layout, then places it just right of the currently selected
 * view and makes the copy the selection.
 */
package app.editing.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.example.fontsspace.customView.CustomImageView;
import com.example.fontsspace.customView.CustomTextView;
import com.example.fontsspace.ui.EditingScreen;

/**
 * Once a copy is laid out: places it beside its source, the selected view, and selects it; 0 for
 * a text, 1 for an image. Runs once.
 */
public final class CopyLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View copy;
    public final EditingScreen screen;
    public final int action;

    public CopyLayoutListener(View copy, EditingScreen screen, int action) {
        this.copy = copy;
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener is unregistered first, so later layout passes never run this again.
        copy.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The source is read before the selection moves to the copy. A selected view of the
        // matching kind must exist at this point.
        View source = action == 0 ? screen.currentTextView : screen.currentImageView;
        // Source x 100 and width 200 put the copy at x 300, on the same y.
        copy.setX(source.getX() + source.getWidth());
        copy.setY(source.getY());
        if (action == 0) {
            screen.selectTextView((CustomTextView) copy);
        } else {
            screen.selectImageView((CustomImageView) copy);
        }
    }
}
