/*
 * Builds, but does not show, a dialog whose positive button opens this app's system details page,
 * where the denied permissions can be granted by hand. The negative button has no listener, so it
 * only dismisses the dialog.
 */
package permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.rsrc.ResString;

/**
 * Explains that the app needs the permissions denied, and offers the app's settings page.
 */
public final class PermissionDialogBuilder {
    private final Activity activity;

    public PermissionDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog build() {
        return new AlertDialog.Builder(activity)
                .setMessage(activity.getString(ResString.permissions_to_proceed_further))
                .setPositiveButton("Settings", (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(activity.getString(ResString.no), null)
                .create();
    }
}
