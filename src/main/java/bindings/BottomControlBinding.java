/*
 * Looks up the main bottom bar's four tool buttons from an inflated ConstraintLayout root, in the
 * order add text, cut file, sticker, sublimation.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.rsrc.ResId;

/**
 * main_bottom_control: add text, cut files, stickers and sublimation.
 */
public final class BottomControlBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout firstTool;
    public final ConstraintLayout secondTool;
    public final ConstraintLayout thirdTool;
    public final ConstraintLayout fourthTool;

    private BottomControlBinding(View root) {
        this.root = (ConstraintLayout) root;
        // The field names give positions and the ids say which tool each is; thirdTool, for
        // example, is consSticker.
        this.firstTool = root.findViewById(ResId.consAddText);
        this.secondTool = root.findViewById(ResId.consCutFile);
        this.thirdTool = root.findViewById(ResId.consSticker);
        this.fourthTool = root.findViewById(ResId.consSublimation);
    }

    public static BottomControlBinding bind(View root) {
        return new BottomControlBinding(root);
    }
}
