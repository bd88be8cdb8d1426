/*
 * Drives the walkthrough's page counter, which these guards keep between 1 and 4, and asks the
 * screen to refresh after each change.
 */
package app.editing.listeners;

import android.content.Intent;
import android.view.View;

import com.example.fontsspace.ui.EditingScreen;
import com.example.fontsspace.ui.WalkThroughScreen;

/**
 * The walkthrough's buttons: 0 skip, 1 next, 2 back. Skip, and next on the last page, open the
 * editor and close the walkthrough.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final WalkThroughScreen screen;
    public final int action;

    public ButtonClickListener(WalkThroughScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Next on page 4, and skip in every case, fall through to the last branch. Page 3 next
        // goes to 4, page 4 next opens the editor, and back on page 1 does nothing.
        if (action == 1 && screen.currentPage < 4) {
            screen.currentPage++;
            screen.updateStepVisibility();
        } else if (action == 2) {
            if (screen.currentPage > 1) {
                screen.currentPage--;
                screen.updateStepVisibility();
            }
        } else {
            screen.startActivity(new Intent(screen, EditingScreen.class));
            screen.finish();
        }
    }
}
