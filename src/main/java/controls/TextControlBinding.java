/*
 * Binds the text control panel. From its inflated root, which must be a ConstraintLayout, it finds
 * the edit label, four action icons and four arrow options once, for the screen's click handlers.
 * bind is the only entry point.
 */
package controls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.rsrc.ResId;

/**
 * text_control: edit, delete, duplicate, the two flips and the four arrows.
 */
public final class TextControlBinding {
    public final ConstraintLayout root;
    public final TextView textLabel;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ConstraintLayout firstOption;
    public final ConstraintLayout secondOption;
    public final ConstraintLayout thirdOption;
    public final ConstraintLayout fourthOption;

    private TextControlBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.textLabel = root.findViewById(ResId.tvUpdateText);
        // The generic names map in order to the layout ids: the first to fourth icons are delete,
        // duplicate, vertical flip and horizontal flip.
        this.firstIcon = root.findViewById(ResId.tvDelete);
        this.secondIcon = root.findViewById(ResId.tvDuplicate);
        this.thirdIcon = root.findViewById(ResId.tvFlipVertical);
        this.fourthIcon = root.findViewById(ResId.tvFlipHorizintal);
        // The options are the arrows in the order down, left, right, up, which is not clockwise.
        this.firstOption = root.findViewById(ResId.arrowControlDown);
        this.secondOption = root.findViewById(ResId.arrowControlLeft);
        this.thirdOption = root.findViewById(ResId.arrowControlRight);
        this.fourthOption = root.findViewById(ResId.arrowControlUp);
    }

    public static TextControlBinding bind(View root) {
        return new TextControlBinding(root);
    }
}
