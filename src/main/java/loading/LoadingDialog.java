/*
 * Builds a plain dialog from the progress layout at construction time. Showing and dismissing it
 * are left to the caller, and the listener runs when the user cancels it, for example with back.
 */
package loading;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import app.rsrc.ResLayout;

/**
 * The dialog shown while a sticker is fetched or a design is saved.
 */
public final class LoadingDialog {
    public final Dialog dialog;

    public LoadingDialog(Context context, DialogInterface.OnCancelListener callback) {
        dialog = new Dialog(context);
        dialog.setContentView(ResLayout.progress_dialog);
        dialog.setOnCancelListener(callback);
    }
}
