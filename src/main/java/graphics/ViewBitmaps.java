package graphics;

import android.graphics.Bitmap;
import android.view.View;

import androidx.core.view.ViewKt;

/**
 * Draws a laid-out view into a new bitmap; throws IllegalStateException when it is not laid out.
 */
public final class ViewBitmaps {
    private ViewBitmaps() {
    }

    public static Bitmap drawToBitmap(View view, Bitmap.Config config) {
        return ViewKt.drawToBitmap(view, config);
    }
}
