/*
 * Routes every click on the editing screen through one listener whose fixed integer action picks a
 * branch in onClick, so one class serves the tool tabs, panels, dialogs, undo and redo, export,
 * text entry and changes to the selected element. Each branch reads and writes state held on the
 * EditingScreen: its bindings, the selected text or image view, the isTextSelected and
 * isEditingText flags, the handler, the executor and the undo manager. Changes to the canvas are
 * wrapped as action objects and passed to undoManager.execute, while the undo and redo branches
 * move commands between the manager's two stacks directly. Text entry spans several clicks: one
 * branch opens the input panel for new text or for the selected text and sets isEditingText, and
 * the confirm branch later reads that flag to either add a new view or record a text change.
 */
package app.editing.listeners;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewKt;

import com.example.fontsspace.customView.CustomImageView;
import com.example.fontsspace.customView.CustomTextView;
import com.example.fontsspace.ui.EditingScreen;

import java.util.Arrays;

import actions.ImageTransformAction;
import actions.MoveAction;
import actions.TextChangeAction;
import actions.TextTransformAction;
import actions.ViewAction;
import commands.Command;
import common.Checks;
import util.PermissionHelper;
import state.AppState;
import bindings.AddTextLayoutBinding;
import bindings.CategoryViewBinding;
import bindings.MainBinding;
import bindings.StickerBottomControlBinding;
import app.rsrc.ResString;
import base.UndoStack;

/**
 * Each clickable control gets its own instance. Because action and screen are final, the branch an
 * instance runs never changes after construction. Action values 0 to 28 each have a dedicated
 * branch, and any other value falls through to the final branch, which nudges the selection to the
 * right.
 */
public final class EditingClickListener implements View.OnClickListener {
    /**
     * Compared against 0 through 28 in order on every click; any value outside that range,
     * negatives included, runs the last branch.
     */
    public final int action;
    /**
     * Every branch reads or changes this screen's bindings, selection fields, handler, executor or
     * undo manager, and the screen also serves as the Context for dialogs and newly built views.
     */
    public final EditingScreen screen;

