/*
 * Checks the sticker bottom bar and the styling panels it opens for a selected text or image: each
 * tool highlights itself and shows one panel alone, the font list sets the typeface, swatches and
 * a picker dialog colour text and tint images, and seek bars set opacity, rotation, size, spacing
 * and sticker size. Views are added through Editor and selected by a zero-distance Editor.drag,
 * which is what routes panel changes to them. The bars both write to the current selection and are
 * reloaded from it on each selection, so switching views must not carry one view's values over to
 * the other.
 */
package com.example.fontsspace.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.fontsspace.customView.CustomImageView;
import com.example.fontsspace.customView.CustomTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.rsrc.ResColor;
import bindings.StickerBottomControlBinding;

@RunWith(RobolectricTestRunner.class)
public class StylingTest {
    private final EditingScreen screen = Editor.open();

    @Test
    public void eachToolHighlightsItselfAndShowsItsPanelAlone() throws Exception {
        CustomTextView text = Editor.addText(screen, "Hello");
        Editor.drag(text, 0, 0);
        StickerBottomControlBinding bar = screen.stickerBottomControlBinding;
        // tools, icons, labels and panels are parallel by index, in the bar's click order rather
        // than the order of the field names: clicking tools[i] must colour labels[i] and show
        // panels[i].
        View[] tools = {bar.secondTool, bar.thirdTool, bar.firstTool, bar.fourthTool, bar.sixthTool, bar.fifthTool, bar.seventhTool};
        ImageView[] icons = {bar.imageView4, bar.imageView5, bar.imageView6, bar.imageView7, bar.imageView8, bar.imageView9, bar.imageView10};
        TextView[] labels = {bar.textView4, bar.textView5, bar.textView6, bar.textView7, bar.textView8, bar.textView9, bar.textView10};
        // The eighth panel, sticker size, belongs to no text tool and so must stay GONE on every
        // pass.
        View[] panels = {screen.textControlBinding.root, screen.textFontViewBinding.root, screen.textColorBinding.root,
                screen.textOpacityBinding.getRoot(), screen.textSizeBinding.getRoot(), screen.textRotationBinding.getRoot(),
                screen.textSpaceBinding.getRoot(), screen.stickerSizeBinding.getRoot()};
        int accent = screen.getColor(ResColor.colorAccent);
        int black = screen.getColor(ResColor.black);
        for (int tool = 0; tool < 7; tool++) {
            tools[tool].performClick();
            for (int i = 0; i < 7; i++) {
                int color = i == tool ? accent : black;
                assertEquals(color, labels[i].getCurrentTextColor());
                // The icon tint is checked only for the clicked tool and the one before it, which
                // must have gone back to black.
                if (i == tool || i == tool - 1) {
                    assertEquals(color, icons[i].getImageTintList().getDefaultColor());
                }
            }
            for (int i = 0; i < panels.length; i++) {
                assertEquals("tool " + tool + " panel " + i, i == tool ? View.VISIBLE : View.GONE, panels[i].getVisibility());
            }
        }

        // For an image the bar hides thirdTool and seventhTool, and sixthTool shows the sticker
        // size panel instead of the text size panel.
        CustomImageView image = Editor.addImage(screen);
        Editor.drag(image, 0, 0);
        assertEquals(View.GONE, bar.thirdTool.getVisibility());
        assertEquals(View.GONE, bar.seventhTool.getVisibility());
        bar.sixthTool.performClick();
        assertEquals(View.GONE, screen.textSizeBinding.getRoot().getVisibility());
        assertEquals(View.VISIBLE, screen.stickerSizeBinding.getRoot().getVisibility());
    }

    @Test
    public void fontListDrawsEachFontAndATapSetsIt() {
        CustomTextView text = Editor.addText(screen, "Hello");
        Editor.drag(text, 0, 0);
        screen.stickerBottomControlBinding.thirdTool.performClick();
        Editor.idle();
        RecyclerView list = screen.textFontViewBinding.fontList;
        // One row per entry in fontNames, each drawn in the typeface loaded from font/ plus its
        // name.
        assertEquals(screen.fontNames.length, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = (TextView) list.getChildAt(i);
            assertEquals(screen.fontNames[i], item.getText().toString());
            assertEquals("font/" + screen.fontNames[i], shadowOf(item.getTypeface()).getFontDescription().getFamilyName());
        }
        // Tapping a row sets both the stored font name and the text's typeface.
        list.getChildAt(1).performClick();
        assertEquals(screen.fontNames[1], text.getFontName());
        assertEquals("font/" + screen.fontNames[1], shadowOf(text.getTextView().getTypeface()).getFontDescription().getFamilyName());
        // A null font falls back to Typeface.DEFAULT.
        text.setFont(null);
        assertEquals(Typeface.DEFAULT, text.getTextView().getTypeface());
    }

