/*
 * Looks up the add-text panel's field and buttons once from an inflated root. bind is the only way
 * to create one.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.rsrc.ResId;

/**
 * add_text_layout: the text field with its confirm and cancel buttons.
 */
public final class AddTextLayoutBinding {
    public final ConstraintLayout root;
    public final EditText addTextEdit;
    public final ImageView btnCheck;
    public final ImageView btnDown;

    private AddTextLayoutBinding(View root) {
        // The cast throws ClassCastException if root is not a ConstraintLayout, and a missing id
        // leaves its field null.
        this.root = (ConstraintLayout) root;
        this.addTextEdit = root.findViewById(ResId.addTextEdit);
        this.btnCheck = root.findViewById(ResId.btnCheck);
        this.btnDown = root.findViewById(ResId.btnDown);
    }

    public static AddTextLayoutBinding bind(View root) {
        return new AddTextLayoutBinding(root);
    }
}
