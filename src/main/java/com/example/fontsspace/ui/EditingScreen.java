/*
 * Hosts the editing canvas, where text views and image views can be placed, selected, moved and
 * styled. onCreate inflates the layout, checks that every required view exists, builds the
 * bindings and attaches click, color and seek-bar listeners that call back into this activity with
 * integer action codes. Selection state is held in currentTextView, currentImageView and the
 * isTextSelected flag. That state decides which bottom panel selectToolPanel shows, which values
 * the sliders load, and which view handleTouchUp records as a MoveAction on the undo stack.
 * Loading, messages and export results run on executor threads and come back to the UI through a
 * main-looper Handler. saveBitmapToDownloads writes the shared preview bitmap as a PNG under
 * Downloads, using MediaStore on Android Q and later and plain files before that.
 */
package com.example.fontsspace.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.example.fontsspace.customView.CustomImageView;
import com.example.fontsspace.customView.CustomTextView;
import com.example.fontsspace.dataModel.NewCategoryData;
import com.example.fontsspace.dataModel.NewDataModelJson;

import base.BaseActivity;
import base.UndoStack;

import app.editing.listeners.ColorChangeCallback;
import app.editing.listeners.ColorClickListener;
import app.editing.listeners.ColorPickListener;
import app.editing.listeners.DialogNoListener;
import app.editing.listeners.DialogYesListener;
import app.editing.listeners.EditingClickListener;
import app.editing.listeners.EditingTaskRunnable;
import app.editing.listeners.LayoutListener;
import app.editing.listeners.LoadingRunnable;
import app.editing.listeners.ScreenRunnable;
import app.editing.listeners.SeekBarListener;
import app.editing.listeners.SelectionCallback;
import app.editing.listeners.ToolClickListener;

import app.rsrc.ResColor;
import app.rsrc.ResId;
import app.rsrc.ResLayout;
import app.rsrc.ResString;

import permissions.PermissionDialogBuilder;
import permissions.PermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import controls.TextControlBinding;

import fonts.FontBinding;

import util.ColorUtils;
import util.PermissionHelper;

import state.AppState;

import callbacks.CategoryListener;

import events.DataListener;
import events.ItemListener;
import events.ProgressListener;

import bindings.AddTextLayoutBinding;
import bindings.BottomControlBinding;
import bindings.CategoryViewBinding;
import bindings.ColorBinding;
import bindings.MainBinding;
import bindings.SliderBinding;
import bindings.StickerBottomControlBinding;

import picker.ColorListener;
import picker.ColorPickerBuilder;
import picker.DefaultColorFormatter;
import shapes.SwatchShape;
import options.ColorOptions;
import helpers.PickerHelper;
import loading.LoadingDialog;
import actions.MoveAction;
import adapters.FontAdapter;

/**
 * The implemented interfaces let other components call back into the screen: category selection,
 * item updates, loading progress and permission results all arrive through the overrides below.
 */
