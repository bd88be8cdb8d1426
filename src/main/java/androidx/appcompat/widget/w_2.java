package androidx.appcompat.widget;

import android.view.View;

import app.rsrc.ResId;

/**
 * The binding of two panels, add_text_layout (b) and category_view (d). Fields hold the views
 * that each panel binds; a field the panel does not bind stays null.
 */
public final class w_2 {
    /** The panel's root. */
    public final View r;
    /** add_text_layout: the text field. category_view: the close button. */
    public final View s;
    /** add_text_layout: the confirm button. */
    public final View t;
    /** add_text_layout: the cancel button. category_view: the item list. */
    public final View u;
    /** category_view: the title. */
    public final View v;

    private w_2(View r, View s, View t, View u, View v) {
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
    }

    public static w_2 b(View root) {
        return new w_2(root, root.findViewById(ResId.addTextEdit), root.findViewById(ResId.btnCheck),
                root.findViewById(ResId.btnDown), null);
    }

    public static w_2 d(View root) {
        return new w_2(root, root.findViewById(ResId.closeSearch), null, root.findViewById(ResId.recycler),
                root.findViewById(ResId.tvCategoryName));
    }
}
