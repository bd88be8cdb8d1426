/*
 * Records one drag as a command that holds both positions, so the undo history can jump the view
 * between them without replaying the motion.
 */
package actions;

import android.view.View;

import commands.Command;

/**
 * Moves a view from (x, y) to (newX, newY); undo moves it back.
 */
public final class MoveAction implements Command {
    public final View view;
    public final float x;
    public final float y;
    public final float newX;
    public final float newY;

    /**
     * Building the command moves nothing. The view must already sit at newX, newY before push, or
     * the command must go through execute so that redo places it.
     */
    public MoveAction(View view, float x, float y, float newX, float newY) {
        this.view = view;
        this.x = x;
        this.y = y;
        this.newX = newX;
        this.newY = newY;
    }

    @Override
    public void undo() {
        view.setX(x);
        view.setY(y);
    }

    @Override
    public void redo() {
        view.setX(newX);
        view.setY(newY);
    }
}
