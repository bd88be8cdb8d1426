/*
 * Switches the editor's loading dialog. True goes through the screen's onLoadingChanged(true), and
 * false dismisses the dialog directly if one exists.
 */
package app.editing.listeners;

import com.example.fontsspace.ui.EditingScreen;

/**
 * On the main thread: true shows the loading dialog, false hides it.
 */
public final class LoadingRunnable implements Runnable {
    public final EditingScreen screen;
    public final boolean isLoading;

    public LoadingRunnable(EditingScreen screen, boolean isLoading) {
        this.screen = screen;
        this.isLoading = isLoading;
    }

    @Override
    public final void run() {
        if (isLoading) {
            screen.onLoadingChanged(true);
        } else if (screen.loadingDialog != null) {
            screen.loadingDialog.dialog.dismiss();
        }
    }
}
