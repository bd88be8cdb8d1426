/*
 * Forwards a touched text view to the screen's selection, the same way for both action values.
 */
package app.editing.listeners;

import com.example.fontsspace.customView.CustomTextView;
import com.example.fontsspace.ui.EditingScreen;

/**
 * Told when a text view is touched: 0 a text added from the panel, 1 a copy. Either way the
 * touched view becomes the selected one.
 */
public final class TextViewCallback {
    public final EditingScreen screen;
    public final int action;

    public TextViewCallback(EditingScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    public final void onTextSelected(CustomTextView view) {
        screen.selectTextView(view);
    }
}
