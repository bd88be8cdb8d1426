/*
 * Shows font file names, rendering each row in the typeface loaded from assets/font under that
 * name. A tapped name goes to SelectionCallback, which sets it on the selected text.
 */
package adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editing.listeners.SelectionCallback;
import app.rsrc.ResId;
import app.rsrc.ResLayout;

/**
 * Lists the fonts of assets/font, each name drawn in its own typeface; a tap picks that font.
 */
public final class FontAdapter extends RecyclerView.Adapter<FontAdapter.Holder> {
    private final String[] names;
    private final SelectionCallback callback;

    public FontAdapter(String[] names, SelectionCallback callback) {
        this.names = names;
        this.callback = callback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(ResLayout.re_font_view, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String name = names[position];
        holder.name.setText(name);
        // A new Typeface is built from the asset on every bind, recycled rows included. The name
        // must be an existing file under assets/font.
        holder.name.setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), "font/" + name));
        // The callback receives the bare file name, the same string shown in the row, without the
        // "font/" prefix.
        holder.itemView.setOnClickListener(v -> callback.onFontSelected(name));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(ResId.tvFontName);
        }
    }
}
