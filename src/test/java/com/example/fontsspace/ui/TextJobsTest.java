/*
 * Tests text work on the editing screen: adding through the text panel, selecting, editing,
 * duplicating, flipping, nudging, deleting, dragging, the undo and redo buttons, the history limit
 * and reset. undo() and redo() click the toolbar buttons, and keyboardShown reads soft-input
 * visibility from the InputMethodManager shadow. Most checks read undoManager's undoStack and
 * redoStack to prove which actions record a step and that undo restores values in reverse order.
 */
package com.example.fontsspace.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.example.fontsspace.customView.CustomTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import actions.MoveAction;
import app.rsrc.ResColor;
import app.rsrc.ResString;

@RunWith(RobolectricTestRunner.class)
public class TextJobsTest {
    private final EditingScreen screen = Editor.open();
    /**
     * The layout holding the design's views; its child count is the number of elements added.
     */
    private final RelativeLayout design = screen.mainBinding.parentView;
    /**
     * The shared input used both for new text and for editing the selected text.
     */
    private final EditText field = screen.addTextLayoutBinding.addTextEdit;

    private boolean keyboardShown() {
        return shadowOf((InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    private void undo() {
        screen.mainBinding.imgUndo.performClick();
    }

    private void redo() {
        screen.mainBinding.imgRedo.performClick();
    }

    @Test
    public void addTextTrimsItAndRefusesBlankText() {
        // firstTool opens the text panel empty, focused and with the keyboard shown.
        screen.mainBottomControlBinding.firstTool.performClick();
        Editor.idle();
        assertEquals(View.VISIBLE, screen.addTextLayoutBinding.root.getVisibility());
        assertEquals("", field.getText().toString());
        assertTrue(field.isFocused());
        assertTrue(keyboardShown());

        // Input made only of spaces sets an error, keeps the panel open and adds nothing.
        field.setText("   ");
        screen.addTextLayoutBinding.btnCheck.performClick();
        Editor.idle();
        assertEquals("Please enter some text", field.getError().toString());
        assertEquals(View.VISIBLE, screen.addTextLayoutBinding.root.getVisibility());
        assertEquals(0, design.getChildCount());

        // Spaces, tabs and newlines around the text are trimmed to Hello; the panel closes, the
        // keyboard hides and the add is one undo step.
        field.setText(" \t Hello \n ");
        screen.addTextLayoutBinding.btnCheck.performClick();
        Editor.idle();
        assertEquals(1, design.getChildCount());
        assertEquals("Hello", ((CustomTextView) design.getChildAt(0)).getText());
        assertEquals(View.GONE, screen.addTextLayoutBinding.root.getVisibility());
        assertFalse(keyboardShown());
        assertEquals(1, screen.undoManager.undoStack.size());

        screen.mainBottomControlBinding.firstTool.performClick();
        field.setText("Never");
        // btnDown closes the panel without adding, so the count stays at 1.
        screen.addTextLayoutBinding.btnDown.performClick();
        Editor.idle();
        assertEquals(View.GONE, screen.addTextLayoutBinding.root.getVisibility());
        assertEquals(1, design.getChildCount());
    }

    @Test
    public void tapSelectsTextAndTheDesignAreaOrDoneHideTheControls() {
        CustomTextView text = Editor.addText(screen, "Hello");
        // Set before selecting so the bars can be checked to load them: alpha 0.4 gives 40,
        // rotation 30 gives 30, spacing 0.5 gives 5.
        text.getTextView().setAlpha(0.4f);
        text.setRotation(30);
        text.getTextView().setLetterSpacing(0.5f);
        Editor.drag(text, 0, 0);
        assertSame(text, screen.currentTextView);
        assertEquals(screen.getColor(ResColor.selectionColor), ((ColorDrawable) text.container.getBackground()).getColor());
        assertEquals(View.VISIBLE, screen.stickerBottomControlBinding.root.getVisibility());
        assertEquals(View.GONE, screen.mainBottomControlBinding.root.getVisibility());
        // Text selection shows thirdTool and seventhTool, which image selection hides.
        assertEquals(View.VISIBLE, screen.stickerBottomControlBinding.thirdTool.getVisibility());
        assertEquals(View.VISIBLE, screen.stickerBottomControlBinding.seventhTool.getVisibility());
        assertEquals(View.VISIBLE, screen.mainBinding.doneToolBar.getVisibility());
        assertEquals((int) text.getTextView().getTextSize(), screen.textSizeBinding.seekBar.getProgress());
        assertEquals(40, screen.textOpacityBinding.seekBar.getProgress());
        assertEquals(30, screen.textRotationBinding.seekBar.getProgress());
        assertEquals(5, screen.textSpaceBinding.seekBar.getProgress());
        // Selecting records no step; only the add is on the stack.
        assertEquals(0, screen.undoManager.undoStack.size() - 1);

        // Clicking the design area itself clears the selection, restores the main bar and resets
        // the background to colour 0.
        design.performClick();
        assertEquals(View.GONE, screen.stickerBottomControlBinding.root.getVisibility());
        assertEquals(View.VISIBLE, screen.mainBottomControlBinding.root.getVisibility());
        assertEquals(0, ((ColorDrawable) text.container.getBackground()).getColor());

        Editor.drag(text, 0, 0);
        // The done button hides both the sticker bar and itself.
        screen.mainBinding.doneToolBarClick.performClick();
        assertEquals(View.GONE, screen.stickerBottomControlBinding.root.getVisibility());
        assertEquals(View.GONE, screen.mainBinding.doneToolBar.getVisibility());
    }

    @Test
    public void editReplacesTheTextAndUndoRevertsIt() {
        CustomTextView text = Editor.addText(screen, "Hello");
        Editor.drag(text, 0, 0);
        // textLabel reopens the panel filled with the current text; confirming trims "World " and
        // edits the same view instead of adding one.
        screen.textControlBinding.textLabel.performClick();
        assertEquals(View.VISIBLE, screen.addTextLayoutBinding.root.getVisibility());
        assertEquals("Hello", field.getText().toString());
        field.setText("World ");
        screen.addTextLayoutBinding.btnCheck.performClick();
        assertEquals("World", text.getText());
        assertEquals(1, design.getChildCount());
        // The edit is one step: undo restores Hello and redo brings World back.
        undo();
        assertEquals("Hello", text.getText());
        redo();
        assertEquals("World", text.getText());
    }

    @Test
    public void deleteDuplicateFlipAndNudgeGoThroughTheUndoHistory() {
        CustomTextView text = Editor.addText(screen, "Hello");
        Editor.drag(text, 0, 0);
        // Styled straight on the view so each property of the duplicate can be compared.
        text.setRotation(15);
        text.getTextView().setAlpha(0.5f);
        text.setColor(0xFF123456);
        text.setFont(screen.fontNames[0]);
        text.getTextView().setLetterSpacing(0.3f);
        text.getTextView().setTextSize(0, 40);

        screen.textControlBinding.secondIcon.performClick();
        Editor.idle();
        assertEquals(2, design.getChildCount());
        CustomTextView copy = (CustomTextView) design.getChildAt(1);
        assertEquals("Hello", copy.getText());
        assertEquals(15f, copy.getRotation(), 0f);
        assertEquals(0.5f, copy.getTextView().getAlpha(), 0f);
        assertEquals(0xFF123456, copy.getTextColor());
        assertEquals(screen.fontNames[0], copy.getFontName());
        assertEquals(0.3f, copy.getTextView().getLetterSpacing(), 0f);
        assertEquals(40f, copy.getTextView().getTextSize(), 0f);
        assertSame(copy, screen.currentTextView);
        // The copy sits directly right of the original, at its x plus its width.
        assertEquals(text.getX() + text.getWidth(), copy.getX(), 0f);

        screen.textControlBinding.fourthIcon.performClick();
        assertEquals(180f, copy.getRotationY(), 0f);
        screen.textControlBinding.thirdIcon.performClick();
        assertEquals(180f, copy.getRotationX(), 0f);
        // Two undos revert both flips, in reverse order.
        undo();
        undo();
        assertEquals(0f, copy.getRotationX(), 0f);
        assertEquals(0f, copy.getRotationY(), 0f);

        float x = copy.getX();
        float y = copy.getY();
        // Each nudge moves 5: fourthOption raises y by subtracting, firstOption lowers it,
        // secondOption moves x left and thirdOption right. Undo reverts only the last, leaving x -
        // 5.
        screen.textControlBinding.fourthOption.performClick();
        assertEquals(y - 5, copy.getY(), 0f);
        screen.textControlBinding.firstOption.performClick();
        assertEquals(y, copy.getY(), 0f);
        screen.textControlBinding.secondOption.performClick();
        assertEquals(x - 5, copy.getX(), 0f);
        screen.textControlBinding.thirdOption.performClick();
        assertEquals(x, copy.getX(), 0f);
        undo();
        assertEquals(x - 5, copy.getX(), 0f);

        // Deleting removes the copy and hides both bars. Undo puts it back at index 1; the four
        // further undos revert the three remaining nudges and then the duplicate, leaving only the
        // original.
        screen.textControlBinding.firstIcon.performClick();
        assertEquals(1, design.getChildCount());
        assertNull(copy.getParent());
        assertEquals(View.GONE, screen.mainBinding.doneToolBar.getVisibility());
        assertEquals(View.GONE, screen.stickerBottomControlBinding.root.getVisibility());
        undo();
        assertSame(copy, design.getChildAt(1));
        for (int i = 0; i < 4; i++) {
            undo();
        }
        assertEquals(1, design.getChildCount());
    }

    @Test
    public void dragRecordsOneStepAndATapNone() {
        CustomTextView text = Editor.addText(screen, "Hello");
        Editor.drag(text, 0, 0);
        // The add is the only step; the zero-distance drag added none.
        assertEquals(1, screen.undoManager.undoStack.size());
        float x = text.getX();
        float y = text.getY();
        // A real drag moves by exactly the offsets and records one step; undo restores the old
        // position and redo reapplies the new one.
        Editor.drag(text, 30, 20);
        assertEquals(x + 30, text.getX(), 0f);
        assertEquals(y + 20, text.getY(), 0f);
        assertEquals(2, screen.undoManager.undoStack.size());
        undo();
        assertEquals(x, text.getX(), 0f);
        assertEquals(y, text.getY(), 0f);
        redo();
        assertEquals(x + 30, text.getX(), 0f);
    }

    @Test
    public void undoAndRedoDimTheirButtonsAndKeepTwentySteps() {
        // Each button shows alpha 0.5 while its stack is empty and 1 otherwise; clicking either
        // with nothing to do changes nothing.
        assertEquals(0.5f, screen.mainBinding.imgUndo.getAlpha(), 0f);
        undo();
        redo();
        assertEquals(0.5f, screen.mainBinding.imgUndo.getAlpha(), 0f);
        assertEquals(0.5f, screen.mainBinding.imgRedo.getAlpha(), 0f);
        CustomTextView text = Editor.addText(screen, "Hello");
        assertEquals(1f, screen.mainBinding.imgUndo.getAlpha(), 0f);
        undo();
        assertEquals(0, design.getChildCount());
        assertEquals(0.5f, screen.mainBinding.imgUndo.getAlpha(), 0f);
        assertEquals(1f, screen.mainBinding.imgRedo.getAlpha(), 0f);
        redo();
        assertSame(text, design.getChildAt(0));
        assertEquals(0.5f, screen.mainBinding.imgRedo.getAlpha(), 0f);

        // With the add already on the stack, 25 pushes make 26 steps and only 20 are kept: the add
        // and the pushes for i = 0 to 4 are dropped, so the bottom step is i = 5, whose first x is
        // 5.
        for (int i = 0; i < 25; i++) {
            screen.undoManager.push(new MoveAction(text, i, 0, i + 1, 0));
        }
        assertEquals(20, screen.undoManager.undoStack.size());
        assertEquals(5f, ((MoveAction) screen.undoManager.undoStack.get(0)).x, 0f);
        undo();
        // Undo moves the step onto the redo stack, and any new push empties it.
        assertEquals(1, screen.undoManager.redoStack.size());
        screen.undoManager.push(new MoveAction(text, 0, 0, 1, 0));
        assertTrue(screen.undoManager.redoStack.isEmpty());
    }

    @Test
    public void resetAsksAndYesEmptiesTheDesign() {
        Editor.addText(screen, "Hello");
        // The reset dialog cannot be cancelled; No leaves the design and history as they were, and
        // Yes empties the design, clears the undo stack and dims the undo button.
        screen.mainBinding.imgReset.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(ResString.do_you_want_to_reset_design), shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Editor.idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, design.getChildCount());
        assertEquals(1, screen.undoManager.undoStack.size());

        screen.mainBinding.imgReset.performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, again);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Editor.idle();
        assertEquals(0, design.getChildCount());
        assertTrue(screen.undoManager.undoStack.isEmpty());
        assertEquals(0.5f, screen.mainBinding.imgUndo.getAlpha(), 0f);
    }
}
