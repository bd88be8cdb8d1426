package w1;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sets a view's foreground drawable (API 23 and above).
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void setForeground(View view, Drawable foreground) {
        view.setForeground(foreground);
    }
}
