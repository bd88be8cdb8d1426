/*
 * Carries out a confirmed editor dialog. Action 0 closes the screen, and any other value wipes the
 * design.
 */
package app.editing.listeners;

import android.content.DialogInterface;

import com.example.fontsspace.ui.EditingScreen;

/**
 * The Yes of the editor's dialogs: 0 exits the editor, 1 resets the design, emptying the design
 * area and the undo history.
 */
public final class DialogYesListener implements DialogInterface.OnClickListener {
    public final EditingScreen screen;
    public final int action;

    public DialogYesListener(EditingScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (action == 0) {
            screen.finish();
        } else {
            // The stacks are cleared directly rather than through push, so the listener is called
            // by hand to re-dim the undo and redo buttons.
            screen.mainBinding.parentView.removeAllViews();
            screen.undoManager.undoStack.clear();
            screen.undoManager.redoStack.clear();
            screen.undoManager.listener.onStackChanged();
        }
    }
}
