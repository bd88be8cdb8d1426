/*
 * Static fields shared across screens. All are public and mutable, so any class can write them,
 * and they hold their values only for the life of the process. isNetworkAvailable reports whether
 * an active network is connected.
 */
package state;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * App-wide state: the sticker last picked, the design bitmap being exported and the permissions
 * the export needs.
 */
public final class AppState {
    /**
     * The permission that is checked and requested before the design is written out.
     */
    public static final String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The content server the thumbnails come from; a setting that points at this machine.
     */
    public static String contentServer = "http://localhost:8080/";

    /**
     * The picked sticker's names: category/fontName/Thumbnails/fileName.png on the content server,
     * and Download/FontSpace/folder/fontName for the export. Empty until a sticker is picked.
     */
    public static String category = "";
    public static String fontName = "";
    public static String fileName = "";
    public static String folder = "";

    /**
     * The design drawn for the export, which the save reads.
     */
    public static Bitmap previewBitmap;

    private AppState() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline. A network that is present but not
        // yet connected also counts as offline.
        return info != null && info.isConnected();
    }
}
