/*
 * Records one text edit as a command that holds the text before and after, so undo and redo swap
 * between them through setText.
 */
package actions;

import com.example.fontsspace.customView.CustomTextView;

import commands.Command;

/**
 * Replaces the text of a text view; undo puts the old text back.
 */
public final class TextChangeAction implements Command {
    public final CustomTextView view;
    public final String oldText;
    public final String newText;
    public final int action;

    /**
     * Construction changes nothing. Record it with push if the view already shows newText, or with
     * execute so that redo sets it.
     */
    public TextChangeAction(CustomTextView view, String oldText, String newText, int action) {
        this.view = view;
        this.oldText = oldText;
        this.newText = newText;
        this.action = action;
    }

    @Override
    public void undo() {
        view.setText(oldText);
    }

    @Override
    public void redo() {
        view.setText(newText);
    }
}
