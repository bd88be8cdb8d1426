/*
 * Test driver for the editor. open builds the activity through resume and drains the main looper.
 * The other helpers act as a user would and then idle the looper, so posted work runs before the
 * caller checks anything. addText and addImage return the design area's last child, which relies
 * on a new view being added last.
 */
package com.example.fontsspace.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.fontsspace.customView.CustomImageView;
import com.example.fontsspace.customView.CustomTextView;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.editing.listeners.EditingTaskRunnable;

/**
 * Opens the editor as a device would and drives it the way a user does.
 */
final class Editor {
    private Editor() {
    }

    static EditingScreen open() {
        EditingScreen screen = Robolectric.buildActivity(EditingScreen.class).setup().get();
        // Running the pending main-thread work lets posted setup finish before the test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Waits for the category data that the editor loads on its executor. */
    static void awaitData(EditingScreen screen) throws InterruptedException {
        await(() -> !screen.dataModels.isEmpty());
    }

    /** Runs the main looper until the condition holds, for work handed to the executor. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Tries up to 500 rounds, each a real 10 ms sleep followed by 100 ms of looper time, so it
        // gives up after about 5 seconds of sleeping and the assertion then fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Adds a text through the add-text tool and its confirm button; returns the text view. */
    static CustomTextView addText(EditingScreen screen, String text) {
        screen.mainBottomControlBinding.firstTool.performClick();
        screen.addTextLayoutBinding.addTextEdit.setText(text);
        screen.addTextLayoutBinding.btnCheck.performClick();
        idle();
        return (CustomTextView) screen.mainBinding.parentView.getChildAt(screen.mainBinding.parentView.getChildCount() - 1);
    }

    /** A finger down on the view, moved by (dx, dy), and up. */
    static void drag(View view, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        // All events share one timestamp and start at (10, 10). DesignView uses only the raw
        // difference between events, so the move to (10+dx, 10+dy) shifts the view by dx and dy.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A zero offset sends no move, which gives a plain tap that selects the view without
        // moving it.
        if (dx != 0 || dy != 0) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10 + dx, 10 + dy, 0));
        idle();
    }

    /** Adds a 40 by 40 picture to the design as the fetch does once its file is saved. */
    static CustomImageView addImage(EditingScreen screen) throws IOException {
        File file = new File(screen.getCacheDir(), "picture.png");
        try (OutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The runnable runs on the test thread instead of an executor, so the picture is on the
        // design once idle returns.
        new EditingTaskRunnable(file.getPath(), screen, 1).run();
        idle();
        return (CustomImageView) screen.mainBinding.parentView.getChildAt(screen.mainBinding.parentView.getChildCount() - 1);
    }
}
