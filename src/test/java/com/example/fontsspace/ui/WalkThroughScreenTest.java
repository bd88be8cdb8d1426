/*
 * Robolectric tests that drive WalkThroughScreen through its four-page walkthrough by clicking its
 * bound views. After each step they check which page layout shows, whether the back image shows,
 * and the screen's currentPage. They also check that leaving the walkthrough starts EditingScreen
 * and finishes the screen.
 */
package com.example.fontsspace.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalkThroughScreenTest {
    /**
     * JUnit makes a new test-class instance for each test, so every test starts from a freshly
     * created, started and resumed activity on page one.
     */
    private final WalkThroughScreen screen = Robolectric.buildActivity(WalkThroughScreen.class).setup().get();

    /**
     * Expects exactly the layout at index page-1 to be VISIBLE and the rest GONE; for page 3, only
     * thirdLayout shows, and the back image shows because page > 1.
     */
    private void assertPage(int page) {
        View[] pages = {screen.binding.firstLayout, screen.binding.secondLayout, screen.binding.thirdLayout, screen.binding.fourLayout};
        for (int i = 0; i < 4; i++) {
            assertEquals("page " + (i + 1), i + 1 == page ? View.VISIBLE : View.GONE, pages[i].getVisibility());
        }
        assertEquals(page > 1 ? View.VISIBLE : View.GONE, screen.binding.imgBack.getVisibility());
        assertEquals(page, screen.currentPage);
    }

    private void assertOpensEditor() {
        // The shadow returns the next recorded start intent; if none was started it is null and
        // getComponent fails the test.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditingScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void opensOnPageOneAndClearsShowOrNot() {
        assertPage(1);
        // contains is checked first because getBoolean's default of true could otherwise hide a
        // key that was never written.
        assertTrue(screen.getSharedPreferences("com.fonts.crafting.stylish.monogram", Context.MODE_PRIVATE).contains("ShowOrNot"));
        assertFalse(screen.getSharedPreferences("com.fonts.crafting.stylish.monogram", Context.MODE_PRIVATE).getBoolean("ShowOrNot", true));
    }

    @Test
    public void nextShowsEachPageThenOpensTheEditor() {
        // Three clicks walk through pages 2 to 4, and the screen stays open meanwhile.
        for (int page = 2; page <= 4; page++) {
            screen.binding.cardNext.performClick();
            assertPage(page);
            assertFalse(screen.isFinishing());
        }
        // A click on the last page leaves the walkthrough.
        screen.binding.cardNext.performClick();
        assertOpensEditor();
    }

    @Test
    public void backShowsThePreviousPageAndStopsAtPageOne() {
        // Back on page one changes nothing and keeps the back image hidden.
        screen.binding.imgBack.performClick();
        assertPage(1);
        // Two clicks reach page 3, so each back click after this steps down one page.
        screen.binding.cardNext.performClick();
        screen.binding.cardNext.performClick();
        screen.binding.imgBack.performClick();
        assertPage(2);
        screen.binding.imgBack.performClick();
        assertPage(1);
    }

    @Test
    public void skipOpensTheEditor() {
        screen.binding.tvSkip.performClick();
        assertOpensEditor();
    }
}
