/*
 * Records the design area's measured size on the screen after its first layout.
 * EditingTaskRunnable later sizes new stickers from canvasWidth.
 */
package app.editing.listeners;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.example.fontsspace.ui.EditingScreen;

/**
 * 1: once the design area is laid out, keeps its size as the canvas size. Runs once.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditingScreen screen;
    public final int action;

    public LayoutListener(EditingScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void onGlobalLayout() {
        RelativeLayout parentView = screen.mainBinding.parentView;
        // The listener is removed before the size is read, so later layouts never overwrite the
        // canvas size.
        parentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        screen.canvasWidth = parentView.getWidth();
        screen.canvasHeight = parentView.getHeight();
    }
}
