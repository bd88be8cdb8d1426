/*
 * Routes colours from the picker, and through apply the swatch colours, to whichever of text or
 * image is selected.
 */
package app.editing.listeners;

import com.example.fontsspace.ui.EditingScreen;

import options.ColorOptions;

/**
 * Takes the colour picked in the colour picker, whose options started it at black, and gives it
 * to the selected text or image.
 */
public final class ColorChangeCallback {
    public final ColorOptions options;
    public final EditingScreen screen;

    public ColorChangeCallback(ColorOptions options, EditingScreen screen) {
        this.options = options;
        this.screen = screen;
    }

    public final void onColorChanged(int color) {
        apply(screen, color);
    }

    /**
     * Colours the selected text, or tints the selected image, with color.
     */
    static void apply(EditingScreen screen, int color) {
        // Only isTextSelected picks the target. With text mode on and no text view, nothing is
        // coloured, even if an image exists.
        if (screen.isTextSelected) {
            if (screen.currentTextView != null) {
                screen.currentTextView.setColor(color);
            }
        } else if (screen.currentImageView != null) {
            // %08X prints the int as unsigned hex, so opaque red 0xFFFF0000 becomes "#FFFF0000"
            // with all eight ARGB digits.
            screen.currentImageView.setColorFilter(String.format("#%08X", color));
        }
    }
}
