/*
 * Holds the walkthrough screen's views: four page layouts, the next card, the back image and the
 * skip label. It only stores views found elsewhere. The four pages are separate fields and nothing
 * here tracks which one is current, so the caller moves between pages by toggling their
 * visibility.
 */
package bindings;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of activity_walk_through_screen that the walkthrough works with.
 */
public final class WalkThroughBinding {
    public final CardView cardNext;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout fourLayout;
    public final AppCompatImageView imgBack;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final TextView tvSkip;

    /**
     * Parameters follow alphabetical field order, not page order, so fourLayout comes before
     * secondLayout.
     */
    public WalkThroughBinding(ConstraintLayout root, CardView cardNext, ConstraintLayout firstLayout,
            ConstraintLayout fourLayout, AppCompatImageView imgBack, ConstraintLayout rootLayout,
            ConstraintLayout secondLayout, ConstraintLayout thirdLayout, TextView tvSkip) {
        this.cardNext = cardNext;
        this.firstLayout = firstLayout;
        this.fourLayout = fourLayout;
        this.imgBack = imgBack;
        this.rootLayout = rootLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.tvSkip = tvSkip;
    }
}
