/*
 * Adapts the colour picker's listener to the editor's callback. It passes the colour int on and
 * drops the formatted string.
 */
package picker;

import app.editing.listeners.ColorChangeCallback;

/**
 * 0: hands the colour tapped in the colour picker to the editor's ColorChangeCallback.
 */
public final class ColorListener implements ColorPickerBuilder.Listener {
    public final ColorChangeCallback callback;
    public final int action;

    public ColorListener(ColorChangeCallback callback, int action) {
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onColorSelected(int color, String formatted) {
        callback.onColorChanged(color);
    }
}
