/*
 * Drives the TV-show detail screen end to end with the BOB token. It opens The Quiet Farm from the
 * Favorites screen and builds the detail activity from the intent that click produced. It checks
 * the header and the listed season and episodes, then turns the favourite off and on, waiting for
 * the server to reflect each change. Finally it clicks an episode and checks the player intent.
 * The favourite steps and the episode click share one activity, so they run in this order.
 */
package com.calverel.androidtv;

import static com.calverel.androidtv.FavoritesTest.bobFavourite;
import static com.calverel.androidtv.FavoritesTest.bobHas;
import static com.calverel.androidtv.FavoritesTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calverel.androidtv.ui.activities.TVShowDetailActivity;
import com.calverel.androidtv.ui.activities.new_vlc_player_tv_show;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The TV-show detail screen, opened as bob from his Favorites. */
@RunWith(RobolectricTestRunner.class)
public class TVShowDetailTest {

    @Test
    public void detailListsTheSeasonSwapsTheFavouriteAndPlaysAnEpisode() throws Exception {
        // The intent comes from the Favorites screen's own click, so its extras are exactly what
        // that list puts for this show.
        Intent opened = FavoritesTest.click(FavoritesTest.openFavorites(TestSupport.BOB, "The Quiet Farm"), "The Quiet Farm");
        TVShowDetailActivity detail = Robolectric.buildActivity(TVShowDetailActivity.class, opened).setup().get();
        // The header joins year, genre and season count; one season gives the singular "1 Season".
        assertEquals("2020 - Family - 1 Season",
                ((TextView) detail.findViewById(R.id.year_category_runtime)).getText().toString());
        for (String text : new String[] {"Season 1", "Arrival", "Harvest"}) {
            assertNotNull(text, find(detail.getWindow().getDecorView(), text));
        }

        // The show starts as a favourite, so Remove is visible first; each click swaps which of
        // the two buttons shows.
        View add = detail.findViewById(R.id.add_favorite_button);
        View remove = detail.findViewById(R.id.remove_favorite_button);
        try {
            assertEquals(View.VISIBLE, remove.getVisibility());
            remove.performClick();
            assertEquals(View.VISIBLE, add.getVisibility());
            assertEquals(View.GONE, remove.getVisibility());
            // The buttons swap at once but the server change arrives later, so the looper runs
            // until the favourites list agrees before the next click.
            TestSupport.idleUntil(() -> !bobHas("tvshows", "tt2000002"));
            add.performClick();
            assertEquals(View.GONE, add.getVisibility());
            assertEquals(View.VISIBLE, remove.getVisibility());
            TestSupport.idleUntil(() -> bobHas("tvshows", "tt2000002"));
        } finally {
            // Whatever failed above, this POST re-adds the favourite so the stored favourites stay
            // as they were.
            bobFavourite("POST", "tvshow/tt2000002");
        }

        // Clicking the first episode row yields the intent that starts the player.
        Intent play = FavoritesTest.click(detail, "Arrival");
        assertEquals(new_vlc_player_tv_show.class.getName(), play.getComponent().getClassName());
        assertEquals("https://streams.example/media/qf-s1e1.mp4", play.getStringExtra("VideoUrl"));
        assertEquals("tt2000002", play.getStringExtra("imdb"));
        // Season and episode travel as one-based strings.
        assertEquals("1", play.getStringExtra("season"));
        assertEquals("1", play.getStringExtra("episode"));
        assertEquals("The Quiet Farm", play.getStringExtra("tv_show_title"));
        assertEquals(TestSupport.BOB, play.getStringExtra("token"));
        // The seasons go along as a JSON array; this show has one season, so its length is 1.
        assertEquals(1, new JSONArray(play.getStringExtra("json_array")).length());
    }
}
