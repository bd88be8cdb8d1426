/*
 * Stand-in for a colour picker library that no registry here serves: a dialog with a row of
 * colour swatches that reports the one tapped to its listener. Only what the app calls.
 */
package picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import shapes.SwatchShape;

public final class ColorPickerBuilder {
    public interface Listener {
        void onColorSelected(int color, String formatted);
    }

    public interface Formatter {
        String format(int color);
    }

    static final int[] PALETTE = {Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, 0xFFFF9800,
            Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA};

    private final Context context;
    public SwatchShape shape = SwatchShape.CIRCLE;
    /** The colour chosen at first, a colour resource id; 0 for none. */
    public int defaultColor;
    public Listener listener;
    public Formatter formatter = new DefaultColorFormatter();

    public ColorPickerBuilder(Context context) {
        this.context = context;
    }

    /**
     * Shows the swatches, the first colour outlined; a tap reports that colour and closes the dialog.
     */
    public Dialog show() {
        Dialog dialog = new Dialog(context);
        LinearLayout row = new LinearLayout(context);
        int first = defaultColor == 0 ? 0 : ContextCompat.getColor(context, defaultColor);
        for (int color : PALETTE) {
            View swatch = new View(context);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape == SwatchShape.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            drawable.setColor(color);
            drawable.setStroke(4, color == first ? Color.DKGRAY : Color.LTGRAY);
            swatch.setBackground(drawable);
            swatch.setSelected(color == first);
            swatch.setOnClickListener(v -> {
                listener.onColorSelected(color, formatter.format(color));
                dialog.dismiss();
            });
            row.addView(swatch, new LinearLayout.LayoutParams(96, 96));
        }
        dialog.setContentView(row);
        dialog.show();
        return dialog;
    }
}
