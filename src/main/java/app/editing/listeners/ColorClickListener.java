/*
 * Maps a swatch index to a colour resource, resolves it to ARGB through the screen's context, and
 * hands it to ColorChangeCallback.apply.
 */
package app.editing.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.fontsspace.ui.EditingScreen;

import app.rsrc.ResColor;

/**
 * The six colour swatches, 0 to 5: ResColor.color1 to color6 for the selected text or image.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final EditingScreen screen;
    public final int action;

    public ColorClickListener(EditingScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // action indexes this array directly, so a value outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        int[] colors = {ResColor.color1, ResColor.color2, ResColor.color3, ResColor.color4, ResColor.color5, ResColor.color6};
        ColorChangeCallback.apply(screen, ContextCompat.getColor(screen, colors[action]));
    }
}
