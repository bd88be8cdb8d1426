/*
 * Records a flip as a command that turns a view 180 degrees about one axis, adding to the view's
 * current rotation rather than setting it.
 */
package actions;

import android.view.View;

import commands.Command;

/**
 * Flips a view: 1 turns it half round its vertical axis (a mirror left to right), 0 half round its
 * horizontal axis (a mirror top to bottom). Undo turns it back.
 */
public class TextTransformAction implements Command {
    public final View view;
    public final int mode;

    public TextTransformAction(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    /**
     * Adding keeps stacked flips consistent: from rotationY 0, redo gives 180, a second redo gives
     * 360, and each undo takes 180 off. Any mode but 1 turns about X.
     */
    private void turn(float degrees) {
        if (mode == 1) {
            view.setRotationY(view.getRotationY() + degrees);
        } else {
            view.setRotationX(view.getRotationX() + degrees);
        }
    }

    @Override
    public void undo() {
        turn(-180f);
    }

    @Override
    public void redo() {
        turn(180f);
    }
}
