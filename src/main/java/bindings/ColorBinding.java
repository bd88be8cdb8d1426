/*
 * Looks up the colour row's six swatches and its picker button from an inflated LinearLayout root.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.rsrc.ResId;

/**
 * text_color: six colour swatches and the colour picker button.
 */
public final class ColorBinding {
    public final LinearLayout root;
    public final ImageView firstColor;
    public final ImageView secondColor;
    public final ImageView thirdColor;
    public final ImageView fourthColor;
    public final ImageView fifthColor;
    public final ImageView sixthColor;
    public final ImageView colorPicker;

    private ColorBinding(View root) {
        this.root = (LinearLayout) root;
        // The ordinal names follow the view ids color1 to color6. These are view ids, separate
        // from the ResColor values that ColorClickListener applies.
        this.firstColor = root.findViewById(ResId.color1);
        this.secondColor = root.findViewById(ResId.color2);
        this.thirdColor = root.findViewById(ResId.color3);
        this.fourthColor = root.findViewById(ResId.color4);
        this.fifthColor = root.findViewById(ResId.color5);
        this.sixthColor = root.findViewById(ResId.color6);
        this.colorPicker = root.findViewById(ResId.colorPicker);
    }

    /**
     * Each call builds a new binding and repeats every findViewById lookup.
     */
    public static ColorBinding bind(View root) {
        return new ColorBinding(root);
    }
}
