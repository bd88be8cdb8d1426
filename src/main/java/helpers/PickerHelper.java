/*
 * Holds only the activity it was made with, for pickers to be shown from.
 */
package helpers;

import android.app.Activity;

/**
 * Kept by the editor for its pickers.
 */
public final class PickerHelper {
    public final Activity activity;

    public PickerHelper(Activity activity) {
        this.activity = activity;
    }
}
