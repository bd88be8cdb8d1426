/*
 * Static permission helpers that are used in order. hasPermissions decides whether to ask,
 * requestPermissions asks, and onPermissionResult, called from the activity's result callback,
 * reduces the answer to the denied names. With no names given, hasPermissions returns true.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import permissions.PermissionListener;

/**
 * Runtime permissions: checks them, asks for them (first explaining why, where the system says
 * to), and hands the denied ones of an answer to a PermissionListener. Requests go to the
 * platform's Activity.requestPermissions, which takes request codes above 16 bits.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean hasPermissions(Context context, String... perms) {
        // Stops at the first permission that is not granted, so true means every one was granted.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldShowRationale(Activity activity, List<String> perms) {
        for (String perm : perms) {
            // One permission that needs an explanation is enough to show the dialog for the whole
            // request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        if (shouldShowRationale(activity, Arrays.asList(perms))) {
            // The request is sent only when OK is pressed. Dismissing the dialog any other way
            // sends nothing, so no result arrives.
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.requestPermissions(perms, requestCode))
                    .show();
        } else {
            activity.requestPermissions(perms, requestCode);
        }
    }

    public static void onPermissionResult(int requestCode, String[] permissions, int[] grantResults, PermissionListener listener) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // Each grant result pairs with the permission at the same index. Example: [A, B] with
            // [GRANTED, DENIED] hands [B] on.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // When every permission is granted, nothing is called, so the listener hears only of
        // denials.
        if (!denied.isEmpty()) {
            listener.onPermissionsDenied(denied);
        }
    }
}
