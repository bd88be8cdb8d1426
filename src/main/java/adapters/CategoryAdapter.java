/*
 * Feeds the category items into a RecyclerView, one row per item. On a tap it writes the item's
 * font name and file name, and the current category, into AppState, then calls back into the
 * screen.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.fontsspace.dataModel.NewCategoryData;
import com.example.fontsspace.ui.EditingScreen;

import java.util.List;

import app.rsrc.ResId;
import app.rsrc.ResLayout;
import state.AppState;

/**
 * Lists the items of the open category. A tap keeps the item's names in AppState and hands the
 * loading of its thumbnail to the screen.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    private final List<NewCategoryData> items;
    private final EditingScreen screen;

    public CategoryAdapter(List<NewCategoryData> items, EditingScreen screen) {
        this.items = items;
        this.screen = screen;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(ResLayout.recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NewCategoryData item = items.get(position);
        // The label joins the font name and file name with a space, so "Sans" and "x.png" show as
        // "Sans x.png".
        holder.name.setText(item.getFontName() + " " + item.getFileName());
        // Each bind replaces the listener, so a recycled row always acts on the item it shows now.
        holder.itemView.setOnClickListener(v -> {
            AppState.fontName = item.getFontName();
            AppState.fileName = item.getFileName();
            // Copies the category at tap time, so folder keeps that value even if the category
            // changes later.
            AppState.folder = AppState.category;
            screen.onLoadingChanged(false);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(ResId.textTitle);
        }
    }
}
