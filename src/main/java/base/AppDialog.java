package base;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's plain dialog, the one the loading dialog shows.
 */
public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
    }
}
