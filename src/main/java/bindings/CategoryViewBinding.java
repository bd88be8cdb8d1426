/*
 * Looks up the category panel's title, list and close button from an inflated root. The root must
 * be a LinearLayout, or the cast throws.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rsrc.ResId;

/**
 * category_view: the open category's title, its item list and the close button.
 */
public final class CategoryViewBinding {
    public final LinearLayout root;
    public final ImageView closeSearch;
    public final RecyclerView recycler;
    public final TextView tvCategoryName;

    private CategoryViewBinding(View root) {
        this.root = (LinearLayout) root;
        this.closeSearch = root.findViewById(ResId.closeSearch);
        // ScreenRunnable fills this list through a CategoryAdapter.
        this.recycler = root.findViewById(ResId.recycler);
        this.tvCategoryName = root.findViewById(ResId.tvCategoryName);
    }

    public static CategoryViewBinding bind(View root) {
        return new CategoryViewBinding(root);
    }
}
