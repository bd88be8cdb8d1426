/*
 * An empty handler is enough, because setting any click listener makes the panel root clickable
 * and so consumes the touch there.
 */
package app.editing.listeners;

import android.view.View;

/**
 * Set on the roots of the panels: 0 the main bottom bar, 1 the category panel, 2 the done bar,
 * 3 the add-text panel. A click on a panel stops there, so it never reaches the design area
 * behind it, where a click hides every control.
 */
public final class ToolClickListener implements View.OnClickListener {
    public final int action;

    public ToolClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
    }
}