    /**
     * Stores both arguments without any checks; a null screen is only caught on click, by the
     * Checks.checkParameter call at the top of each branch.
     */
    public EditingClickListener(EditingScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int currentAction = this.action;
        if (currentAction == 0) {
            // Every branch starts by passing screen to Checks.checkParameter before touching any
            // of its fields.
            Checks.checkParameter("this$0", screen);
            // Action 0 only hides the control panels; the selection, the flags and the undo stacks
            // are left as they are.
            screen.hideAllControls();

        } else if (currentAction == 1) {
            Checks.checkParameter("this$0", screen);
            // Actions 1 to 7 share one pattern: the icon and label pair numbered 4 through 10 in
            // the bottom control binding is passed to setSelectedColorViews, then tool panel
            // number action minus one is selected. Action 1 pairs imageView4 and textView4 with
            // panel 0, and action 7 pairs imageView10 and textView10 with panel 6.
            StickerBottomControlBinding imageBinding = screen.stickerBottomControlBinding;
            // The binding is read separately for the icon and for the label. When it is null,
            // Checks.throwUninitialized is called, and the throw null after it ends the branch
            // with a NullPointerException should the helper return.
            if (imageBinding == null) {
                Checks.throwUninitialized("stickerBottomControlBinding");
                throw null;
            }
            ImageView imageView = imageBinding.imageView4;
            Checks.checkExpression("stickerBottomControlBinding.imageView4", imageView);
            StickerBottomControlBinding textBinding = screen.stickerBottomControlBinding;
            if (textBinding == null) {
                Checks.throwUninitialized("stickerBottomControlBinding");
                throw null;
            }
            TextView textView = textBinding.textView4;
            Checks.checkExpression("stickerBottomControlBinding.textView4", textView);
            // The pair is highlighted before the panel switch, using the same two views just read
            // from the binding.
            screen.setSelectedColorViews(imageView, textView);
            screen.selectToolPanel(0);

        } else if (currentAction == 2) {
            Checks.checkParameter("this$0", screen);
            StickerBottomControlBinding imageBinding = screen.stickerBottomControlBinding;
            if (imageBinding == null) {
                Checks.throwUninitialized("stickerBottomControlBinding");
                throw null;
            }
            ImageView imageView = imageBinding.imageView5;
            Checks.checkExpression("stickerBottomControlBinding.imageView5", imageView);
            StickerBottomControlBinding textBinding = screen.stickerBottomControlBinding;
            if (textBinding == null) {
                Checks.throwUninitialized("stickerBottomControlBinding");
                throw null;
            }
            TextView textView = textBinding.textView5;
            Checks.checkExpression("stickerBottomControlBinding.textView5", textView);
            screen.setSelectedColorViews(imageView, textView);
            screen.selectToolPanel(1);

        } else if (currentAction == 3) {
            Checks.checkParameter("this$0", screen);
            StickerBottomControlBinding imageBinding = screen.stickerBottomControlBinding;
            if (imageBinding == null) {
                Checks.throwUninitialized("stickerBottomControlBinding");
                throw null;
            }
            ImageView imageView = imageBinding.imageView6;
            Checks.checkExpression("stickerBottomControlBinding.imageView6", imageView);
            StickerBottomControlBinding textBinding = screen.stickerBottomControlBinding;
            if (textBinding == null) {
                Checks.throwUninitialized("stickerBottomControlBinding");
                throw null;
            }
            TextView textView = textBinding.textView6;
            Checks.checkExpression("stickerBottomControlBinding.textView6", textView);
            screen.setSelectedColorViews(imageView, textView);
            screen.selectToolPanel(2);

        } else if (currentAction == 4) {
            Checks.checkParameter("this$0", screen);
            StickerBottomControlBinding imageBinding = screen.stickerBottomControlBinding;
            if (imageBinding == null) {
                Checks.throwUninitialized("stickerBottomControlBinding");
                throw null;
            }
            ImageView imageView = imageBinding.imageView7;
            Checks.checkExpression("stickerBottomControlBinding.imageView7", imageView);
            StickerBottomControlBinding textBinding = screen.stickerBottomControlBinding;
            if (textBinding == null) {
                Checks.throwUninitialized("stickerBottomControlBinding");
                throw null;
            }
            TextView textView = textBinding.textView7;
            Checks.checkExpression("stickerBottomControlBinding.textView7", textView);
            screen.setSelectedColorViews(imageView, textView);
            screen.selectToolPanel(3);

        } else if (currentAction == 5) {
            Checks.checkParameter("this$0", screen);
            StickerBottomControlBinding imageBinding = screen.stickerBottomControlBinding;
            if (imageBinding == null) {
                Checks.throwUninitialized("stickerBottomControlBinding");
                throw null;
            }
            ImageView imageView = imageBinding.imageView8;
            Checks.checkExpression("stickerBottomControlBinding.imageView8", imageView);
            StickerBottomControlBinding textBinding = screen.stickerBottomControlBinding;
            if (textBinding == null) {
                Checks.throwUninitialized("stickerBottomControlBinding");
                throw null;
            }
            TextView textView = textBinding.textView8;
            Checks.checkExpression("stickerBottomControlBinding.textView8", textView);
            screen.setSelectedColorViews(imageView, textView);
            screen.selectToolPanel(4);

        } else if (currentAction == 6) {
            Checks.checkParameter("this$0", screen);
            StickerBottomControlBinding imageBinding = screen.stickerBottomControlBinding;
            if (imageBinding == null) {
                Checks.throwUninitialized("stickerBottomControlBinding");
                throw null;
            }
            ImageView imageView = imageBinding.imageView9;
            Checks.checkExpression("stickerBottomControlBinding.imageView9", imageView);
            StickerBottomControlBinding textBinding = screen.stickerBottomControlBinding;
            if (textBinding == null) {
                Checks.throwUninitialized("stickerBottomControlBinding");
                throw null;
            }
            TextView textView = textBinding.textView9;
            Checks.checkExpression("stickerBottomControlBinding.textView9", textView);
            screen.setSelectedColorViews(imageView, textView);
            screen.selectToolPanel(5);

        } else if (currentAction == 7) {
            Checks.checkParameter("this$0", screen);
            StickerBottomControlBinding imageBinding = screen.stickerBottomControlBinding;
            if (imageBinding == null) {
                Checks.throwUninitialized("stickerBottomControlBinding");
                throw null;
            }
            ImageView imageView = imageBinding.imageView10;
            Checks.checkExpression("stickerBottomControlBinding.imageView10", imageView);
            StickerBottomControlBinding textBinding = screen.stickerBottomControlBinding;
            if (textBinding == null) {
                Checks.throwUninitialized("stickerBottomControlBinding");
                throw null;
            }
            TextView textView = textBinding.textView10;
            Checks.checkExpression("stickerBottomControlBinding.textView10", textView);
            screen.setSelectedColorViews(imageView, textView);
            screen.selectToolPanel(6);

        } else if (currentAction == 8) {
            Checks.checkParameter("this$0", screen);
            // Action 8 hides the category panel; the transition call is made before setVisibility
            // so the visibility change comes after the transition has begun.
            screen.beginDelayedTransition();
            CategoryViewBinding categoryBinding = screen.categoryViewBinding;
            if (categoryBinding != null) {
                categoryBinding.root.setVisibility(View.GONE);
            } else {
                Checks.throwUninitialized("categoryViewBinding");
                throw null;
            }

        } else if (currentAction == 9) {
            Checks.checkParameter("this$0", screen);
            // Action 9 hands control to the screen's exit dialog; this branch changes nothing else
            // itself.
            screen.showExitDialog();

        } else if (currentAction == 10) {
            Checks.checkParameter("this$0", screen);
            // Action 10 is undo. Controls are hidden before either stack is touched.
            screen.hideAllControls();
            UndoStack undoManager = screen.undoManager;
            // With an empty undo stack nothing is popped, though the listener below is still
            // notified. Otherwise the top command is undone and moved onto the redo stack, so undo
            // then redo returns to the same state: with undo holding [A, B] and redo empty, one
            // click leaves undo [A] and redo [B].
            if (!undoManager.undoStack.isEmpty()) {
                Command command = undoManager.undoStack.pop();
                command.undo();
                undoManager.redoStack.push(command);
            }
            // The listener is optional; when one is set it hears about every undo click, whether
            // or not a command actually moved.
            UndoRedoListener listener = undoManager.listener;
            if (listener != null) {
                listener.onStackChanged();
            }

        } else if (currentAction == 11) {
            Checks.checkParameter("this$0", screen);
            // Action 11 is redo and mirrors action 10: the top redo command is redone and pushed
            // back on the undo stack, so from undo [A] and redo [B] one click gives undo [A, B]
            // and an empty redo stack. An empty redo stack changes nothing, but the listener is
            // still told.
            screen.hideAllControls();
            UndoStack undoManager = screen.undoManager;
            if (!undoManager.redoStack.isEmpty()) {
                Command command = undoManager.redoStack.pop();
                command.redo();
                undoManager.undoStack.push(command);
            }
            UndoRedoListener listener = undoManager.listener;
            if (listener != null) {
                listener.onStackChanged();
            }

        } else if (currentAction == 12) {
            Checks.checkParameter("this$0", screen);
            screen.hideAllControls();
            // Action 12 asks before resetting the design. setCancelable(false) keeps a back press
            // or an outside tap from dismissing the dialog, so one of the two buttons must be
            // chosen; only the yes listener receives the screen.
            new AlertDialog.Builder(screen).setMessage(screen.getString(ResString.do_you_want_to_reset_design)).setCancelable(false).setPositiveButton(screen.getString(ResString.yes), new DialogYesListener(screen, 1)).setNegativeButton(screen.getString(ResString.no), new DialogNoListener(1)).show();

        } else if (currentAction == 13) {
            Checks.checkParameter("this$0", screen);
            // Action 13 exports the canvas. When the permission check fails, nothing is drawn and
            // only the permission request at the end of this branch runs, with request code
            // 101213.
            String[] permissions = AppState.requiredPermissions;
            // Both the check and the request get a fresh copy, so nothing the helper does to its
            // array can change AppState.requiredPermissions.
            if (PermissionHelper.hasPermissions(screen, Arrays.copyOf(permissions, permissions.length))) {
                MainBinding mainBinding = screen.mainBinding;
                if (mainBinding == null) {
                    Checks.throwUninitialized("mainBinding");
                    throw null;
                }
                // A canvas with no child views shows the add_view message instead of exporting,
                // and the stored preview is left untouched.
                if (mainBinding.parentView.getChildCount() > 0) {
                    // The stored preview is cleared before drawing, so when drawing fails no
                    // earlier snapshot is left in AppState.previewBitmap.
                    AppState.previewBitmap = null;
                    try {
                        MainBinding captureBinding = screen.mainBinding;
                        if (captureBinding == null) {
                            Checks.throwUninitialized("mainBinding");
                            throw null;
                        }
                        RelativeLayout parentView = captureBinding.parentView;
                        Checks.checkExpression("mainBinding.parentView", parentView);
                        // drawToBitmap needs the parent to be laid out and throws
                        // IllegalStateException otherwise, which the catch below turns into a
                        // generic message. The bitmap covers the whole parent in ARGB_8888, four
                        // bytes per pixel, so a 1080 by 1080 canvas takes about 4.7 MB.
                        AppState.previewBitmap = ViewKt.drawToBitmap(parentView, Bitmap.Config.ARGB_8888);
                        // Loading state is only turned on once the snapshot exists, and the
                        // remaining work runs as EditingTask 0 on the screen's executor rather
                        // than on the click's thread.
                        screen.setLoadingState(true);
                        screen.executor.execute(new EditingTask(screen, 0));
                    } catch (IllegalStateException e) {
                        // When drawing fails, loading state has not yet been turned on and no task
                        // was queued, so only the message is shown.
                        e.printStackTrace();
                        screen.showMessage(screen.getString(ResString.something_went_wrong));
                    }
                } else {
                    screen.showMessage(screen.getString(ResString.add_view));
                }
            } else {
                PermissionHelper.requestPermissions(screen, screen.getString(ResString.permissions_to_proceed_further), 101213, Arrays.copyOf(permissions, permissions.length));
            }

        } else if (currentAction == 14) {
            Checks.checkParameter("this$0", screen);
            // Action 14 closes the control panels and, beyond what hideAllControls does, hides the
            // done toolbar itself.
            screen.hideAllControls();
            MainBinding mainBinding = screen.mainBinding;
            if (mainBinding != null) {
                mainBinding.doneToolBar.setVisibility(View.GONE);
            } else {
                Checks.throwUninitialized("mainBinding");
                throw null;
            }

        } else if (currentAction == 15) {
            Checks.checkParameter("this$0", screen);
            // Action 15 opens the text panel for a new text. isEditingText is cleared here so the
            // confirm branch, action 20, adds a new view instead of changing the selected one.
            screen.isEditingText = false;
            screen.beginDelayedTransition();
            AddTextLayoutBinding layoutBinding = screen.addTextLayoutBinding;
            if (layoutBinding == null) {
                Checks.throwUninitialized("addTextLayoutBinding");
                throw null;
            }
            layoutBinding.root.setVisibility(View.VISIBLE);
            AddTextLayoutBinding textBinding = screen.addTextLayoutBinding;
            if (textBinding == null) {
                Checks.throwUninitialized("addTextLayoutBinding");
                throw null;
            }
            // The field is emptied so text left from an earlier entry or edit does not carry over
            // into the new one.
            textBinding.addTextEdit.setText("");
            AddTextLayoutBinding focusBinding = screen.addTextLayoutBinding;
            if (focusBinding == null) {
                Checks.throwUninitialized("addTextLayoutBinding");
                throw null;
            }
            focusBinding.addTextEdit.requestFocus();
            // EditingTask 1 is posted after focus is requested, so it runs on a later pass of the
            // handler's queue; action 22 posts the same task after prefilling the field.
            screen.handler.post(new EditingTask(screen, 1));

        } else if (currentAction == 16) {
            Checks.checkParameter("this$0", screen);
            // Actions 16 to 18 filter by a category given as a localized resource string, so the
            // value passed follows the device language; checkExpression confirms the string is not
            // null.
            String string = screen.getString(ResString.sublimation);
            Checks.checkExpression("getString(R.string.sublimation)", string);
            screen.filterByCategory(string);

        } else if (currentAction == 17) {
            Checks.checkParameter("this$0", screen);
            String string = screen.getString(ResString.cut_files);
            Checks.checkExpression("getString(R.string.cut_files)", string);
            screen.filterByCategory(string);

        } else if (currentAction == 18) {
            Checks.checkParameter("this$0", screen);
            String string = screen.getString(ResString.stickers);
            Checks.checkExpression("getString(R.string.stickers)", string);
            screen.filterByCategory(string);

        } else if (currentAction == 19) {
            Checks.checkParameter("this$0", screen);
            // Action 19 hides the text panel without reading its contents or touching the undo
            // stack, then posts EditingTask 2, the same task that action 20 posts on confirm.
            screen.beginDelayedTransition();
            AddTextLayoutBinding layoutBinding = screen.addTextLayoutBinding;
            if (layoutBinding == null) {
                Checks.throwUninitialized("addTextLayoutBinding");
                throw null;
            }
            layoutBinding.root.setVisibility(View.GONE);
            screen.handler.post(new EditingTask(screen, 2));

        } else if (currentAction == 20) {
            Checks.checkParameter("this$0", screen);
            // Action 20 confirms the text panel. EditingTask 2 is posted before the input is
            // checked, so it is queued even when the input turns out blank and the panel stays
            // open.
            screen.handler.post(new EditingTask(screen, 2));
            AddTextLayoutBinding addTextBinding = screen.addTextLayoutBinding;
            if (addTextBinding == null) {
                Checks.throwUninitialized("addTextLayoutBinding");
                throw null;
            }
            String input = addTextBinding.addTextEdit.getText().toString();
            // trims whitespace from both ends
            int end = input.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // A character counts as blank when Checks.compare places it at or below 32, the
                // code of a space. The left edge moves first; once a non-blank is found, the loop
                // moves the right edge instead. For "  hi " start goes 0, 1, 2 and stops at h,
                // then end goes from 4 to 3 and stops at i, giving subSequence(2, 4), which is
                // "hi".
                boolean isWhitespace = Checks.compare(input.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else if (!isWhitespace) {
                    break;
                } else {
                    end--;
                }
            }
            // Empty input gives end = -1, so the loop is skipped and subSequence(0, 0) is empty.
            // All-blank input such as three spaces pushes start to 3, past end 2, giving
            // subSequence(3, 3). Both cases set the error and return with the panel still visible.
            if (input.subSequence(start, end + 1).toString().length() == 0) {
                AddTextLayoutBinding errorBinding = screen.addTextLayoutBinding;
                if (errorBinding != null) {
                    errorBinding.addTextEdit.setError("Please enter some text");
                    return;
                } else {
                    Checks.throwUninitialized("addTextLayoutBinding");
                    throw null;
                }
            }
            // isEditingText was set by action 15 (false, new text) or action 22 (true, edit the
            // selected text) when the panel was opened.
            if (!screen.isEditingText) {
                screen.beginDelayedTransition();
                AddTextLayoutBinding layoutBinding = screen.addTextLayoutBinding;
                if (layoutBinding == null) {
                    Checks.throwUninitialized("addTextLayoutBinding");
                    throw null;
                }
                layoutBinding.root.setVisibility(View.GONE);
                AddTextLayoutBinding textBinding = screen.addTextLayoutBinding;
                if (textBinding == null) {
                    Checks.throwUninitialized("addTextLayoutBinding");
                    throw null;
                }
                // The field is read and trimmed again with the same loop, so the new view receives
                // the text without its blank ends.
                String rawText = textBinding.addTextEdit.getText().toString();
                int textEnd = rawText.length() - 1;
                int textStart = 0;
                boolean textStartFound = false;
                while (textStart <= textEnd) {
                    boolean isBlank = Checks.compare(rawText.charAt(!textStartFound ? textStart : textEnd), 32) <= 0;
                    if (!textStartFound) {
                        if (!isBlank) {
                            textStartFound = true;
                        } else {
                            textStart++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        textEnd--;
                    }
                }
                String trimmed = rawText.subSequence(textStart, textEnd + 1).toString();
                // The new view is kept as previousTextView, given a freshly generated id so it
                // does not share one with other children of the parent, and wired back to the
                // screen through TextViewCallback 0 and its editingListener.
                CustomTextView customTextView = new CustomTextView(screen, null, 6, 0);
                screen.previousTextView = customTextView;
                customTextView.setId(View.generateViewId());
                customTextView.textCallback = new TextViewCallback(screen, 0);
                customTextView.editingListener = screen;
                customTextView.setText(trimmed);
                MainBinding mainBinding = screen.mainBinding;
                if (mainBinding == null) {
                    Checks.throwUninitialized("mainBinding");
                    throw null;
                }
                RelativeLayout parentView = mainBinding.parentView;
                Checks.checkExpression("mainBinding.parentView", parentView);
                // The view is not added to the parent here; it is handed to the undo manager as
                // ViewAction code 2 together with the parent, so adding it is recorded and can be
                // undone.
                screen.undoManager.execute(new ViewAction(2, customTextView, parentView));
                return;
            }
            // Editing path: the panel is hidden first, so when no text view is selected the click
            // ends with the panel closed and nothing recorded.
            screen.beginDelayedTransition();
            AddTextLayoutBinding layoutBinding = screen.addTextLayoutBinding;
            if (layoutBinding == null) {
                Checks.throwUninitialized("addTextLayoutBinding");
                throw null;
            }
            layoutBinding.root.setVisibility(View.GONE);
            if (screen.currentTextView != null) {
                AddTextLayoutBinding textBinding = screen.addTextLayoutBinding;
                if (textBinding == null) {
                    Checks.throwUninitialized("addTextLayoutBinding");
                    throw null;
                }
                String rawText = textBinding.addTextEdit.getText().toString();
                int textEnd = rawText.length() - 1;
                int textStart = 0;
                boolean textStartFound = false;
                while (textStart <= textEnd) {
                    boolean isBlank = Checks.compare(rawText.charAt(!textStartFound ? textStart : textEnd), 32) <= 0;
                    if (!textStartFound) {
                        if (!isBlank) {
                            textStartFound = true;
                        } else {
                            textStart++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        textEnd--;
                    }
                }
                String trimmed = rawText.subSequence(textStart, textEnd + 1).toString();
                CustomTextView targetView = screen.currentTextView;
                Checks.checkNotNull(targetView);
                CustomTextView oldTextSource = screen.currentTextView;
                Checks.checkNotNull(oldTextSource);
                // TextChangeAction receives the target, its current text as the old value and the
                // trimmed input as the new one, so undo can bring back the earlier text. Input
                // equal to the current text still produces an action.
                screen.undoManager.execute(new TextChangeAction(targetView, oldTextSource.getText(), trimmed, 0));
            }

        } else if (currentAction == 21) {
            Checks.checkParameter("this$0", screen);
            // Action 21 deletes the selection. isTextSelected alone decides which kind is removed;
            // when it is true but no text view is selected, the branch returns without looking at
            // the image selection.
            if (screen.isTextSelected) {
                if (screen.currentTextView != null) {
                    MainBinding mainBinding = screen.mainBinding;
                    if (mainBinding == null) {
                        Checks.throwUninitialized("mainBinding");
                        throw null;
                    }
                    RelativeLayout parentView = mainBinding.parentView;
                    Checks.checkExpression("mainBinding.parentView", parentView);
                    // Removal goes through the undo manager so it can be undone; text views use
                    // code 3 here, and image views code 1 in the branch below.
                    ViewAction removeAction = new ViewAction(3, screen.currentTextView, parentView);
                    screen.undoManager.execute(removeAction);
                    // Controls and the done toolbar are hidden after the removal has been
                    // executed, in the same order for text and image views.
                    screen.hideAllControls();
                    MainBinding controlsBinding = screen.mainBinding;
                    if (controlsBinding != null) {
                        controlsBinding.doneToolBar.setVisibility(View.GONE);
                        return;
                    } else {
                        Checks.throwUninitialized("mainBinding");
                        throw null;
                    }
                }
                return;
            }
            if (screen.currentImageView != null) {
                MainBinding mainBinding = screen.mainBinding;
                if (mainBinding == null) {
                    Checks.throwUninitialized("mainBinding");
                    throw null;
                }
                RelativeLayout parentView = mainBinding.parentView;
                Checks.checkExpression("mainBinding.parentView", parentView);
                ViewAction removeAction = new ViewAction(1, screen.currentImageView, parentView);
                screen.undoManager.execute(removeAction);
                screen.hideAllControls();
                MainBinding controlsBinding = screen.mainBinding;
                if (controlsBinding != null) {
                    controlsBinding.doneToolBar.setVisibility(View.GONE);
                    return;
                } else {
                    Checks.throwUninitialized("mainBinding");
                    throw null;
                }
            }
            return;
        } else if (currentAction == 22) {
            Checks.checkParameter("this$0", screen);
            // Action 22 opens the panel on the selected text: isEditingText is set so action 20
            // records a change to this view, and the field is prefilled with its current text.
            // Nothing happens at all when no text view is selected.
            if (screen.currentTextView != null) {
                screen.isEditingText = true;
                screen.beginDelayedTransition();
                AddTextLayoutBinding layoutBinding = screen.addTextLayoutBinding;
                if (layoutBinding == null) {
                    Checks.throwUninitialized("addTextLayoutBinding");
                    throw null;
                }
                layoutBinding.root.setVisibility(View.VISIBLE);
                AddTextLayoutBinding textBinding = screen.addTextLayoutBinding;
                if (textBinding == null) {
                    Checks.throwUninitialized("addTextLayoutBinding");
                    throw null;
                }
                EditText editText = textBinding.addTextEdit;
                CustomTextView selectedTextView = screen.currentTextView;
                Checks.checkNotNull(selectedTextView);
                editText.setText(selectedTextView.getText());
                AddTextLayoutBinding focusBinding = screen.addTextLayoutBinding;
                if (focusBinding == null) {
                    Checks.throwUninitialized("addTextLayoutBinding");
                    throw null;
                }
                focusBinding.addTextEdit.requestFocus();
                screen.handler.post(new EditingTask(screen, 1));
                return;
            }
            return;
        } else if (currentAction == 23) {
            Checks.checkParameter("this$0", screen);
            // Action 23 duplicates the selection: a text view when isTextSelected is true,
            // otherwise an image view. The copy takes the source's look and is added through the
            // undo manager, so the duplicate can be undone.
            if (screen.isTextSelected) {
                CustomTextView selectedTextView = screen.currentTextView;
                if (selectedTextView != null) {
                    String text = selectedTextView.getText();
                    CustomTextView copy = new CustomTextView(screen, null, 6, 0);
                    copy.setId(View.generateViewId());
                    copy.textCallback = new TextViewCallback(screen, 1);
                    copy.editingListener = screen;
                    copy.setText(text);
                    // Rotation about Y and about X is the copy's own value plus the source's,
                    // while the in-plane rotation is set to the source's value outright.
                    float rotationY = copy.getRotationY();
                    View sourceForRotationY = screen.currentTextView;
                    Checks.checkNotNull(sourceForRotationY);
                    copy.setRotationY(rotationY + sourceForRotationY.getRotationY());
                    float rotationX = copy.getRotationX();
                    View sourceForRotationX = screen.currentTextView;
                    Checks.checkNotNull(sourceForRotationX);
                    copy.setRotationX(rotationX + sourceForRotationX.getRotationX());
                    View sourceForRotation = screen.currentTextView;
                    Checks.checkNotNull(sourceForRotation);
                    copy.setRotation(sourceForRotation.getRotation());
                    TextView copyTextView = copy.getTextView();
                    CustomTextView sourceForAlpha = screen.currentTextView;
                    Checks.checkNotNull(sourceForAlpha);
                    // Alpha is applied to the copy's inner TextView rather than to the copy
                    // itself, matching where it is read on the source; color, font and letter
                    // spacing follow the same copy-from-source pattern.
                    copyTextView.setAlpha(sourceForAlpha.getTextView().getAlpha());
                    CustomTextView sourceForColor = screen.currentTextView;
                    Checks.checkNotNull(sourceForColor);
                    copy.setColor(sourceForColor.getTextColor());
                    CustomTextView sourceForFont = screen.currentTextView;
                    Checks.checkNotNull(sourceForFont);
                    copy.setFont(sourceForFont.getFontName());
                    TextView spacingTextView = copy.getTextView();
                    CustomTextView sourceForSpacing = screen.currentTextView;
                    Checks.checkNotNull(sourceForSpacing);
                    spacingTextView.setLetterSpacing(sourceForSpacing.getTextView().getLetterSpacing());
                    CustomTextView sourceForSize = screen.currentTextView;
                    Checks.checkNotNull(sourceForSize);
                    // The source size is read in pixels and truncated to int, so a 42.7 px size is
                    // applied as 42 px; setTextSize below uses COMPLEX_UNIT_PX, so no sp scaling
                    // is added.
                    int textSize = (int) sourceForSize.getTextView().getTextSize();
                    TextView currentEditText = copy.getTextView();
                    Checks.checkParameter("currentEditText", currentEditText);
                    // Width is read before the size change and again after it, and the ratio of
                    // the two scales the camera distance.
                    int width = currentEditText.getWidth();
                    Log.e("changeFontSize", "OLD= " + width + ", " + currentEditText.getHeight() + ", " + currentEditText.getX() + ", " + currentEditText.getY());
                    currentEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    // A width going from 200 to 300 gives scale 1.5, so a camera distance of 1000
                    // becomes 1500. The new distance is only applied when it is positive, and an
                    // IllegalArgumentException from setCameraDistance is printed and skipped.
                    float scale = ((float) currentEditText.getWidth()) / ((float) width);
                    float cameraDistance = currentEditText.getCameraDistance() * scale;
                    if (cameraDistance > 0.0f) {
                        try {
                            currentEditText.setCameraDistance(cameraDistance);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    // The layout listener is attached before the copy is added, so it is in place
                    // for the copy's first layout pass; CopyLayoutListener gets index 0 for text
                    // copies and 1 for image copies.
                    ViewTreeObserver viewTreeObserver = copy.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnGlobalLayoutListener(new CopyLayoutListener(copy, screen, 0));
                    }
                    MainBinding mainBinding = screen.mainBinding;
                    if (mainBinding == null) {
                        Checks.throwUninitialized("mainBinding");
                        throw null;
                    }
                    RelativeLayout parentView = mainBinding.parentView;
                    Checks.checkExpression("mainBinding.parentView", parentView);
                    // Code 2 is the same one action 20 uses for new text, so adding a text copy is
                    // recorded the same way as adding fresh text.
                    ViewAction addAction = new ViewAction(2, copy, parentView);
                    screen.undoManager.execute(addAction);
                    return;
                }
                return;
            }
            if (screen.currentImageView != null) {
                // The image copy gets a fresh id and the screen as its editing listener, and its
                // fixed layout size is taken from the source's current width and height.
                CustomImageView copy = new CustomImageView(screen, null, 6, 0);
                copy.setId(View.generateViewId());
                copy.editingListener = screen;
                View sourceForWidth = screen.currentImageView;
                Checks.checkNotNull(sourceForWidth);
                int width = sourceForWidth.getWidth();
                View sourceForHeight = screen.currentImageView;
                Checks.checkNotNull(sourceForHeight);
                copy.setLayoutParams(new RelativeLayout.LayoutParams(width, sourceForHeight.getHeight()));
                CustomImageView sourceForPath = screen.currentImageView;
                Checks.checkNotNull(sourceForPath);
                // The source path must not be null or checkNotNull fails; the color filter is
                // copied only when the source reports a color.
                String path = sourceForPath.getPath();
                Checks.checkNotNull(path);
                copy.setImagePath(path);
                CustomImageView sourceForColorCheck = screen.currentImageView;
                Checks.checkNotNull(sourceForColorCheck);
                if (sourceForColorCheck.getColor() != null) {
                    CustomImageView sourceForColor = screen.currentImageView;
                    Checks.checkNotNull(sourceForColor);
                    String color = sourceForColor.getColor();
                    Checks.checkNotNull(color);
                    copy.setColorFilter(color);
                }
                CustomImageView sourceForLog = screen.currentImageView;
                Checks.checkNotNull(sourceForLog);
                // Logs the source's inner image alpha before it is copied; the log changes no
                // state.
                Log.d("myStickerFlip", String.valueOf(sourceForLog.getImageView().getAlpha()));
                float rotationY = copy.getRotationY();
                View sourceForRotationY = screen.currentImageView;
                Checks.checkNotNull(sourceForRotationY);
                copy.setRotationY(rotationY + sourceForRotationY.getRotationY());
                float rotationX = copy.getRotationX();
                View sourceForRotationX = screen.currentImageView;
                Checks.checkNotNull(sourceForRotationX);
                copy.setRotationX(rotationX + sourceForRotationX.getRotationX());
                View sourceForRotation = screen.currentImageView;
                Checks.checkNotNull(sourceForRotation);
                copy.setRotation(sourceForRotation.getRotation());
                View copyImageView = copy.getImageView();
                CustomImageView sourceForAlpha = screen.currentImageView;
                Checks.checkNotNull(sourceForAlpha);
                copyImageView.setAlpha(sourceForAlpha.getImageView().getAlpha());
                ViewTreeObserver viewTreeObserver = copy.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(new CopyLayoutListener(copy, screen, 1));
                }
                MainBinding mainBinding = screen.mainBinding;
                if (mainBinding == null) {
                    Checks.throwUninitialized("mainBinding");
                    throw null;
                }
                RelativeLayout parentView = mainBinding.parentView;
                Checks.checkExpression("mainBinding.parentView", parentView);
                // Image copies are added with code 0, where new text and text copies use 2.
                ViewAction addAction = new ViewAction(0, copy, parentView);
                screen.undoManager.execute(addAction);
                return;
            }
            return;
        } else if (currentAction == 24) {
            Checks.checkParameter("this$0", screen);
            // Action 24 runs a transform action with argument 1 on the selected text or image, and
            // action 25 does the same with 0. Each goes through the undo manager, and nothing
            // happens when the matching selection is null.
            if (screen.isTextSelected) {
                if (screen.currentTextView != null) {
                    TextTransformAction textAction = new TextTransformAction(screen.currentTextView, 1);
                    screen.undoManager.execute(textAction);
                    return;
                }
                return;
            }
            if (screen.currentImageView != null) {
                ImageTransformAction imageAction = new ImageTransformAction(screen.currentImageView, 1);
                screen.undoManager.execute(imageAction);
                return;
            }
            return;
        } else if (currentAction == 25) {
            Checks.checkParameter("this$0", screen);
            if (screen.isTextSelected) {
                if (screen.currentTextView != null) {
                    TextTransformAction textAction = new TextTransformAction(screen.currentTextView, 0);
                    screen.undoManager.execute(textAction);
                    return;
                }
                return;
            }
            if (screen.currentImageView != null) {
                ImageTransformAction imageAction = new ImageTransformAction(screen.currentImageView, 0);
                screen.undoManager.execute(imageAction);
                return;
            }
            return;
        } else if (currentAction == 26) {
            Checks.checkParameter("this$0", screen);
            // Actions 26 to 28 and the final branch nudge the selection by 5 pixels: 26 lowers y,
            // which moves it up on screen since y grows downward, 27 raises y, 28 lowers x and the
            // final branch raises x. For a view at (100, 40), action 26 records a MoveAction from
            // (100, 40) to (100, 35).
            if (screen.isTextSelected) {
                CustomTextView textView = screen.currentTextView;
                if (textView != null) {
                    float x = textView.getX();
                    View viewForY = screen.currentTextView;
                    Checks.checkNotNull(viewForY);
                    float y = viewForY.getY();
                    View viewForNewX = screen.currentTextView;
                    Checks.checkNotNull(viewForNewX);
                    float newX = viewForNewX.getX();
                    View viewForNewY = screen.currentTextView;
                    Checks.checkNotNull(viewForNewY);
                    // MoveAction gets both the old and the new position, so undo can put the view
                    // back; since nothing moves before this call, old and new differ only on the
                    // nudged axis.
                    screen.undoManager.execute(new MoveAction(textView, x, y, newX, viewForNewY.getY() - 5));
                    return;
                }
                return;
            }
            // The image is nudged only when isTextSelected is false; a selected image is ignored
            // while that flag is true.
            CustomImageView imageView = screen.currentImageView;
            if (imageView != null) {
                float x = imageView.getX();
                View viewForY = screen.currentImageView;
                Checks.checkNotNull(viewForY);
                float y = viewForY.getY();
                View viewForNewX = screen.currentImageView;
                Checks.checkNotNull(viewForNewX);
                float newX = viewForNewX.getX();
                View viewForNewY = screen.currentImageView;
                Checks.checkNotNull(viewForNewY);
                screen.undoManager.execute(new MoveAction(imageView, x, y, newX, viewForNewY.getY() - 5));
                return;
            }
            return;
        } else if (currentAction == 27) {
            Checks.checkParameter("this$0", screen);
            if (screen.isTextSelected) {
                CustomTextView textView = screen.currentTextView;
                if (textView != null) {
                    float x = textView.getX();
                    View viewForY = screen.currentTextView;
                    Checks.checkNotNull(viewForY);
                    float y = viewForY.getY();
                    View viewForNewX = screen.currentTextView;
                    Checks.checkNotNull(viewForNewX);
                    float newX = viewForNewX.getX();
                    View viewForNewY = screen.currentTextView;
                    Checks.checkNotNull(viewForNewY);
                    // Action 27 moves the selection 5 pixels down: from (100, 40) the new position
                    // is (100, 45).
                    screen.undoManager.execute(new MoveAction(textView, x, y, newX, viewForNewY.getY() + 5));
                    return;
                }
                return;
            }
            CustomImageView imageView = screen.currentImageView;
            if (imageView != null) {
                float x = imageView.getX();
                View viewForY = screen.currentImageView;
                Checks.checkNotNull(viewForY);
                float y = viewForY.getY();
                View viewForNewX = screen.currentImageView;
                Checks.checkNotNull(viewForNewX);
                float newX = viewForNewX.getX();
                View viewForNewY = screen.currentImageView;
                Checks.checkNotNull(viewForNewY);
                screen.undoManager.execute(new MoveAction(imageView, x, y, newX, viewForNewY.getY() + 5));
                return;
            }
            return;
        } else if (currentAction == 28) {
            Checks.checkParameter("this$0", screen);
            if (screen.isTextSelected) {
                CustomTextView textView = screen.currentTextView;
                if (textView != null) {
                    float x = textView.getX();
                    View viewForY = screen.currentTextView;
                    Checks.checkNotNull(viewForY);
                    float y = viewForY.getY();
                    View viewForNewX = screen.currentTextView;
                    Checks.checkNotNull(viewForNewX);
                    float newX = viewForNewX.getX();
                    View viewForNewY = screen.currentTextView;
                    Checks.checkNotNull(viewForNewY);
                    // Action 28 moves the selection 5 pixels left: from (100, 40) the new position
                    // is (95, 40).
                    screen.undoManager.execute(new MoveAction(textView, x, y, newX - 5, viewForNewY.getY()));
                    return;
                }
                return;
            }
            CustomImageView imageView = screen.currentImageView;
            if (imageView != null) {
                float x = imageView.getX();
                View viewForY = screen.currentImageView;
                Checks.checkNotNull(viewForY);
                float y = viewForY.getY();
                View viewForNewX = screen.currentImageView;
                Checks.checkNotNull(viewForNewX);
                float newX = viewForNewX.getX();
                View viewForNewY = screen.currentImageView;
                Checks.checkNotNull(viewForNewY);
                screen.undoManager.execute(new MoveAction(imageView, x, y, newX - 5, viewForNewY.getY()));
                return;
            }
            return;
        } else {
            // Any action value not matched above lands here, including values past 28 and
            // negatives, and moves the selection 5 pixels right: from (100, 40) to (105, 40).
            Checks.checkParameter("this$0", screen);
            if (screen.isTextSelected) {
                CustomTextView textView = screen.currentTextView;
                if (textView != null) {
                    float x = textView.getX();
                    View viewForY = screen.currentTextView;
                    Checks.checkNotNull(viewForY);
                    float y = viewForY.getY();
                    View viewForNewX = screen.currentTextView;
                    Checks.checkNotNull(viewForNewX);
                    float newX = viewForNewX.getX();
                    View viewForNewY = screen.currentTextView;
                    Checks.checkNotNull(viewForNewY);
                    screen.undoManager.execute(new MoveAction(textView, x, y, newX + 5, viewForNewY.getY()));
                    return;
                }
                return;
            }
            CustomImageView imageView = screen.currentImageView;
            if (imageView != null) {
                float x = imageView.getX();
                View viewForY = screen.currentImageView;
                Checks.checkNotNull(viewForY);
                float y = viewForY.getY();
                View viewForNewX = screen.currentImageView;
                Checks.checkNotNull(viewForNewX);
                float newX = viewForNewX.getX();
                View viewForNewY = screen.currentImageView;
                Checks.checkNotNull(viewForNewY);
                screen.undoManager.execute(new MoveAction(imageView, x, y, newX + 5, viewForNewY.getY()));
            }
        }
    }
}
