/*
 * Dismisses the dialog and leaves the screen as it is, whichever dialog it belongs to.
 */
package app.editing.listeners;

import android.content.DialogInterface;

/**
 * The No of the editor's dialogs (0 exit, 1 reset): closes the dialog and changes nothing.
 */
public final class DialogNoListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogNoListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
