/*
 * Tests the category tools that list downloadable items, the fetch of a tapped item from a local
 * HTTP server into the design as an image, the offline and failed-fetch paths, and the image
 * editing tools with their undo history. serve() starts ContentServer over stubs/content and
 * points AppState.contentServer at it. openCategory waits for the screen's data, clicks a tool and
 * returns the list, and items() reads the expected entries from screen.dataModels, so rows are
 * checked against the same data the screen loaded. stopServer stops the server and clears the
 * static AppState names after every test.
 */
package com.example.fontsspace.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.fontsspace.customView.CustomImageView;
import com.example.fontsspace.customView.CustomTextView;
import com.example.fontsspace.dataModel.NewCategoryData;
import com.example.fontsspace.dataModel.NewDataModelJson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;

import actions.ViewAction;
import app.rsrc.ResColor;
import app.rsrc.ResString;
import server.ContentServer;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class StickerJobsTest {
    private final EditingScreen screen = Editor.open();
    /**
     * The layout that holds the design's views; its child count is the number of elements in the
     * design.
     */
    private final RelativeLayout design = screen.mainBinding.parentView;
    /**
     * Set only by serve(); null when a test never serves or has already stopped the server itself.
     */
    private HttpServer server;

    /** AppState outlives the test in Robolectric's sandbox: put back the names as before any pick. */
    @After
    public void stopServer() {
        // Not every test starts a server, and one test stops its own and sets this to null.
        if (server != null) {
            server.stop(0);
        }
        AppState.category = "";
        AppState.folder = "";
        AppState.fontName = "";
        AppState.fileName = "";
    }

    private void serve() throws Exception {
        // Port 0 lets the system choose a free port; the real port is read back from the bound
        // address to build the URL.
        server = ContentServer.start(Path.of("stubs/content"), 0);
        AppState.contentServer = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private RecyclerView openCategory(View tool) throws Exception {
        // Waits for the screen's data first, so the list is filled when the tool opens it.
        Editor.awaitData(screen);
        tool.performClick();
        Editor.idle();
        return screen.categoryViewBinding.recycler;
    }

    /**
     * Scans the loaded models for an exact category match and returns its items; throws an
     * AssertionError naming the category when none matches.
     */
    private NewCategoryData[] items(String category) {
        for (NewDataModelJson model : screen.dataModels) {
            if (model.getCategory().equals(category)) {
                return model.getTotalCategory();
            }
        }
        throw new AssertionError(category);
    }

    @Test
    public void categoryToolsListTheirItemsAndCloseAndBackHideThePanel() throws Exception {
        // tools and names are parallel: fourthTool lists sublimation, secondTool cut_files and
        // thirdTool stickers.
        View[] tools = {screen.mainBottomControlBinding.fourthTool, screen.mainBottomControlBinding.secondTool, screen.mainBottomControlBinding.thirdTool};
        int[] names = {ResString.sublimation, ResString.cut_files, ResString.stickers};
        for (int t = 0; t < 3; t++) {
            RecyclerView list = openCategory(tools[t]);
            String category = screen.getString(names[t]);
            assertEquals(View.VISIBLE, screen.categoryViewBinding.root.getVisibility());
            assertEquals(category, screen.categoryViewBinding.tvCategoryName.getText().toString());
            NewCategoryData[] items = items(category);
            assertEquals(items.length, list.getChildCount());
            for (int i = 0; i < items.length; i++) {
                // Each row reads the item's font name, a space, then its file name, in the same
                // order as the data.
                assertEquals(items[i].getFontName() + " " + items[i].getFileName(), ((TextView) list.getChildAt(i)).getText().toString());
            }
            // The first panel closes with its close button and the others with back; either must
            // hide the panel.
            if (t == 0) {
                screen.categoryViewBinding.closeSearch.performClick();
            } else {
                screen.onBackPressed();
            }
            assertEquals(View.GONE, screen.categoryViewBinding.root.getVisibility());
        }
        // Opening and closing lists must raise no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void tappedItemIsFetchedAndAddedAsAnImage() throws Exception {
        serve();
        RecyclerView list = openCategory(screen.mainBottomControlBinding.thirdTool);
        // Index 1 matches the row tapped on the next line.
        NewCategoryData item = items("Stickers")[1];
        list.getChildAt(1).performClick();
        // The tap records the pick in static AppState and hides the panel at once, before any
        // fetch has run.
        assertEquals("Stickers", AppState.folder);
        assertEquals(item.getFontName(), AppState.fontName);
        assertEquals(item.getFileName(), AppState.fileName);
        assertEquals(View.GONE, screen.categoryViewBinding.root.getVisibility());
        Editor.idle();
        assertTrue(screen.loadingDialog.dialog.isShowing());
        // Polls until the fetched image is the design's only child.
        Editor.await(() -> design.getChildCount() == 1);
        CustomImageView image = (CustomImageView) design.getChildAt(0);
        Bitmap picture = ((BitmapDrawable) image.getImageView().getDrawable()).getBitmap();
        Bitmap served = android.graphics.BitmapFactory.decodeFile("stubs/content/Stickers/" + item.getFontName() + "/Thumbnails/" + item.getFileName() + ".png");
        assertEquals(served.getPixel(5, 5), picture.getPixel(5, 5));
        // An added view leaves action 0 on top of the undo stack; the delete later in this class
        // leaves action 1.
        assertEquals(0, ((ViewAction) screen.undoManager.undoStack.peek()).action);
        assertFalse(screen.loadingDialog.dialog.isShowing());
    }

    @Test
    public void offlineOrAFailedFetchAddsNothing() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the screen toasts internet_not_connected, shows no loading dialog
        // and fetches nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        serve();
        openCategory(screen.mainBottomControlBinding.thirdTool).getChildAt(0).performClick();
        Editor.idle();
        assertEquals(screen.getString(ResString.internet_not_connected), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.loadingDialog.dialog.isShowing());

        // Back online but with the server stopped, so the fetch fails on connection and ends in
        // something_went_wrong.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        server.stop(0);
        // Cleared so stopServer does not stop it a second time.
        server = null;
        openCategory(screen.mainBottomControlBinding.thirdTool).getChildAt(0).performClick();
        Editor.await(() -> screen.getString(ResString.something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        Editor.await(() -> !screen.loadingDialog.dialog.isShowing());
        // Neither failure may leave a view or an undo step behind.
        assertEquals(0, design.getChildCount());
        assertTrue(screen.undoManager.undoStack.isEmpty());
    }

    @Test
    public void tapSelectsAnImageAndItsToolsGoThroughTheUndoHistory() throws Exception {
        CustomTextView text = Editor.addText(screen, "Hello");
        CustomImageView first = Editor.addImage(screen);
        CustomImageView image = Editor.addImage(screen);
        // A drag of zero distance acts as a tap and selects the view.
        Editor.drag(text, 0, 0);
        Editor.drag(first, 0, 0);
        // The selected view's background takes selectionColor and the others get colour 0; for
        // text the container carries the background.
        int highlight = screen.getColor(ResColor.selectionColor);
        assertEquals(highlight, ((ColorDrawable) first.getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) text.container.getBackground()).getColor());
        Editor.drag(image, 0, 0);
        assertSame(image, screen.currentImageView);
        assertEquals(0, ((ColorDrawable) first.getBackground()).getColor());
        assertEquals(highlight, ((ColorDrawable) image.getBackground()).getColor());
        // Selecting an image shows the done toolbar and the sticker bar, with thirdTool hidden.
        assertEquals(View.VISIBLE, screen.mainBinding.doneToolBar.getVisibility());
        assertEquals(View.VISIBLE, screen.stickerBottomControlBinding.firstTool.getVisibility());
        assertEquals(View.GONE, screen.stickerBottomControlBinding.thirdTool.getVisibility());

        // Styling set straight on the image so the duplicate can be checked to carry every
        // property.
        image.setColorFilter("#FF00FF00");
        image.setRotation(20);
        image.getImageView().setAlpha(0.5f);
        // secondIcon duplicates. With the text and two images already added, the copy is child 3;
        // it sits at the original's x plus its width and becomes the selection.
        screen.textControlBinding.secondIcon.performClick();
        Editor.idle();
        CustomImageView copy = (CustomImageView) design.getChildAt(3);
        assertEquals(image.getWidth(), copy.getWidth());
        assertEquals(image.getHeight(), copy.getHeight());
        assertEquals(image.getPath(), copy.getPath());
        assertEquals("#FF00FF00", copy.getColor());
        assertEquals(20f, copy.getRotation(), 0f);
        assertEquals(0.5f, copy.getImageView().getAlpha(), 0f);
        assertEquals(image.getX() + image.getWidth(), copy.getX(), 0f);
        assertSame(copy, screen.currentImageView);

        // fourthIcon flips horizontally to rotationY 180 and thirdIcon vertically to rotationX
        // 180.
        screen.textControlBinding.fourthIcon.performClick();
        screen.textControlBinding.thirdIcon.performClick();
        assertEquals(180f, copy.getRotationY(), 0f);
        assertEquals(180f, copy.getRotationX(), 0f);
        float x = copy.getX();
        float y = copy.getY();
        // Each nudge moves 5: fourthOption lowers y by 5 and thirdOption raises x by 5.
        screen.textControlBinding.fourthOption.performClick();
        screen.textControlBinding.thirdOption.performClick();
        assertEquals(x + 5, copy.getX(), 0f);
        assertEquals(y - 5, copy.getY(), 0f);
        Editor.drag(copy, 12, 8);
        // x + 5 from the nudge plus 12 from the drag gives x + 17.
        assertEquals(x + 17, copy.getX(), 0f);
        int steps = screen.undoManager.undoStack.size();
        // A drag of zero distance records no step.
        Editor.drag(copy, 0, 0);
        assertEquals(steps, screen.undoManager.undoStack.size());

        // firstIcon deletes the copy and records action 1; the first undo puts it back, the next
        // five revert the drag, both nudges and both flips, and the last undoes the duplicate
        // itself.
        screen.textControlBinding.firstIcon.performClick();
        assertNull(copy.getParent());
        assertEquals(1, ((ViewAction) screen.undoManager.undoStack.peek()).action);
        assertEquals(View.GONE, screen.mainBinding.doneToolBar.getVisibility());
        screen.mainBinding.imgUndo.performClick();
        assertSame(design, copy.getParent());
        for (int i = 0; i < 5; i++) {
            screen.mainBinding.imgUndo.performClick();
        }
        assertEquals(x, copy.getX(), 0f);
        assertEquals(0f, copy.getRotationY(), 0f);
        screen.mainBinding.imgUndo.performClick();
        assertNull(copy.getParent());
    }
}
