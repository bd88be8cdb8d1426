package loading;

import android.content.Context;
import android.content.DialogInterface;

import app.rsrc.ResLayout;
import base.AppDialog;

/**
 * The dialog shown while a sticker is fetched or a design is saved.
 */
public final class LoadingDialog {
    public final AppDialog dialog;

    public LoadingDialog(Context context, DialogInterface.OnCancelListener callback) {
        dialog = new AppDialog(context);
        dialog.setContentView(ResLayout.progress_dialog);
        dialog.setOnCancelListener(callback);
    }
}
