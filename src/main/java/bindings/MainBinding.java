/*
 * Holds, in public final fields, every view and included-panel binding of the editing screen, so
 * the screen reaches each button, tool bar, slider panel and the design area through one object.
 * The constructor only stores what it is given and looks nothing up. Whoever builds it must
 * already have found each view and bound each panel, and a null passed in stays null. The five
 * slider panels share the SliderBinding type and differ only in which seek bar each was bound to.
 */
package bindings;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import controls.TextControlBinding;
import fonts.FontBinding;

/**
 * The views of activity_editing_screen, with the bindings of its included panels.
 */
public final class MainBinding {
    /**
     * The add-text panel, where a new text is typed and then confirmed with its check button.
     */
    public final AddTextLayoutBinding addTextLayoutRoot;
    public final ImageView btnBack;
    public final CardView btnExport;
    public final CategoryViewBinding categoryViewRoot;
    /**
     * The done tool bar that setStickerControlsVisible shows.
     */
    public final ConstraintLayout doneToolBar;
    public final ImageView doneToolBarClick;
    public final ImageView imgRedo;
    public final ImageView imgReset;
    public final ImageView imgUndo;
    /**
     * The bottom bar that is visible when the screen opens, while every other panel starts hidden.
     */
    public final BottomControlBinding mainBottomControlRoot;
    public final ConstraintLayout rootLayout;
    /**
     * The design area that holds the text and image views.
     */
    public final RelativeLayout parentView;
    public final StickerBottomControlBinding stickerBottomControlRoot;
    /**
     * This field and the four text sliders below share SliderBinding. What tells them apart is the
     * factory each was bound with, which chose the seek bar id looked up inside its panel.
     */
    public final SliderBinding stickerSizeRoot;
    public final ColorBinding textColorRoot;
    public final TextControlBinding textControlRoot;
    public final FontBinding textFontRoot;
    public final SliderBinding textOpacityRoot;
    public final SliderBinding textRotationRoot;
    public final SliderBinding textSizeRoot;
    public final SliderBinding textSpaceRoot;

    /**
     * Nothing is looked up here. Several parameters in a row have the same type (three ImageViews,
     * five SliderBindings), so the compiler can't catch two of them swapped at the call.
     */
    public MainBinding(ConstraintLayout root, AddTextLayoutBinding addTextLayoutRoot, ImageView btnBack, CardView btnExport,
            CategoryViewBinding categoryViewRoot, ConstraintLayout doneToolBar, ImageView doneToolBarClick, ImageView imgRedo,
            ImageView imgReset, ImageView imgUndo, BottomControlBinding mainBottomControlRoot,
            ConstraintLayout rootLayout, RelativeLayout parentView,
            StickerBottomControlBinding stickerBottomControlRoot, SliderBinding stickerSizeRoot,
            ColorBinding textColorRoot, TextControlBinding textControlRoot, FontBinding textFontRoot,
            SliderBinding textOpacityRoot, SliderBinding textRotationRoot, SliderBinding textSizeRoot,
            SliderBinding textSpaceRoot) {
        this.addTextLayoutRoot = addTextLayoutRoot;
        this.btnBack = btnBack;
        this.btnExport = btnExport;
        this.categoryViewRoot = categoryViewRoot;
        this.doneToolBar = doneToolBar;
        this.doneToolBarClick = doneToolBarClick;
        this.imgRedo = imgRedo;
        this.imgReset = imgReset;
        this.imgUndo = imgUndo;
        this.mainBottomControlRoot = mainBottomControlRoot;
        this.rootLayout = rootLayout;
        this.parentView = parentView;
        this.stickerBottomControlRoot = stickerBottomControlRoot;
        this.stickerSizeRoot = stickerSizeRoot;
        this.textColorRoot = textColorRoot;
        this.textControlRoot = textControlRoot;
        this.textFontRoot = textFontRoot;
        this.textOpacityRoot = textOpacityRoot;
        this.textRotationRoot = textRotationRoot;
        this.textSizeRoot = textSizeRoot;
        this.textSpaceRoot = textSpaceRoot;
    }
}
