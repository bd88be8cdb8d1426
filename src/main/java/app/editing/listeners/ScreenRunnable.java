/*
 * Does two jobs for the editing screen: it fills or refreshes the category list and reveals its
 * panel, and it reads the bundled category JSON into the screen's dataModels.
 */
package app.editing.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.fontsspace.dataModel.NewDataModelJson;
import com.example.fontsspace.ui.EditingScreen;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import adapters.CategoryAdapter;

/**
 * 3: on the main thread, shows the open category's items in the category panel. 4: on the
 * executor, loads the category data of assets/category.json into the screen's dataModels.
 */
public final class ScreenRunnable implements Runnable {
    public final EditingScreen screen;
    public final int action;

    public ScreenRunnable(EditingScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void run() {
        if (action == 3) {
            RecyclerView list = screen.categoryViewBinding.recycler;
            // The adapter is made once and keeps a reference to screen.categoryItems, so later
            // runs only need notifyDataSetChanged to show a refilled list.
            if (list.getAdapter() == null) {
                list.setAdapter(new CategoryAdapter(screen.categoryItems, screen));
            }
            list.getAdapter().notifyDataSetChanged();
            screen.beginDelayedTransition();
            screen.categoryViewBinding.root.setVisibility(View.VISIBLE);
        } else {
            try (Reader reader = new InputStreamReader(screen.getAssets().open("category.json"), StandardCharsets.UTF_8)) {
                // Gson maps the top-level JSON array to NewDataModelJson entries and appends them
                // to whatever dataModels already holds. A read error is only logged and adds
                // nothing.
                screen.dataModels.addAll(Arrays.asList(new Gson().fromJson(reader, NewDataModelJson[].class)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
