/*
 * Chains a sticker download to its display. Action 0 copies the file from the content server to
 * the cache, then posts action 1 on the screen's handler to add it as an undoable image view.
 * Action 2 ends a save, and the message form only shows a toast.
 */
package app.editing.listeners;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.fontsspace.customView.CustomImageView;
import com.example.fontsspace.ui.EditingScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import actions.ViewAction;
import app.rsrc.ResString;
import state.AppState;

/**
 * 0: on the executor, fetches the thumbnail at path from the content server into a file. 1: on
 * the main thread, adds that file's picture to the design. 2: on the main thread, reports the
 * saved export at path. With a message, shows that message on the main thread.
 */
public final class EditingTaskRunnable implements Runnable {
    public final String path;
    public final EditingScreen screen;
    public final int action;
    public final String message;

    public EditingTaskRunnable(String path, EditingScreen screen, int action) {
        this.path = path;
        this.screen = screen;
        this.action = action;
        this.message = null;
    }

    public EditingTaskRunnable(EditingScreen screen, String message) {
        this.path = null;
        this.screen = screen;
        this.action = -1;
        this.message = message;
    }

    @Override
    public final void run() {
        if (action == 0) {
            try {
                // The path is flattened into a cache name, so "cats/a.png" becomes "cats_a.png",
                // and a repeat fetch overwrites the earlier file.
                File file = new File(screen.getCacheDir(), path.replace('/', '_'));
                HttpURLConnection connection = (HttpURLConnection) new URL(AppState.contentServer + path).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // Copies 8 KB at a time until read reports no more bytes.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // The connection is closed after both streams, whether or not the copy
                    // succeeded.
                    connection.disconnect();
                }
                // Reached only after a full copy. The view work is handed to the screen's handler.
                screen.handler.post(new EditingTaskRunnable(file.getPath(), screen, 1));
            } catch (IOException e) {
                e.printStackTrace();
                screen.showMessage(screen.getString(ResString.something_went_wrong));
                screen.setLoadingState(false);
            }
        } else if (action == 1) {
            CustomImageView imageView = new CustomImageView(screen, null, 6, 0);
            imageView.setId(View.generateViewId());
            imageView.editingListener = screen;
            // The image is a square half the canvas width, so a 1080 px canvas gives 540 by 540.
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(screen.canvasWidth / 2, screen.canvasWidth / 2));
            imageView.setImagePath(path);
            // execute both adds the view and records the step, so undo removes the view again.
            screen.undoManager.execute(new ViewAction(0, imageView, screen.mainBinding.parentView));
            // Run directly rather than posted, since this branch already runs on the handler.
            new LoadingRunnable(screen, false).run();
        } else if (action == 2) {
            new LoadingRunnable(screen, false).run();
            // A null path means the save failed; otherwise the toast names the saved location.
            Toast.makeText(screen, path == null ? screen.getString(ResString.something_went_wrong) : "Saved " + path, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(screen, message, Toast.LENGTH_SHORT).show();
        }
    }
}
