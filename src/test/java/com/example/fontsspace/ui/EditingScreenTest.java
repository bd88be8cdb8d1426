/*
 * Opens the editor and checks, in one pass, the state a user first meets. Only the main bottom bar
 * is visible and every panel is gone. Each button has a click listener, the font list is filled
 * from the font assets and the loading dialog is built. The category data loads, and the design
 * area's laid-out size is recorded. The test reads the screen's fields directly, so it lives in
 * EditingScreen's package.
 */
package com.example.fontsspace.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.fontsspace.dataModel.NewDataModelJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rsrc.ResString;

@RunWith(RobolectricTestRunner.class)
public class EditingScreenTest {
    @Test
    public void opensWithEveryPartWired() throws Exception {
        EditingScreen screen = Editor.open();
        // Every other panel root must be GONE, not just INVISIBLE.
        assertEquals(View.VISIBLE, screen.mainBottomControlBinding.root.getVisibility());
        for (View gone : new View[] {screen.stickerBottomControlBinding.root, screen.mainBinding.doneToolBar,
                screen.textControlBinding.root, screen.textFontViewBinding.root, screen.textColorBinding.root,
                screen.textOpacityBinding.getRoot(), screen.textSizeBinding.getRoot(), screen.textSpaceBinding.getRoot(),
                screen.textRotationBinding.getRoot(), screen.stickerSizeBinding.getRoot(),
                screen.addTextLayoutBinding.root, screen.categoryViewBinding.root}) {
            assertEquals(View.GONE, gone.getVisibility());
        }
        for (View button : new View[] {screen.mainBinding.btnBack, screen.mainBinding.btnExport, screen.mainBinding.imgUndo,
                screen.mainBinding.imgRedo, screen.mainBinding.imgReset, screen.mainBinding.doneToolBarClick,
                screen.mainBottomControlBinding.firstTool, screen.mainBottomControlBinding.secondTool,
                screen.mainBottomControlBinding.thirdTool, screen.mainBottomControlBinding.fourthTool,
                screen.stickerBottomControlBinding.firstTool, screen.stickerBottomControlBinding.seventhTool,
                screen.textControlBinding.textLabel, screen.textControlBinding.firstIcon, screen.textControlBinding.fourthOption,
                screen.textColorBinding.firstColor, screen.textColorBinding.colorPicker,
                screen.addTextLayoutBinding.btnCheck, screen.addTextLayoutBinding.btnDown, screen.categoryViewBinding.closeSearch}) {
            // hasOnClickListeners only proves that a listener is set, not what it does.
            assertTrue(button.hasOnClickListeners());
        }
        RecyclerView fonts = screen.textFontViewBinding.fontList;
        // The font names must match the asset listing in order, and the adapter must show one row
        // per name.
        assertArrayEquals(screen.getAssets().list("font"), screen.fontNames);
        assertTrue(screen.fontNames.length > 0);
        assertEquals(screen.fontNames.length, fonts.getAdapter().getItemCount());
        assertNotNull(screen.loadingDialog.dialog);
        // The category data arrives from the editor's executor, so the test waits for it before
        // reading dataModels.
        Editor.awaitData(screen);
        String[] categories = new String[screen.dataModels.size()];
        for (int i = 0; i < categories.length; i++) {
            NewDataModelJson model = screen.dataModels.get(i);
            categories[i] = model.getCategory();
            // Only each category's first item is checked for non-empty names, and an empty item
            // array would throw here.
            assertTrue(model.getTotalCategory()[0].getFontName().length() > 0);
            assertTrue(model.getTotalCategory()[0].getFileName().length() > 0);
        }
        // The category order is fixed, and names are compared with the app's string resources
        // rather than literals.
        assertArrayEquals(new String[] {screen.getString(ResString.sublimation), screen.getString(ResString.cut_files),
                screen.getString(ResString.stickers)}, categories);
        assertTrue(screen.mainBinding.parentView.getWidth() > 0);
        // A positive width shows that layout has run, so the canvas size checked here is the
        // laid-out size and not zero.
        assertEquals(screen.mainBinding.parentView.getWidth(), screen.canvasWidth);
        assertEquals(screen.mainBinding.parentView.getHeight(), screen.canvasHeight);
    }
}
