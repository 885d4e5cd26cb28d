/*
 * Hosts a left menu and a content frame. onCreate ties the menu's width to whether it holds focus
 * and puts the Apps screen in the frame, and menuItemClick swaps the frame's fragment for the
 * picked menu. The focus listener and menuExpanded share one state: the menu widens while any view
 * inside it has focus and narrows once focus leaves it.
 */
package com.calverel.androidtv.ui.activities;

import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calverel.androidtv.R;
import com.calverel.androidtv.ui.fragment.AppsFragment;
import com.calverel.androidtv.ui.fragment.FavoritesFragment;
import com.calverel.androidtv.ui.widget.LeftMenuView;

/** The launcher: the left menu beside the screen it picks, the Apps home first. */
public class MainActivity extends AppCompatActivity implements LeftMenuView.MenuItemClickListener {
    /**
     * The two widths the menu animation runs between, closed and open.
     */
    private static final int MENU_CLOSED_WIDTH = 120;
    private static final int MENU_EXPANDED_WIDTH = 360;
    private LeftMenuView leftMenu;
    /**
     * Whether the menu is drawn open, kept so the animation runs only when focus crosses into or
     * out of the menu.
     */
    private boolean menuExpanded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        leftMenu = findViewById(R.id.left_menu);
        leftMenu.setupDefaultMenu(LeftMenuView.HOME_MENU);
        leftMenu.getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> {
            // Fires on every focus move in the window, but a move that stays inside or stays
            // outside the menu changes nothing.
            if (leftMenu.hasFocus() == menuExpanded) {
                return;
            }
            menuExpanded = leftMenu.hasFocus();
            LeftMenuView.Companion.animateView(leftMenu, menuExpanded
                    ? ValueAnimator.ofInt(MENU_CLOSED_WIDTH, MENU_EXPANDED_WIDTH)
                    : ValueAnimator.ofInt(MENU_EXPANDED_WIDTH, MENU_CLOSED_WIDTH));
            if (menuExpanded) {
                leftMenu.setupMenuExpandedUI();
            } else {
                leftMenu.setupMenuClosedUI();
            }
        });
        // A restored activity keeps the fragment it had, so the Apps screen is put in only on a
        // first start.
        if (savedInstanceState == null) {
            show(new AppsFragment());
        }
    }

    @Override
    public void menuItemClick(int menuId) {
        if (menuId == LeftMenuView.HOME_MENU) {
            show(new AppsFragment());
        } else if (menuId == LeftMenuView.FAVORITES_MENU) {
            show(new FavoritesFragment());
        }
        // Moves the menu's focus mark to the picked item, even for an id that shows no new screen.
        leftMenu.changeFocusTo(menuId);
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }
}
