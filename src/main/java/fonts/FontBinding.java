/*
 * Binds the font panel from its inflated root, which must be a ConstraintLayout. It keeps the
 * RecyclerView of fonts, which the screen later fills with an adapter holding one row per font
 * name.
 */
package fonts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.rsrc.ResId;

/**
 * text_font: the list of fonts.
 */
public final class FontBinding {
    public final ConstraintLayout root;
    public final RecyclerView fontList;

    private FontBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.fontList = root.findViewById(ResId.reFont);
    }

    public static FontBinding bind(View root) {
        return new FontBinding(root);
    }
}
