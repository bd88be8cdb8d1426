package com.example.fontsspace.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;

/**
 * Opens the editor as a device would and drives it the way a user does.
 */
final class Editor {
    private Editor() {
    }

    static EditingScreen open() {
        EditingScreen screen = Robolectric.buildActivity(EditingScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Waits for the category data that the editor loads on its executor. */
    static void awaitData(EditingScreen screen) throws InterruptedException {
        for (int i = 0; i < 500 && screen.dataModels.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertTrue("category data loaded", !screen.dataModels.isEmpty());
    }
}
