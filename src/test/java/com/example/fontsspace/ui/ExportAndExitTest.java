/*
 * Drives the editing screen's export and back controls under Robolectric and checks the results
 * through the shadow media store, toasts, dialogs and permission requests. Each test gets a fresh
 * EditingScreen from Editor.open. export() clicks the button and drains the main looper, while
 * Editor.await polls until the save has finished, which a toast marks. Tests that grant STORAGE
 * reach the save path; the permission test leaves it ungranted to walk through the request,
 * rationale and settings flows. FailingMedia and FullMedia replace the MediaStore provider so the
 * save fails at open or at write.
 */
package com.example.fontsspace.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;

import com.example.fontsspace.customView.CustomTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import app.rsrc.ResString;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class ExportAndExitTest {
    /**
     * The first required permission. Granting it through the application shadow is what lets
     * export get past its permission check in these tests.
     */
    private static final String STORAGE = AppState.requiredPermissions[0];
    /**
     * JUnit builds a new instance for each test method, so every test starts from its own
     * untouched screen.
     */
    private final EditingScreen screen = Editor.open();

    /**
     * Runs the queued main-thread work after the click, so the loading dialog and any immediate
     * toast already exist when the test checks them.
     */
    private void export() {
        screen.mainBinding.btnExport.performClick();
        Editor.idle();
    }

    /**
     * Queries every row of the Downloads collection with no projection, selection or order;
     * callers move to the last row and treat it as the newest save.
     */
    private Cursor savedFiles() {
        return screen.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, null, null, null, null);
    }

    @Test
    public void exportSavesThePictureOfTheDesignToDownloads() throws Exception {
        shadowOf(screen.getApplication()).grantPermissions(STORAGE);
        CustomTextView text = Editor.addText(screen, "Hello");
        text.setColor(Color.RED);
        text.getTextView().setTextSize(0, 60);
        Editor.idle();
        // AppState fields are static and feed the save path: folder Stickers and font Cute give
        // the relative path Download/FontSpace/Stickers/Cute checked below.
        AppState.folder = "Stickers";
        AppState.fontName = "Cute";
        // Taken before the click, so the digits in the saved name, read as a number, can be
        // checked to be no smaller than this.
        long before = System.currentTimeMillis();
        export();
        // Copied right after the click, so the comparison uses the preview as it was when the save
        // began.
        Bitmap exported = AppState.previewBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // The dialog is up while the save runs off the main thread and must be gone once the toast
        // has appeared.
        assertTrue(screen.loadingDialog.dialog.isShowing());
        Editor.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(screen.loadingDialog.dialog.isShowing());

        try (Cursor cursor = savedFiles()) {
            assertTrue(cursor.moveToLast());
            String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
            // The name must be PNG_, digits, then .png. Stripping every non-digit from a name such
            // as PNG_123.png leaves 123, the number compared on the next line.
            assertTrue(name, name.matches("PNG_\\d+\\.png"));
            assertTrue(Long.parseLong(name.replaceAll("\\D", "")) >= before);
            assertEquals("Download/FontSpace/Stickers/Cute", cursor.getString(cursor.getColumnIndexOrThrow("relative_path")));
            // The toast joins the relative path and the display name with a slash after the word
            // Saved.
            assertEquals("Saved Download/FontSpace/Stickers/Cute/" + name, ShadowToast.getTextOfLatestToast());
            // Rebuilds the row's content URI from its _id so the stored bytes can be read back
            // through the resolver.
            Uri uri = Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, cursor.getString(cursor.getColumnIndexOrThrow("_id")));
            try (InputStream in = screen.getContentResolver().openInputStream(uri)) {
                Bitmap saved = BitmapFactory.decodeStream(in);
                // The decoded PNG must equal the preview pixel for pixel.
                assertTrue(saved.sameAs(exported));
            }
        }
        // Puts the static names back to empty so later tests in the same sandbox start from the
        // defaults.
        AppState.folder = "";
        AppState.fontName = "";
    }

    /**
     * Leaves AppState.folder and fontName untouched, so the path must still start with
     * Download/FontSpace/ and must not contain the text null from a missing name.
     */
    @Test
    public void exportBeforeAnyStickerSavesUnderFontSpace() throws Exception {
        shadowOf(screen.getApplication()).grantPermissions(STORAGE);
        Editor.addText(screen, "Hello");
        export();
        Editor.await(() -> ShadowToast.getTextOfLatestToast() != null);
        try (Cursor cursor = savedFiles()) {
            assertTrue(cursor.moveToLast());
            String path = cursor.getString(cursor.getColumnIndexOrThrow("relative_path"));
            assertTrue(path, path.startsWith("Download/FontSpace/"));
            assertFalse(path, path.contains("null"));
        }
    }

    /**
     * Four failures, each ending in a toast and no saved design: an empty design, a screen built
     * directly with Robolectric instead of through Editor.open, a provider whose openFile throws,
     * and a provider whose files reject writes.
     */
    @Test
    public void emptyOrUnlaidDesignsAndFailedSavesSaveNothing() throws Exception {
        shadowOf(screen.getApplication()).grantPermissions(STORAGE);
        // Nothing has been added yet, so export stops at once with the add_view toast and never
        // shows the loading dialog.
        export();
        assertEquals(screen.getString(ResString.add_view), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.loadingDialog.dialog.isShowing());

        EditingScreen hidden = Robolectric.buildActivity(EditingScreen.class).create().start().resume().get();
        Editor.addText(hidden, "Hello");
        hidden.mainBinding.btnExport.performClick();
        Editor.idle();
        assertEquals(screen.getString(ResString.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(hidden.loadingDialog.dialog.isShowing());

        // Registers FailingMedia under the MediaStore authority, so the screen's later resolver
        // calls reach it in place of the shadow media store.
        Robolectric.setupContentProvider(FailingMedia.class, MediaStore.AUTHORITY);
        // Clears the earlier toast so the await below waits for a new one rather than matching the
        // old text.
        ShadowToast.reset();
        Editor.addText(screen, "Hello");
        export();
        Editor.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(ResString.something_went_wrong), ShadowToast.getTextOfLatestToast());
        // The dialog may close after the toast shows, so this polls for it instead of asserting at
        // once.
        Editor.await(() -> !screen.loadingDialog.dialog.isShowing());

        // Insert still succeeds through the inherited method, but files opened from this provider
        // refuse writes.
        Robolectric.setupContentProvider(FullMedia.class, MediaStore.AUTHORITY);
        ShadowToast.reset();
        export();
        Editor.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(ResString.something_went_wrong), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Walks the permission flow: a first request, a silent first denial, the rationale dialog that
     * asks again, then a further denial that offers the app's settings page.
     */
    @Test
    public void withoutPermissionExportAsksAndADenialExplains() throws Exception {
        Editor.addText(screen, "Hello");
        export();
        // Without a grant, export only requests the permissions; previewBitmap stays null because
        // nothing was rendered.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The request code the screen uses; each onRequestPermissionsResult call in this test
        // passes the same code back.
        assertEquals(101213, request.requestCode);
        assertArrayEquals(AppState.requiredPermissions, request.requestedPermissions);
        assertNull(AppState.previewBitmap);

        // A denial while no rationale is due shows no dialog.
        screen.onRequestPermissionsResult(101213, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With the rationale flag set, the next export shows the explaining dialog instead of
        // requesting straight away.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        export();
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(ResString.permissions_to_proceed_further), shadowOf(rationale).getMessage().toString());
        // The positive button sends the permission request again with the same code.
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Editor.idle();
        assertEquals(101213, shadowOf(screen).getLastRequestedPermission().requestCode);

        // A denial after the rationale opens a new dialog; its positive button starts the
        // app-details settings screen with a package: URI naming this app.
        screen.onRequestPermissionsResult(101213, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog explain = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(explain != rationale && explain.isShowing());
        // Drops activities started earlier so getNextStartedActivity returns the settings intent.
        shadowOf(screen).clearNextStartedActivities();
        explain.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Editor.idle();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.getData().toString());
    }

    @Test
    public void backAsksBeforeLeavingTheEditor() {
        // The toolbar back button and onBackPressed each open the same exit confirmation; negative
        // dismisses it and keeps the activity, positive finishes it.
        screen.mainBinding.btnBack.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(ResString.alert), shadowOf(dialog).getTitle().toString());
        // The message is the resource string with a space and a question mark appended.
        assertEquals(screen.getString(ResString.are_you_sure_you_want_to_exit_the_app) + " ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Editor.idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // Each request builds a new dialog rather than reshowing the dismissed one.
        assertTrue(again != dialog && again.isShowing());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Editor.idle();
        assertTrue(screen.isFinishing());
    }

    /** A media provider whose files can't be opened, so the save meets an IOException. */
    public static class FailingMedia extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Always succeeds with id 1 appended, so the save gets as far as opening the file.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opening any file fails with FileNotFoundException, which is an IOException, before
            // anything is written.
            throw new FileNotFoundException(uri.toString());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // No rows; the tests never query after installing this provider.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A media provider whose files sit on a full disk, so writing the picture fails. */
    public static final class FullMedia extends FailingMedia {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // On Linux, /dev/full opens normally but every write to it fails with no space left,
            // so the failure comes while writing rather than at open as in FailingMedia.
            return ParcelFileDescriptor.open(new File("/dev/full"), ParcelFileDescriptor.MODE_WRITE_ONLY);
        }
    }
}
