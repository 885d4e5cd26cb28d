/*
 * Checks MainActivity's left menu and the fragment it shows in content_frame, with a fresh ALICE
 * session and activity for each test. start builds the activity and idles until the Apps home has
 * taken focus, so every test begins with the menu collapsed. click presses an entry and checks
 * that the highlight moved before the looper runs, and background reads a menu entry's
 * ColorDrawable colour.
 */
package com.calverel.androidtv;

import static com.calverel.androidtv.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calverel.androidtv.ui.activities.MainActivity;
import com.calverel.androidtv.ui.fragment.AppsFragment;
import com.calverel.androidtv.ui.fragment.FavoritesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher, its left menu and the screens the menu picks. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private MainActivity activity;
    private View menu;

    @Before
    public void start() {
        TestSupport.session(TestSupport.ALICE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu = activity.findViewById(R.id.left_menu);
        idle(1000); // the Apps home takes the focus from the menu
    }

    @Test
    public void launcherShowsMenuBesideAppsHome() {
        assertTrue(menu.isShown());
        // The menu and content_frame are siblings under one parent view.
        assertSame(menu.getParent(), activity.findViewById(R.id.content_frame).getParent());
        assertTrue(shown() instanceof AppsFragment);
        View home = shown().requireView();
        assertTrue(home.isShown() && home.findViewById(R.id.find_my_show_card).isShown());
        // Any non-empty clock text passes, so the check does not depend on the current time.
        assertTrue(((TextView) home.findViewById(R.id.hour)).getText().length() > 0);
        // Home starts out highlighted with the search_opaque colour.
        assertEquals(activity.getColor(R.color.search_opaque), background(R.id.cllHomeView));
    }

    @Test
    public void menuPicksScreenMovesHighlightAndExpandsOnFocus() {
        click(R.id.cllFavoritesView, R.id.cllHomeView);
        assertTrue(shown() instanceof FavoritesFragment);
        // Settings takes the highlight, but Favorites stays in content_frame, so Settings does not
        // replace the screen here.
        click(R.id.cllSettingsView, R.id.cllFavoritesView);
        assertTrue(shown() instanceof FavoritesFragment);
        click(R.id.cllHomeView, R.id.cllSettingsView);
        assertTrue(shown() instanceof AppsFragment);

        idle(1000); // the new Apps home takes the focus, the menu closes
        TextView label = activity.findViewById(R.id.txtHomeMenuLabel);
        assertEquals("", label.getText().toString());
        // Collapsed, the menu is 120 wide with empty labels; focus entering it widens it to 360
        // and shows "Home", and focus leaving shrinks it again.
        assertEquals(120, menu.getLayoutParams().width);
        activity.findViewById(R.id.find_my_show_card).focusSearch(View.FOCUS_LEFT).requestFocus(); // D-pad left
        // Right after the focus move the label is still empty; it only fills in after the idle
        // below.
        assertEquals("", label.getText().toString());
        idle(150);
        assertEquals("Home", label.getText().toString());
        assertEquals(360, menu.getLayoutParams().width);
        menu.findFocus().focusSearch(View.FOCUS_RIGHT).requestFocus(); // D-pad right
        idle(150);
        assertEquals("", label.getText().toString());
        assertEquals(120, menu.getLayoutParams().width);
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Clicks a menu entry: it takes the highlight from the old one at once, then its screen shows. */
    private void click(int id, int old) {
        activity.findViewById(id).performClick();
        assertEquals(activity.getColor(R.color.search_opaque), background(id));
        assertEquals(Color.TRANSPARENT, background(old));
        // idle(0) lets the posted work run, so the new screen is in place before the caller checks
        // it.
        idle(0);
    }

    private int background(int id) {
        // The cast expects the entry's background to be a ColorDrawable; any other drawable fails
        // the test with ClassCastException.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }
}
