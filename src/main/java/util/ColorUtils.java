/*
 * fromResource returns its argument as it is; nothing is looked up.
 */
package util;

/**
 * Colours for the colour picker, which takes them as colour resource ids and resolves them itself.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int fromResource(int colorRes) {
        return colorRes;
    }
}