    @Test
    public void swatchesAndThePickerColourTheTextAndTintTheImage() throws Exception {
        CustomTextView text = Editor.addText(screen, "Hello");
        Editor.drag(text, 0, 0);
        View[] swatches = {screen.textColorBinding.firstColor, screen.textColorBinding.secondColor, screen.textColorBinding.thirdColor,
                screen.textColorBinding.fourthColor, screen.textColorBinding.fifthColor, screen.textColorBinding.sixthColor};
        int[] colors = {ResColor.color1, ResColor.color2, ResColor.color3, ResColor.color4, ResColor.color5, ResColor.color6};
        // Swatch i sets the text to the colour resource color(i + 1), in turn.
        for (int i = 0; i < 6; i++) {
            swatches[i].performClick();
            assertEquals(screen.getColor(colors[i]), text.getTextColor());
        }

        screen.textColorBinding.colorPicker.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's content view holds one row of swatch views, each with a rectangular
        // GradientDrawable background.
        ViewGroup row = (ViewGroup) picker.findViewById(android.R.id.content);
        row = (ViewGroup) row.getChildAt(0);
        View chosen = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            GradientDrawable swatch = (GradientDrawable) row.getChildAt(i).getBackground();
            assertEquals(GradientDrawable.RECTANGLE, swatch.getShape());
            if (row.getChildAt(i).isSelected()) {
                chosen = row.getChildAt(i);
            }
        }
        // The swatch marked selected starts as black.
        assertEquals(Color.BLACK, ((GradientDrawable) chosen.getBackground()).getColor().getDefaultColor());
        row.getChildAt(3).performClick();
        // Tapping a swatch applies its own background colour to the text and closes the picker.
        assertEquals(((GradientDrawable) row.getChildAt(3).getBackground()).getColor().getDefaultColor(), text.getTextColor());
        assertTrue(!picker.isShowing());

        CustomImageView image = Editor.addImage(screen);
        Editor.drag(image, 0, 0);
        // A new image starts with no colour.
        assertNull(image.getColor());
        swatches[4].performClick();
        int blue = screen.getColor(ResColor.color5);
        // A swatch tints the image with an SRC_IN filter and stores the colour as a string that
        // Color.parseColor reads back.
        assertEquals(new PorterDuffColorFilter(blue, PorterDuff.Mode.SRC_IN), image.getImageView().getColorFilter());
        assertEquals(blue, Color.parseColor(image.getColor()));
        screen.textColorBinding.colorPicker.performClick();
        row = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The picker's first swatch, black, reaches the image through the same path.
        row.getChildAt(0).performClick();
        assertEquals(Color.BLACK, Color.parseColor(image.getColor()));
    }

    @Test
    public void slidersChangeTheSelectedViewAndSelectionSetsThem() throws Exception {
        CustomTextView text = Editor.addText(screen, "Hello");
        Editor.drag(text, 0, 0);
        // Opacity progress is a percentage, so 30 gives alpha 0.3; rotation is in degrees and size
        // in pixels.
        screen.textOpacityBinding.seekBar.setProgress(30);
        assertEquals(0.3f, text.getTextView().getAlpha(), 1e-6f);
        screen.textRotationBinding.seekBar.setProgress(90);
        assertEquals(90f, text.getRotation(), 0f);
        screen.textSizeBinding.seekBar.setProgress(120);
        assertEquals(120f, text.getTextView().getTextSize(), 0f);
        screen.textSpaceBinding.seekBar.setProgress(7);
        // Spacing progress counts tenths, so 7 gives letter spacing 0.7.
        assertEquals(0.7f, text.getTextView().getLetterSpacing(), 1e-6f);

        CustomImageView image = Editor.addImage(screen);
        Editor.drag(image, 0, 0);
        // Selecting the image loads its width into the sticker size bar, and its untouched alpha
        // and rotation give 100 and 0.
        assertEquals(image.getWidth(), screen.stickerSizeBinding.seekBar.getProgress());
        assertEquals(100, screen.textOpacityBinding.seekBar.getProgress());
        assertEquals(0, screen.textRotationBinding.seekBar.getProgress());
        // Sets both width and height to the progress; the looper run lets the new size apply.
        screen.stickerSizeBinding.seekBar.setProgress(150);
        Editor.idle();
        assertEquals(150, image.getWidth());
        assertEquals(150, image.getHeight());
        screen.textOpacityBinding.seekBar.setProgress(60);
        assertEquals(0.6f, image.getImageView().getAlpha(), 1e-6f);
        // The text keeps 0.3, since the opacity bar now drives only the image.
        assertEquals(0.3f, text.getTextView().getAlpha(), 1e-6f);
        screen.textRotationBinding.seekBar.setProgress(45);
        assertEquals(45f, image.getRotation(), 0f);
        screen.textSizeBinding.seekBar.setProgress(200);
        screen.textSpaceBinding.seekBar.setProgress(2);
        // The size and spacing bars leave the text alone while an image is selected.
        assertEquals(120f, text.getTextView().getTextSize(), 0f);

        Editor.drag(text, 0, 0);
        // Reselecting the text reloads every bar from its own values.
        assertEquals(30, screen.textOpacityBinding.seekBar.getProgress());
        assertEquals(90, screen.textRotationBinding.seekBar.getProgress());
        assertEquals(120, screen.textSizeBinding.seekBar.getProgress());
        assertEquals(7, screen.textSpaceBinding.seekBar.getProgress());
        screen.stickerSizeBinding.seekBar.setProgress(50);
        Editor.idle();
        // With text selected the sticker size bar does not resize the image.
        assertEquals(150, image.getWidth());
    }
}
