/*
 * Records adding or removing one child of the design area as a command. Redo does the recorded
 * step and undo does its reverse, both through the shared add and remove.
 */
package actions;

import android.view.View;
import android.widget.RelativeLayout;

import commands.Command;

/**
 * Adds a view to the design area or removes it from there: 0 adds an image, 1 removes an image,
 * 2 adds a text and 3 removes a text. Undo does the opposite, putting a removed view back at its
 * place among the other views.
 */
public final class ViewAction implements Command {
    public final int action;
    public final View view;
    public final RelativeLayout parent;
    /**
     * Holds where remove found the view. It stays -1 until a remove runs, and addView with -1
     * appends, so a first add puts the view last and drawn on top.
     */
    private int index = -1;

    public ViewAction(int action, View view, RelativeLayout parent) {
        this.action = action;
        this.view = view;
        this.parent = parent;
    }

    private void add() {
        parent.addView(view, index);
    }

    /**
     * The index must be read before removal, because indexOfChild gives -1 once the view is gone.
     * For example, a view third of five comes back third on undo.
     */
    private void remove() {
        index = parent.indexOfChild(view);
        parent.removeView(view);
    }

    @Override
    public void redo() {
        // Any action other than 0 or 2 counts as a remove.
        if (action == 0 || action == 2) {
            add();
        } else {
            remove();
        }
    }

    @Override
    public void undo() {
        if (action == 0 || action == 2) {
            remove();
        } else {
            add();
        }
    }
}