public final class EditingScreen extends BaseActivity implements
        CategoryListener,
        ItemListener,
        DataListener,
        ProgressListener,
        PermissionListener {
    /**
     * Category records that filterByCategory scans by exact category string; several may share a
     * category, and each match repopulates categoryItems.
     */
    public ArrayList<NewDataModelJson> dataModels = new ArrayList<>();
    /**
     * Holds the entries of the most recently matched record from filterByCategory; it is cleared
     * before each refill, so it never mixes two records.
     */
    public ArrayList<NewCategoryData> categoryItems = new ArrayList();

    /**
     * Built once in onCreate from the checked views; the per-panel bindings below are rebound from
     * its roots after setContentView.
     */
    public MainBinding mainBinding;
    /**
     * Each panel binding is assigned in onCreate, so any method that touches them must not run
     * before onCreate has completed.
     */
    public BottomControlBinding mainBottomControlBinding;
    public CategoryViewBinding categoryViewBinding;
    public AddTextLayoutBinding addTextLayoutBinding;
    public TextControlBinding textControlBinding;
    public FontBinding textFontViewBinding;
    public ColorBinding textColorBinding;
    public SliderBinding textOpacityBinding;
    public SliderBinding textSizeBinding;
    public SliderBinding textSpaceBinding;
    public SliderBinding textRotationBinding;
    public SliderBinding stickerSizeBinding;
    public StickerBottomControlBinding stickerBottomControlBinding;

    /**
     * Created as the last step of onCreate, so onLoadingChanged(true) before then shows nothing
     * because of its null check.
     */
    public LoadingDialog loadingDialog;
    /**
     * Bound to the main looper so that work started on executor threads can post UI changes, such
     * as loading state, messages and save results, back to the UI thread.
     */
    public Handler handler;
    /**
     * Names listed under the "font" asset folder in onCreate; it stays null if listing returns
     * null or throws, and then the font list gets no adapter.
     */
    public String[] fontNames;
    public PickerHelper pickerHelper;
    public CustomImageView unusedImageView;
    /**
     * Position recorded on touch-down; handleTouchUp compares it with the selected view's current
     * position to decide whether a move happened.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Target of image edits while isTextSelected is false; selectImageView replaces it and
     * deselects the old one first.
     */
    public CustomImageView currentImageView;
    /**
     * Target of text edits while isTextSelected is true; selectTextView clears the old view's
     * container background before replacing it.
     */
    public CustomTextView currentTextView;
    /**
     * Label currently tinted with the accent color by setSelectedColorViews; hideAllControls turns
     * it back to black but keeps the reference.
     */
    public TextView selectedLabel;
    public ImageView selectedIcon;
    /**
     * selectImageView clears this view's container background so that no text highlight stays
     * visible once an image is selected.
     */
    public CustomTextView previousTextView;
    /**
     * A cached pool grows a thread per concurrent task and reuses idle ones; onCreate and
     * onLoadingChanged run their background runnables here.
     */
    public ExecutorService executor = Executors.newCachedThreadPool();
    public String unusedString;
    /**
     * One Slide instance is shared by every call to beginDelayedTransition, so category-panel
     * changes animate the same way each time.
     */
    public final Slide slideTransition = new Slide();

    /**
     * Creating the Handler in the constructor makes it available before onCreate, so runnables
     * posted early do not meet a null handler.
     */
    public EditingScreen() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Move actions from handleTouchUp are pushed here; onCreate sets its listener to a
     * SelectionCallback bound to this screen.
     */
    public final UndoStack undoManager = new UndoStack(20);
    public int canvasWidth = 720;
    public int canvasHeight = 720;
    /**
     * Resolved once when the instance is created; only the pre-Q branch of saveBitmapToDownloads
     * builds file paths from it.
     */
    public final String downloadDirectory = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    /**
     * Starts true, so until an image is selected, touch tracking and the size panel in case 4 of
     * selectToolPanel act on text.
     */
    public boolean isTextSelected = true;
    /**
     * True while the add-text panel edits the selected text, false while it adds a new one.
     */
    public boolean isEditingText;

    /**
     * Shows the one panel whose code is given (0 to 6) and hides the other seven panel roots, so
     * at most one panel is visible after any valid code. For example, code 3 shows only the
     * opacity slider. An unknown code only logs, and every panel keeps its current visibility.
     */
    public final void selectToolPanel(int optionPanel) {
        Log.d("mySelection", String.valueOf(optionPanel));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A null transition makes TransitionManager use its default transition, so the
            // visibility changes below animate instead of jumping; below M they apply at once.
            TransitionManager.beginDelayedTransition(mainBinding.rootLayout, null);
        }

        switch (optionPanel) {
            case 0:
                textControlBinding.root.setVisibility(View.VISIBLE);
                textFontViewBinding.root.setVisibility(View.GONE);
                textColorBinding.root.setVisibility(View.GONE);
                textOpacityBinding.getRoot().setVisibility(View.GONE);
                textSizeBinding.getRoot().setVisibility(View.GONE);
                stickerSizeBinding.getRoot().setVisibility(View.GONE);
                textRotationBinding.getRoot().setVisibility(View.GONE);
                textSpaceBinding.getRoot().setVisibility(View.GONE);
                break;

            case 1:
                textControlBinding.root.setVisibility(View.GONE);
                textFontViewBinding.root.setVisibility(View.VISIBLE);
                textColorBinding.root.setVisibility(View.GONE);
                textOpacityBinding.getRoot().setVisibility(View.GONE);
                textSizeBinding.getRoot().setVisibility(View.GONE);
                stickerSizeBinding.getRoot().setVisibility(View.GONE);
                textRotationBinding.getRoot().setVisibility(View.GONE);
                textSpaceBinding.getRoot().setVisibility(View.GONE);
                break;

            case 2:
                textControlBinding.root.setVisibility(View.GONE);
                textFontViewBinding.root.setVisibility(View.GONE);
                textColorBinding.root.setVisibility(View.VISIBLE);
                textOpacityBinding.getRoot().setVisibility(View.GONE);
                textSizeBinding.getRoot().setVisibility(View.GONE);
                stickerSizeBinding.getRoot().setVisibility(View.GONE);
                textRotationBinding.getRoot().setVisibility(View.GONE);
                textSpaceBinding.getRoot().setVisibility(View.GONE);
                break;

            case 3:
                textControlBinding.root.setVisibility(View.GONE);
                textFontViewBinding.root.setVisibility(View.GONE);
                textColorBinding.root.setVisibility(View.GONE);
                textOpacityBinding.getRoot().setVisibility(View.VISIBLE);
                textSizeBinding.getRoot().setVisibility(View.GONE);
                stickerSizeBinding.getRoot().setVisibility(View.GONE);
                textRotationBinding.getRoot().setVisibility(View.GONE);
                textSpaceBinding.getRoot().setVisibility(View.GONE);
                break;

            case 4:
                textControlBinding.root.setVisibility(View.GONE);
                textFontViewBinding.root.setVisibility(View.GONE);
                textColorBinding.root.setVisibility(View.GONE);
                textOpacityBinding.getRoot().setVisibility(View.GONE);
                // The size slider depends on the selection mode: text gets the text-size slider
                // (max 300), images get the sticker-size slider. The slider not chosen stays
                // hidden, because case 4 never sets it visible.
                if (isTextSelected) {
                    textSizeBinding.getRoot().setVisibility(View.VISIBLE);
                } else {
                    stickerSizeBinding.getRoot().setVisibility(View.VISIBLE);
                }
                textRotationBinding.getRoot().setVisibility(View.GONE);
                textSpaceBinding.getRoot().setVisibility(View.GONE);
                break;

            case 5:
                textControlBinding.root.setVisibility(View.GONE);
                textFontViewBinding.root.setVisibility(View.GONE);
                textColorBinding.root.setVisibility(View.GONE);
                textOpacityBinding.getRoot().setVisibility(View.GONE);
                textSizeBinding.getRoot().setVisibility(View.GONE);
                stickerSizeBinding.getRoot().setVisibility(View.GONE);
                textRotationBinding.getRoot().setVisibility(View.VISIBLE);
                textSpaceBinding.getRoot().setVisibility(View.GONE);
                break;

            case 6:
                textControlBinding.root.setVisibility(View.GONE);
                textFontViewBinding.root.setVisibility(View.GONE);
                textColorBinding.root.setVisibility(View.GONE);
                textOpacityBinding.getRoot().setVisibility(View.GONE);
                textSizeBinding.getRoot().setVisibility(View.GONE);
                stickerSizeBinding.getRoot().setVisibility(View.GONE);
                textRotationBinding.getRoot().setVisibility(View.GONE);
                textSpaceBinding.getRoot().setVisibility(View.VISIBLE);
                break;

            // Leaves all panels as they were, so a bad code does not blank the bottom area.
            default:
                Log.d("mySelection", "not find option values for " + optionPanel);
        }
    }

    /**
     * Records the start point only when the current mode has a selected view. Otherwise the
     * previous coordinates remain, but handleTouchUp also skips when there is no view.
     */
    public final void handleTouchDown(float x, float y) {
        Log.d("myPosition", "touchDown " + x);
        if (isTextSelected) {
            if (currentTextView != null) {
                touchDownX = x;
                touchDownY = y;
            }
        } else if (currentImageView != null) {
            touchDownX = x;
            touchDownY = y;
        }
    }

    /**
     * Records an undo step only when the selected view's current position differs from the
     * touch-down values. The comparison uses exact float equality against getX/getY, not against
     * the x and y passed here. Example: down at (100, 200) and the view still at (100.0, 200.0)
     * pushes nothing, while the view at (130, 200) pushes MoveAction(view, 100, 200, x, y).
     */
    public final void handleTouchUp(float x, float y) {
        Log.d("myPosition", "touchUp " + x);
        if (isTextSelected) {
            // Only a view that actually moved gets an undo entry
            if (currentTextView != null && !(touchDownX == currentTextView.getX() && touchDownY == currentTextView.getY())) {
                Log.d("myPosition", "touchUp not same " + (currentTextView != null ? Float.valueOf(currentTextView.getX()) : null));
                undoManager.push(new MoveAction(currentTextView, touchDownX, touchDownY, x, y));
            }
        } else if (currentImageView != null && !(touchDownX == currentImageView.getX() && touchDownY == currentImageView.getY())) {
            Log.d("myPosition", "touchUp not same " + (currentImageView != null ? Float.valueOf(currentImageView.getX()) : null));
            undoManager.push(new MoveAction(currentImageView, touchDownX, touchDownY, x, y));
        }
    }

    /**
     * Stores the category globally even when no record matches or the list is empty. Otherwise
     * every record whose category equals the argument (null-tolerant, via Objects.equals) replaces
     * the title and categoryItems and posts a ScreenRunnable with code 3. With two matching
     * records, the second match's items remain and two runnables are posted.
     */
    public final void filterByCategory(String category) {
        AppState.category = category;
        if (!dataModels.isEmpty()) {
            int i = 0;
            for (int size = dataModels.size(); i < size; i++) {
                if (Objects.equals(dataModels.get(i).getCategory(), category)) {
                    Log.d("myList", category);
                    categoryViewBinding.tvCategoryName.setText(category);
                    categoryItems.clear();
                    int j = 0;
                    NewCategoryData[] totalCategory = dataModels.get(i).getTotalCategory();
                    int index = 0;

                    // j starts at 0 and rises with each item, so add(position, item) appends in
                    // array order; an empty totalCategory leaves categoryItems empty but still
                    // posts the runnable.
                    for (int count = totalCategory.length; index < count; ++index) {
                        NewCategoryData item = totalCategory[index];
                        int position = j++;
                        categoryItems.add(position, item);
                    }

                    // Posting through the main-looper handler defers the screen update until after
                    // the loop, so the UI sees the fully rebuilt list.
                    handler.post(new ScreenRunnable(this, 3));
                }
            }
        }
    }

    /**
     * Shows the permission dialog only when the helper reports that a rationale should be shown;
     * otherwise the denial is just logged.
     */
    @Override
    public final void onPermissionsDenied(List perms) {
        Log.d("myPermission", "not allow");
        if (PermissionHelper.shouldShowRationale(this, perms)) {
            (new PermissionDialogBuilder(this))
                    .build()
                    .show();
        }
    }

    /**
     * When true, shows the loading dialog if onCreate has already created it. When false, hides
     * the category panel and, with network, starts loading a thumbnail at
     * category/fontName/Thumbnails/fileName.png. For example, category "Script", fontName "Alpha"
     * and fileName "a1" give "Script/Alpha/Thumbnails/a1.png". Without network it posts the
     * not-connected message instead.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            if (loadingDialog != null) {
                Dialog dialog = loadingDialog.dialog;
                if (dialog != null) {
                    dialog.show();
                }
            }
        } else {
            beginDelayedTransition();
            categoryViewBinding.root.setVisibility(View.GONE);
            if (AppState.isNetworkAvailable(this)) {
                String thumbnailPath = AppState.category + "/" + AppState.fontName + "/Thumbnails/" + AppState.fileName + ".png";
                // Loading is marked true before the background task starts, so the dialog is shown
                // before the task can report back.
                setLoadingState(true);
                // Code 0 selects what EditingTaskRunnable does with the path; the task runs on the
                // executor, off the main thread.
                executor.execute(new EditingTaskRunnable(thumbnailPath, this, 0));
            } else {
                String message = this.getString(ResString.internet_not_connected);
                showMessage(message);
            }
        }
    }

    /**
     * Back first closes an open category panel with the slide transition; only when the panel is
     * not visible does it ask whether to exit.
     */
    @Override
    public final void onBackPressed() {
        if (categoryViewBinding.root.getVisibility() == View.VISIBLE) {
            beginDelayedTransition();
            categoryViewBinding.root.setVisibility(View.GONE);
        } else {
            showExitDialog();
        }
    }

    /**
     * Each required view ID is looked up in turn, and id always holds the last ID tried, so the
     * exception at the end names the first one that was missing. Only when all are present are the
     * bindings built, the content view set, listeners attached, fonts listed and background
     * loading started. The early return keeps the success path away from the throw.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // is later cast to ConstraintLayout and passed to setContentView.
        View rootView = getLayoutInflater().inflate(ResLayout.activity_editing_screen, null, false);
        int id = ResId.addTextLayoutRoot;

        // Every required view is looked up in turn; the first missing one ends in the exception below
        View addTextLayoutView = rootView.findViewById(id);
        if (addTextLayoutView != null) {
            AddTextLayoutBinding addTextLayout = AddTextLayoutBinding.bind(addTextLayoutView);
            id = ResId.bottomBar;

            // These views are only checked for presence; their references are not kept, yet a
            // missing one still aborts onCreate with the exception.
            if (((ConstraintLayout) rootView.findViewById(id)) != null) {
                id = ResId.bottomControl;

                if (((ConstraintLayout) rootView.findViewById(id)) != null) {
                    id = ResId.btnBack;

                    ImageView btnBack = rootView.findViewById(id);
                    if (btnBack != null) {
                        id = ResId.btnExport;

                        CardView btnExport = rootView.findViewById(id);
                        if (btnExport != null) {
                            id = ResId.categoryViewRoot;
                            View categoryViewRootView = rootView.findViewById(id);
                            if (categoryViewRootView != null) {
                                CategoryViewBinding categoryView = CategoryViewBinding.bind(categoryViewRootView);
                                id = ResId.constraintLayout4;
                                if (((ConstraintLayout) rootView.findViewById(id)) != null) {
                                    id = ResId.doneToolBar;

                                    ConstraintLayout doneToolBar = rootView.findViewById(id);
                                    if (doneToolBar != null) {
                                        id = ResId.doneToolBarClick;

                                        ImageView doneToolBarClick = rootView.findViewById(id);
                                        if (doneToolBarClick != null) {
                                            id = ResId.imgRedo;

                                            ImageView imgRedo = rootView.findViewById(id);
                                            if (imgRedo != null) {
                                                id = ResId.imgReset;

                                                ImageView imgReset = rootView.findViewById(id);
                                                if (imgReset != null) {
                                                    id = ResId.imgUndo;

                                                    ImageView imgUndo = rootView.findViewById(id);
                                                    if (imgUndo != null) {
                                                        id = ResId.mainBottomControlRoot;
                                                        View mainBottomControlView = rootView.findViewById(id);
                                                        if (mainBottomControlView != null) {
                                                            BottomControlBinding mainBottomControl = BottomControlBinding.bind(mainBottomControlView);
                                                            // The cast assumes the layout's top-level element is
                                                            // a ConstraintLayout; another root type would throw
                                                            // ClassCastException here.
                                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                            id = ResId.parentView;

                                                            RelativeLayout parentView = rootView.findViewById(id);
                                                            if (parentView != null) {
                                                                id = ResId.stickerBottomControlRoot;
                                                                View stickerBottomControlView = rootView.findViewById(id);
                                                                if (stickerBottomControlView != null) {
                                                                    StickerBottomControlBinding stickerBottomControl = StickerBottomControlBinding.bind(stickerBottomControlView);
                                                                    id = ResId.stickerSizeRoot;
                                                                    View stickerSizeView = rootView.findViewById(id);
                                                                    if (stickerSizeView != null) {
                                                                        SliderBinding stickerSize = SliderBinding.bindStickerSize(stickerSizeView);
                                                                        id = ResId.textColorRoot;
                                                                        View textColorView = rootView.findViewById(id);
                                                                        if (textColorView != null) {
                                                                            ColorBinding textColor = ColorBinding.bind(textColorView);
                                                                            id = ResId.textControlRoot;
                                                                            View textControlView = rootView.findViewById(id);
                                                                            if (textControlView != null) {
                                                                                TextControlBinding textControl = TextControlBinding.bind(textControlView);
                                                                                id = ResId.textFontRoot;
                                                                                View textFontView = rootView.findViewById(id);
                                                                                if (textFontView != null) {
                                                                                    FontBinding textFont = FontBinding.bind(textFontView);
                                                                                    id = ResId.textOpacityRoot;
                                                                                    View textOpacityView = rootView.findViewById(id);
                                                                                    if (textOpacityView != null) {
                                                                                        SliderBinding textOpacity = SliderBinding.bindOpacity(textOpacityView);
                                                                                        id = ResId.textRotationRoot;
                                                                                        View textRotationView = rootView.findViewById(id);
                                                                                        if (textRotationView != null) {
                                                                                            SliderBinding textRotation = SliderBinding.bindRotation(textRotationView);
                                                                                            id = ResId.textSizeRoot;
                                                                                            View textSizeView = rootView.findViewById(id);
                                                                                            if (textSizeView != null) {
                                                                                                SliderBinding textSize = SliderBinding.bindTextSize(textSizeView);
                                                                                                id = ResId.textSpaceRoot;
                                                                                                View textSpaceView = rootView.findViewById(id);
                                                                                                if (textSpaceView != null) {
                                                                                                    SliderBinding textSpace = SliderBinding.bindSpace(textSpaceView);
                                                                                                    id = ResId.textView13;

                                                                                                    if (((TextView) rootView.findViewById(id)) != null) {
                                                                                                        // The same root view fills two constructor slots, so
                                                                                                        // mainBinding.rootLayout is the inflated root that
                                                                                                        // transitions run on.
                                                                                                        mainBinding = new MainBinding(rootLayout, addTextLayout, btnBack, btnExport, categoryView, doneToolBar, doneToolBarClick, imgRedo, imgReset, imgUndo, mainBottomControl, rootLayout, parentView, stickerBottomControl, stickerSize, textColor, textControl, textFont, textOpacity, textRotation, textSize, textSpace);
                                                                                                        // The content view must be set before the panel
                                                                                                        // bindings and listeners below are used.
                                                                                                        this.setContentView(rootLayout);

                                                                                                        // Every panel field is rebound from the root held in
                                                                                                        // mainBinding, so all later code works through these
                                                                                                        // fields.
                                                                                                        mainBottomControlBinding = BottomControlBinding.bind(mainBinding.mainBottomControlRoot.root);
                                                                                                        categoryViewBinding = CategoryViewBinding.bind(mainBinding.categoryViewRoot.root);
                                                                                                        addTextLayoutBinding = AddTextLayoutBinding.bind(mainBinding.addTextLayoutRoot.root);
                                                                                                        textControlBinding = TextControlBinding.bind(mainBinding.textControlRoot.root);
                                                                                                        textFontViewBinding = FontBinding.bind(mainBinding.textFontRoot.root);
                                                                                                        textColorBinding = ColorBinding.bind(mainBinding.textColorRoot.root);
                                                                                                        textOpacityBinding = SliderBinding.bindOpacity(mainBinding.textOpacityRoot.getRoot());
                                                                                                        textSizeBinding = SliderBinding.bindTextSize(mainBinding.textSizeRoot.getRoot());
                                                                                                        textSpaceBinding = SliderBinding.bindSpace(mainBinding.textSpaceRoot.getRoot());
                                                                                                        textRotationBinding = SliderBinding.bindRotation(mainBinding.textRotationRoot.getRoot());
                                                                                                        stickerSizeBinding = SliderBinding.bindStickerSize(mainBinding.stickerSizeRoot.getRoot());
                                                                                                        stickerBottomControlBinding = StickerBottomControlBinding.bind(mainBinding.stickerBottomControlRoot.root);

                                                                                                        // EditingClickListener carries an action code that
                                                                                                        // it passes back to this screen; in this method
                                                                                                        // codes 0 to 29 each appear once, and
                                                                                                        // ToolClickListener uses codes 0 to 3.
                                                                                                        mainBottomControlBinding.root.setOnClickListener(new ToolClickListener(0));
                                                                                                        mainBinding.parentView.setOnClickListener(new EditingClickListener(this, 0));
                                                                                                        mainBinding.btnBack.setOnClickListener(new EditingClickListener(this, 9));
                                                                                                        UndoStack undoStack = undoManager;

                                                                                                        // Undo-stack changes are reported to a
                                                                                                        // SelectionCallback bound to this screen, so undo
                                                                                                        // and redo can update the screen.
                                                                                                        SelectionCallback undoCallback = new SelectionCallback(this);
                                                                                                        undoStack.listener = undoCallback;

                                                                                                        mainBinding.imgUndo.setOnClickListener(new EditingClickListener(this, 10));
                                                                                                        mainBinding.imgRedo.setOnClickListener(new EditingClickListener(this, 11));
                                                                                                        mainBinding.imgReset.setOnClickListener(new EditingClickListener(this, 12));
                                                                                                        mainBinding.btnExport.setOnClickListener(new EditingClickListener(this, 13));
                                                                                                        mainBinding.doneToolBar.setOnClickListener(new ToolClickListener(2));
                                                                                                        mainBinding.doneToolBarClick.setOnClickListener(new EditingClickListener(this, 14));
                                                                                                        this.pickerHelper = new PickerHelper(this);

                                                                                                        mainBottomControlBinding.firstTool.setOnClickListener(new EditingClickListener(this, 15));
                                                                                                        mainBottomControlBinding.fourthTool.setOnClickListener(new EditingClickListener(this, 16));
                                                                                                        mainBottomControlBinding.secondTool.setOnClickListener(new EditingClickListener(this, 17));
                                                                                                        mainBottomControlBinding.thirdTool.setOnClickListener(new EditingClickListener(this, 18));

                                                                                                        textControlBinding.firstIcon.setOnClickListener(new EditingClickListener(this, 21));
                                                                                                        textControlBinding.textLabel.setOnClickListener(new EditingClickListener(this, 22));
                                                                                                        textControlBinding.secondIcon.setOnClickListener(new EditingClickListener(this, 23));
                                                                                                        textControlBinding.fourthIcon.setOnClickListener(new EditingClickListener(this, 24));
                                                                                                        textControlBinding.thirdIcon.setOnClickListener(new EditingClickListener(this, 25));
                                                                                                        textControlBinding.fourthOption.setOnClickListener(new EditingClickListener(this, 26));
                                                                                                        textControlBinding.firstOption.setOnClickListener(new EditingClickListener(this, 27));
                                                                                                        textControlBinding.secondOption.setOnClickListener(new EditingClickListener(this, 28));
                                                                                                        textControlBinding.thirdOption.setOnClickListener(new EditingClickListener(this, 29));

                                                                                                        // An IOException from asset listing is only printed,
                                                                                                        // so the screen still opens without a font adapter.
                                                                                                        try {
                                                                                                            String[] assets = this.getAssets().list("font");
                                                                                                            this.fontNames = assets;
                                                                                                            if (assets != null) {
                                                                                                                // setHasFixedSize tells the RecyclerView that item
                                                                                                                // changes do not change its own size, which skips
                                                                                                                // some relayouts when the adapter updates.
                                                                                                                textFontViewBinding.fontList.setHasFixedSize(true);

                                                                                                                RecyclerView fontList = (RecyclerView) textFontViewBinding.fontList;

                                                                                                                String[] names = fontNames;
                                                                                                                SelectionCallback fontAdapterCallback = new SelectionCallback(this);

                                                                                                                FontAdapter fontAdapter = new FontAdapter(names, fontAdapterCallback);
                                                                                                                fontList.setAdapter(fontAdapter);
                                                                                                            }
                                                                                                        } catch (IOException e) {
                                                                                                            e.printStackTrace();
                                                                                                        }

                                                                                                        // Indices 0 to 5 tell ColorClickListener which of
                                                                                                        // the six preset swatches was tapped.
                                                                                                        textColorBinding.firstColor.setOnClickListener(new ColorClickListener(this, 0));
                                                                                                        textColorBinding.secondColor.setOnClickListener(new ColorClickListener(this, 1));
                                                                                                        textColorBinding.thirdColor.setOnClickListener(new ColorClickListener(this, 2));
                                                                                                        textColorBinding.fourthColor.setOnClickListener(new ColorClickListener(this, 3));
                                                                                                        textColorBinding.fifthColor.setOnClickListener(new ColorClickListener(this, 4));
                                                                                                        textColorBinding.sixthColor.setOnClickListener(new ColorClickListener(this, 5));

                                                                                                        // The picker opens with black as its default color,
                                                                                                        // read from the same resource as colorOptions.color;
                                                                                                        // ColorChangeCallback gets colorOptions and this
                                                                                                        // screen so that a picked color can be applied.
                                                                                                        ColorOptions colorOptions = new ColorOptions();
                                                                                                        colorOptions.color = ResColor.black;
                                                                                                        ColorPickerBuilder colorPicker = new ColorPickerBuilder(this);
                                                                                                        SwatchShape shape = SwatchShape.SQAURE;
                                                                                                        colorPicker.shape = shape;
                                                                                                        colorPicker.defaultColor = ColorUtils.fromResource(colorOptions.color);
                                                                                                        ColorChangeCallback colorCallback = new ColorChangeCallback(colorOptions, this);

                                                                                                        colorPicker.listener = new ColorListener(colorCallback, 0);
                                                                                                        colorPicker.formatter = new DefaultColorFormatter();
                                                                                                        textColorBinding.colorPicker.setOnClickListener(new ColorPickListener(0, colorPicker));

                                                                                                        // Opacity runs from 0 to 100 and starts at 100; the
                                                                                                        // select methods set it to alpha times 100, so alpha
                                                                                                        // 0.5 shows as 50.
                                                                                                        textOpacityBinding.seekBar.setMax(100);
                                                                                                        textOpacityBinding.seekBar.setProgress(100);
                                                                                                        textOpacityBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
                                                                                                        // Text size is capped at 300 on the slider, which is
                                                                                                        // why selectTextView only syncs sizes of 300 or
                                                                                                        // less.
                                                                                                        textSizeBinding.seekBar.setMax(300);
                                                                                                        textSizeBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 3));
                                                                                                        // Spacing runs from 0 to 10 and maps to
                                                                                                        // letterSpacing times 10 in selectTextView, so a
                                                                                                        // spacing of 0.3 shows as 3.
                                                                                                        textSpaceBinding.seekBar.setMax(10);
                                                                                                        textSpaceBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 4));
                                                                                                        // Rotation covers 0 to 360; the select methods
                                                                                                        // truncate the view's rotation to an int, so 45.9
                                                                                                        // shows as 45.
                                                                                                        textRotationBinding.seekBar.setMax(360);
                                                                                                        textRotationBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));

                                                                                                        // Sticker tools use codes 1 to 7; the third and
                                                                                                        // seventh tools are the two that
                                                                                                        // setStickerControlsVisible hides or shows.
                                                                                                        stickerBottomControlBinding.secondTool.setOnClickListener(new EditingClickListener(this, 1));
                                                                                                        stickerBottomControlBinding.thirdTool.setOnClickListener(new EditingClickListener(this, 2));
                                                                                                        stickerBottomControlBinding.firstTool.setOnClickListener(new EditingClickListener(this, 3));
                                                                                                        stickerBottomControlBinding.fourthTool.setOnClickListener(new EditingClickListener(this, 4));
                                                                                                        stickerBottomControlBinding.sixthTool.setOnClickListener(new EditingClickListener(this, 5));
                                                                                                        stickerBottomControlBinding.fifthTool.setOnClickListener(new EditingClickListener(this, 6));
                                                                                                        stickerBottomControlBinding.seventhTool.setOnClickListener(new EditingClickListener(this, 7));

                                                                                                        addTextLayoutBinding.root.setOnClickListener(new ToolClickListener(3));
                                                                                                        addTextLayoutBinding.btnDown.setOnClickListener(new EditingClickListener(this, 19));
                                                                                                        addTextLayoutBinding.btnCheck.setOnClickListener(new EditingClickListener(this, 20));

                                                                                                        // The global layout listener is added only while the
                                                                                                        // observer is alive, because adding to a dead
                                                                                                        // ViewTreeObserver throws IllegalStateException.
                                                                                                        ViewTreeObserver viewTreeObserver = mainBinding.parentView.getViewTreeObserver();
                                                                                                        if (viewTreeObserver.isAlive()) {
                                                                                                            LayoutListener layoutListener = new LayoutListener(this, 1);

                                                                                                            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                                                                                                        }

                                                                                                        stickerSizeBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
                                                                                                        categoryViewBinding.root.setOnClickListener(new ToolClickListener(1));
                                                                                                        categoryViewBinding.closeSearch.setOnClickListener(new EditingClickListener(this, 8));
                                                                                                        // Code 4 selects the ScreenRunnable's startup work,
                                                                                                        // which runs on the executor instead of blocking
                                                                                                        // onCreate.
                                                                                                        executor.execute(new ScreenRunnable(this, 4));
                                                                                                        SelectionCallback loadingCallback = new SelectionCallback(this);
                                                                                                        // The loading dialog is created last, after all
                                                                                                        // bindings exist; until this line, loadingDialog is
                                                                                                        // null.
                                                                                                        loadingDialog = new LoadingDialog(this, loadingCallback);
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing ID into its resource name, so the crash message shows
        // which view the layout lacks.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * The superclass runs first, then PermissionHelper gets the raw results with this screen as
     * the listener, which is how onPermissionsDenied is reached.
     */
    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onPermissionResult(requestCode, permissions, grantResults, this);
    }

    /**
     * On each return to the screen, any shared preview bitmap is recycled and cleared to free its
     * pixel memory. saveBitmapToDownloads reads that same field, so a save has to finish before
     * the next onResume runs.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Bitmap bitmap = AppState.previewBitmap;
        if (bitmap != null) {
            bitmap.recycle();
            AppState.previewBitmap = null;
        }
    }

    /**
     * Switching from text to image mode first hides every panel, so no text panel stays open on an
     * image. The old image is deselected before the new one is selected and stored, so only one
     * image shows selection at a time. The text label is hidden because it applies only to text.
     * The size slider then gets the image's pixel width, for example 240 for a 240-pixel-wide
     * view, and rotation and opacity load the same way.
     */
    public final void selectImageView(CustomImageView currentView) {
        Log.d("myCurrentSelection", "Select Image");
        if (isTextSelected) {
            hideAllControls();
        }

        isTextSelected = false;
        if (currentImageView != null) {
            currentImageView.deselect();
        }

        currentImageView = currentView;
        currentView.select();
        if (previousTextView != null) {
            previousTextView.container.setBackgroundColor(Color.TRANSPARENT);
        }

        textControlBinding.textLabel.setVisibility(View.GONE);
        // The width is in pixels and is clamped to the slider's range by setProgress, so a view
        // wider than the slider max shows at the max.
        stickerSizeBinding.seekBar.setProgress(currentView.getWidth());
        textRotationBinding.seekBar.setProgress((int) currentView.getRotation());
        textOpacityBinding.seekBar.setProgress((int) (currentView.getImageView().getAlpha() * 100));
        Log.d("myOpacityValues", String.valueOf(currentView.getImageView().getAlpha() * 100));
    }

    /**
     * Switching from image to text mode hides every panel first. The previous text container loses
     * its background, the new view is highlighted and any selected image is deselected. The
     * sliders then load from the text view: a text size of 320 leaves the size slider unchanged,
     * because its range ends at 300.
     */
    public final void selectTextView(CustomTextView currentView) {
        Log.d("myCurrentSelection", "Select Image");
        if (!isTextSelected) {
            hideAllControls();
        }

        isTextSelected = true;
        if (currentTextView != null) {
            currentTextView.container.setBackgroundColor(Color.TRANSPARENT);
        }

        currentTextView = currentView;
        currentView.highlight();
        if (currentImageView != null) {
            currentImageView.deselect();
        }

        Log.d("myTextSize", String.valueOf(currentTextView.getTextView().getTextSize()));
        if ((int) currentView.getTextView().getTextSize() <= 300) {
            textSizeBinding.seekBar.setProgress((int) currentView.getTextView().getTextSize());
        }

        // Passing false keeps the third and seventh sticker tools visible, because text mode needs
        // them.
        setStickerControlsVisible(false);
        textControlBinding.textLabel.setVisibility(View.VISIBLE);
        textOpacityBinding.seekBar.setProgress((int) (currentView.getTextView().getAlpha() * 100));
        textRotationBinding.seekBar.setProgress((int) currentView.getRotation());
        textSpaceBinding.seekBar.setProgress((int) (currentView.getTextView().getLetterSpacing() * 10));
    }

    /**
     * Swaps the main bottom bar for the sticker bar and shows the done toolbar. A true argument
     * hides the third and seventh tools and false shows them, so each call leaves those two tools
     * in a known state.
     */
    public final void setStickerControlsVisible(boolean isEmojiVisible) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TransitionManager.beginDelayedTransition(mainBinding.rootLayout, null);
        }

        mainBottomControlBinding.root.setVisibility(View.GONE);
        stickerBottomControlBinding.root.setVisibility(View.VISIBLE);
        mainBinding.doneToolBar.setVisibility(View.VISIBLE);
        if (isEmojiVisible) {
            stickerBottomControlBinding.thirdTool.setVisibility(View.GONE);
            stickerBottomControlBinding.seventhTool.setVisibility(View.GONE);
        } else {
            stickerBottomControlBinding.thirdTool.setVisibility(View.VISIBLE);
            stickerBottomControlBinding.seventhTool.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the bottom area to the main bar and clears every selection visual: text background,
     * image selection and accent tint. currentTextView and currentImageView keep their references,
     * so later edits can still reach them.
     */
    public final void hideAllControls() {
        stickerBottomControlBinding.root.setVisibility(View.GONE);
        textControlBinding.root.setVisibility(View.GONE);
        textFontViewBinding.root.setVisibility(View.GONE);
        textColorBinding.root.setVisibility(View.GONE);
        textOpacityBinding.getRoot().setVisibility(View.GONE);
        textSizeBinding.getRoot().setVisibility(View.GONE);
        textSpaceBinding.getRoot().setVisibility(View.GONE);
        textRotationBinding.getRoot().setVisibility(View.GONE);
        stickerSizeBinding.getRoot().setVisibility(View.GONE);
        mainBottomControlBinding.root.setVisibility(View.VISIBLE);
        CustomTextView textView = currentTextView;
        if (textView != null) {
            textView.container.setBackgroundColor(Color.TRANSPARENT);
        }

        CustomImageView imageView = currentImageView;
        if (imageView != null) {
            imageView.deselect();
        }

        TextView label = selectedLabel;
        if (label != null) {
            label.setTextColor(ContextCompat.getColor(this, ResColor.black));
        }

        ImageView icon = selectedIcon;
        if (icon != null) {
            ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ContextCompat.getColor(this, ResColor.black)));
        }
    }

    /**
     * Moves the accent color from the previously selected label and icon to the new pair and turns
     * the old pair back to black; both arguments must be non-null because they are styled without
     * a check.
     */
    public final void setSelectedColorViews(ImageView selectedImg, TextView selectedText) {
        TextView previousLabel = selectedLabel;
        if (previousLabel != null) {
            previousLabel.setTextColor(ContextCompat.getColor(this, ResColor.black));
        }

        selectedLabel = selectedText;
        selectedText.setTextColor(ContextCompat.getColor(this, ResColor.colorAccent));
        ImageView previousIcon = selectedIcon;
        if (previousIcon != null) {
            ImageViewCompat.setImageTintList(previousIcon, ColorStateList.valueOf(ContextCompat.getColor(this, ResColor.black)));
        }

        selectedIcon = selectedImg;
        ImageViewCompat.setImageTintList(selectedImg, ColorStateList.valueOf(ContextCompat.getColor(this, ResColor.colorAccent)));
    }

    /**
     * Animates the next layout change with the shared Slide on Marshmallow and later; below that
     * the change is applied without animation.
     */
    public final void beginDelayedTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TransitionManager.beginDelayedTransition(mainBinding.rootLayout, slideTransition);
        }
    }

    /**
     * The positive and negative buttons use listeners with code 0; the dialog is built fresh on
     * each call.
     */
    public final void showExitDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(this.getString(ResString.alert));
        alertDialog.setMessage(this.getString(ResString.are_you_sure_you_want_to_exit_the_app) + " ?");
        alertDialog.setPositiveButton(this.getString(ResString.yes), new DialogYesListener(this, 0));
        alertDialog.setNegativeButton(this.getString(ResString.no), new DialogNoListener(0));
        alertDialog.create().show();
    }

    @Override
    public final void onItemsUpdated(ArrayList list) {
    }

    /**
     * Posting to the main-looper handler lets executor threads change the loading state without
     * touching views off the UI thread.
     */
    public final void setLoadingState(boolean isLoading) {
        handler.post(new LoadingRunnable(this, isLoading));
    }

    /**
     * The message is shown through a runnable on the main thread, so callers may be on any thread.
     */
    public final void showMessage(String message) {
        handler.post(new EditingTaskRunnable(this, message));
    }

    // Writes the preview bitmap as a PNG into Downloads and reports the result on the main thread
    public static void saveBitmapToDownloads(EditingScreen screen) throws IOException {
        // AppState.previewBitmap must be set before this is called; a null bitmap makes compress
        // throw NullPointerException.
        Bitmap bitmap = AppState.previewBitmap;
        // The name comes from the current time in milliseconds, so two saves within the same
        // millisecond would get the same name, for example PNG_123.png.
        String fileName = "PNG_" + System.currentTimeMillis() + ".png";
        OutputStream outputStream = null;
        String filePath = null;
        // From Android Q on, the file is added through MediaStore. With folder "Cards" and
        // fontName "Alpha", its relative path is "Download/FontSpace/Cards/Alpha".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String relativePath = "FontSpace/" + AppState.folder + '/' + AppState.fontName;
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("relative_path", "Download/" + relativePath);
            ContentResolver contentResolver = screen.getContentResolver();
            if (contentResolver != null) {
                // insert or openOutputStream can return null; in either case no stream is opened,
                // nothing is written and filePath stays null.
                Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                if (uri != null) {
                    outputStream = contentResolver.openOutputStream(uri);
                }
            }

            if (outputStream != null) {
                // PNG is lossless, so compress ignores the quality value of 100. It returns false
                // when the write fails, as on a full disk, and filePath then stays null.
                try {
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                        filePath = "Download/" + relativePath + '/' + fileName;
                    }
                    // The flush runs even when compress fails, and the finally block closes the
                    // stream even if compress or flush throws.
                    outputStream.flush();
                } finally {
                    outputStream.close();
                }
            }
        } else {
            // Before Q, the same folder structure is built under the public Downloads path and
            // written with a plain FileOutputStream.
            String relativePath = "FontSpace/" + AppState.folder + '/' + AppState.fontName;
            File rootDir = new File(screen.downloadDirectory);
            if (!rootDir.exists()) {
                // mkdirs results are ignored, so a folder that cannot be created shows up as a
                // FileNotFoundException from FileOutputStream, which is passed on to the caller.
                rootDir.mkdirs();
            }

            File subDir = new File(screen.downloadDirectory, relativePath);
            if (!subDir.exists()) {
                subDir.mkdirs();
            }

            File file = new File(subDir, fileName);
            outputStream = new FileOutputStream(file);

            try {
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    // The reported path has the same "Download/..." form as in the Q branch, so
                    // the result handler sees a single format.
                    filePath = "Download/" + relativePath + '/' + fileName;
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        }

        // The result goes to the main thread after one second with code 2. A null filePath means
        // the write did not succeed, so the runnable gets either the relative path or null.
        screen.handler.postDelayed(new EditingTaskRunnable(filePath, screen, 2), 1000L);
    }
}
