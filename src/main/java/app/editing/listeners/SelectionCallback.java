/*
 * Gathers three editor callbacks in one object: the undo history reports changes, the font list
 * passes picked fonts, and the loading dialog reports cancellation.
 */
package app.editing.listeners;

import android.content.DialogInterface;
import android.util.Log;

import com.example.fontsspace.ui.EditingScreen;

import base.UndoStack;

/**
 * The editor's callback from its undo history, its font list and its loading dialog.
 */
public final class SelectionCallback implements UndoRedoListener, DialogInterface.OnCancelListener {
    public final EditingScreen screen;

    public SelectionCallback(EditingScreen screen) {
        this.screen = screen;
    }

    /**
     * Dims the undo or the redo button while there is nothing to undo or redo.
     */
    @Override
    public final void onStackChanged() {
        UndoStack undoManager = screen.undoManager;
        // After a first push, for example, undo shows at alpha 1 and redo at 0.5.
        screen.mainBinding.imgUndo.setAlpha(undoManager.undoStack.isEmpty() ? 0.5f : 1f);
        screen.mainBinding.imgRedo.setAlpha(undoManager.redoStack.isEmpty() ? 0.5f : 1f);
    }

    /**
     * Sets the font picked in the font list on the selected text.
     */
    public final void onFontSelected(String fontName) {
        // With no text selected, the font pick is dropped.
        if (screen.currentTextView != null) {
            screen.currentTextView.setFont(fontName);
        }
    }

    /**
     * The loading dialog was closed with back; the work it waited for goes on.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        Log.d("myLoading", "loading dialog cancelled");
    }
}
