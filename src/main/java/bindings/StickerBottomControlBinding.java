/*
 * Binds the sticker bottom bar. Given its inflated root, it finds each tool's container, icon and
 * label once and keeps them in public final fields for the screen's click handlers. The root must
 * be a ConstraintLayout, or the cast in the constructor throws ClassCastException. bind is the
 * only entry point, since the constructor is private.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.rsrc.ResId;

/**
 * sticker_bottom_control: the seven tools of a selected view, each an icon and a label.
 */
public final class StickerBottomControlBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout firstTool;
    public final ConstraintLayout secondTool;
    public final ConstraintLayout thirdTool;
    public final ConstraintLayout fourthTool;
    public final ConstraintLayout fifthTool;
    public final ConstraintLayout sixthTool;
    public final ConstraintLayout seventhTool;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;

    private StickerBottomControlBinding(View root) {
        this.root = (ConstraintLayout) root;
        // The generic tool names map in order to the layout's ids: firstTool is the colour tool,
        // then control, font, opacity, rotation, size and space. Code that reads firstTool to
        // seventhTool must follow this order.
        this.firstTool = root.findViewById(ResId.consColor);
        this.secondTool = root.findViewById(ResId.consControl);
        this.thirdTool = root.findViewById(ResId.consFont);
        this.fourthTool = root.findViewById(ResId.consOpacity);
        this.fifthTool = root.findViewById(ResId.consRotation);
        this.sixthTool = root.findViewById(ResId.consSize);
        this.seventhTool = root.findViewById(ResId.consSpace);
        // Icons and labels are numbered 4 to 10, as the layout names them, and listed in the same
        // order as the tools above. An id missing from the layout leaves its field null.
        this.imageView4 = root.findViewById(ResId.imageView4);
        this.imageView5 = root.findViewById(ResId.imageView5);
        this.imageView6 = root.findViewById(ResId.imageView6);
        this.imageView7 = root.findViewById(ResId.imageView7);
        this.imageView8 = root.findViewById(ResId.imageView8);
        this.imageView9 = root.findViewById(ResId.imageView9);
        this.imageView10 = root.findViewById(ResId.imageView10);
        this.textView4 = root.findViewById(ResId.textView4);
        this.textView5 = root.findViewById(ResId.textView5);
        this.textView6 = root.findViewById(ResId.textView6);
        this.textView7 = root.findViewById(ResId.textView7);
        this.textView8 = root.findViewById(ResId.textView8);
        this.textView9 = root.findViewById(ResId.textView9);
        this.textView10 = root.findViewById(ResId.textView10);
    }

    public static StickerBottomControlBinding bind(View root) {
        return new StickerBottomControlBinding(root);
    }
}
