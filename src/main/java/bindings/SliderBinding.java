/*
 * Wraps one slider panel's root view and its seek bar. Each panel's layout gives its bar a
 * different id, so there is one static factory per panel that picks the id to look up. The
 * constructor is private, so the factories are the only way to make one.
 */
package bindings;

import android.view.View;
import android.widget.SeekBar;

import app.rsrc.ResId;

/**
 * One slider panel: sticker size, opacity, rotation, text size or letter spacing.
 */
public final class SliderBinding {
    private final View root;
    public final SeekBar seekBar;

    private SliderBinding(View root, int seekBarId) {
        this.root = root;
        // Looked up once, at bind time. If the panel has no view with that id, findViewById
        // returns null and the field stays null.
        this.seekBar = root.findViewById(seekBarId);
    }

    public View getRoot() {
        return root;
    }

    public static SliderBinding bindStickerSize(View root) {
        return new SliderBinding(root, ResId.seekBar);
    }

    public static SliderBinding bindOpacity(View root) {
        return new SliderBinding(root, ResId.seeBarOpacity);
    }

    public static SliderBinding bindRotation(View root) {
        return new SliderBinding(root, ResId.seeBarRotation);
    }

    public static SliderBinding bindTextSize(View root) {
        return new SliderBinding(root, ResId.seeBarSize);
    }

    public static SliderBinding bindSpace(View root) {
        return new SliderBinding(root, ResId.seeBarLetterSpace);
    }
}
