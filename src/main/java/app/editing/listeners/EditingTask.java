/*
 * Runs one of three jobs for the editing screen, chosen by action: a save that may fail with
 * IOException, or showing or hiding the soft keyboard for the add-text field.
 */
package app.editing.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.fontsspace.ui.EditingScreen;

import java.io.IOException;

import app.rsrc.ResString;

/**
 * 0: on the executor, saves the exported design to Downloads. 1: shows the keyboard for the
 * add-text field. 2: hides it.
 */
public final class EditingTask implements Runnable {
    public final EditingScreen screen;
    public final int action;

    public EditingTask(EditingScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void run() {
        if (action == 0) {
            try {
                // A successful save leaves the loading state alone here. Only the failure path
                // shows an error and turns loading off.
                EditingScreen.saveBitmapToDownloads(screen);
            } catch (IOException e) {
                e.printStackTrace();
                screen.showMessage(screen.getString(ResString.something_went_wrong));
                screen.setLoadingState(false);
            }
            return;
        }
        View field = screen.addTextLayoutBinding.addTextEdit;
        // Any action other than 0 or 1 hides the keyboard, using the field's window token to name
        // the window.
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (action == 1) {
            keyboard.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        } else {
            keyboard.hideSoftInputFromWindow(field.getWindowToken(), 0);
        }
    }
}
