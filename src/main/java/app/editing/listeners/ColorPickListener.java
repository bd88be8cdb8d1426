/*
 * Shows the shared colour picker builder on every click, whatever action holds, so each tap opens
 * it again.
 */
package app.editing.listeners;

import android.view.View;

import picker.ColorPickerBuilder;

/**
 * 0: the colour picker button opens the colour picker.
 */
public final class ColorPickListener implements View.OnClickListener {
    public final int action;
    public final ColorPickerBuilder picker;

    public ColorPickListener(int action, ColorPickerBuilder picker) {
        this.action = action;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        picker.show();
    }
}
