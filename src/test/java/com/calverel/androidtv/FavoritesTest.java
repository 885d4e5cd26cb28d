/*
 * Drives the launcher's Favorites screen under Robolectric, using TestSupport to pick a session
 * token and to idle the main looper until a condition holds. openFavorites signs in, builds
 * MainActivity, clicks the Favorites menu entry and waits for the given titles. find walks the
 * view tree for an exact text, item climbs from that text to the clickable row, and click captures
 * the Intent of the next activity started. The BOB helpers change favourites on the server through
 * request, so the add/remove test restores the server list in a finally block. The guide-time test
 * swaps the JVM default time zone and then puts it back.
 */
package com.calverel.androidtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calverel.androidtv.ui.activities.MainActivity;
import com.calverel.androidtv.ui.activities.TVShowDetailActivity;
import com.calverel.androidtv.ui.activities.new_vlc_player_live_tv;
import com.calverel.androidtv.ui.fragment.TVFragmentJava;
import com.calverel.androidtv.util.CommonAPI;
import com.tv.watchmyshow.WatchMyShowMovieDetailActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Favorites, favourites add/remove and the rules of its lists. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Test
    public void favoritesShowTheThreeListsAndEachItemOpensItsScreen() throws Exception {
        // Waiting for one title from each of the three lists means every list fetch has answered
        // before the checks below run.
        Activity main = openFavorites(TestSupport.ALICE, "The Long Voyage", "Harbour Lights", "Docs Channel");
        // empty rank / null trailer and history (Paper Moons), no guide (Docs Channel) keep their lists
        for (String title : new String[] {"Paper Moons", "Night Harbor", "News 24", "Sport One"}) {
            assertNotNull(title, find(main.getWindow().getDecorView(), title));
        }
        // progress: 1800 s of 90 min -> 33 %; no history -> 0
        assertEquals(33, progress(main, "The Long Voyage"));
        assertEquals(0, progress(main, "Paper Moons"));

        // click returns the captured Intent without starting its activity, so these extras are
        // exactly what the list item put in.
        Intent movie = click(main, "The Long Voyage");
        assertEquals(WatchMyShowMovieDetailActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("tt1000001", movie.getStringExtra("movie_id"));
        assertEquals("The Long Voyage", movie.getStringExtra("title"));
        // resume is in seconds and runtime is in minutes, the same pair that gives the progress
        // bar its 33.
        assertEquals(1800, movie.getIntExtra("resume", 0));
        assertEquals(90, movie.getIntExtra("runtime", 0));
        assertEquals("https://www.youtube.com/watch?v=trlVoyage01", movie.getStringExtra("trailer"));
        assertTrue(movie.getBooleanExtra("is_favorite", false));

        Intent show = click(main, "Harbour Lights");
        assertEquals(TVShowDetailActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("tt2000001", show.getStringExtra("movie_id"));
        // The genres extra keeps its " /" separator; the detail screen built below shows it as
        // "Drama, Mystery".
        assertEquals(2, show.getIntExtra("seasons_count", 0));
        assertEquals("Drama /Mystery", show.getStringExtra("genres"));
        // meta_episodes travels as a JSON array string, and here its length equals seasons_count.
        assertEquals(2, new JSONArray(show.getStringExtra("meta_episodes")).length());

        Intent channel = click(main, "Sport One");
        assertEquals(new_vlc_player_live_tv.class.getName(), channel.getComponent().getClassName());
        // Sport One is the second of the three channels, so its zero-based position is 1.
        assertEquals(1, channel.getIntExtra("current_position", -1));
        assertEquals(3, channel.getIntExtra("total_channels", 0));
        // The click leaves the channel list in TVFragmentJava's static store, and get_channel_data
        // indexes it by the same position the Intent carries.
        assertEquals("Sport One", TVFragmentJava.get_channel_data(1).getTitle());
        assertEquals("ch-sport", TVFragmentJava.get_channel_data(1).getchannels_arrayId().getJSONObject(0).getString("id"));

        // the show's screen from those extras: plural season text, one section per season
        TVShowDetailActivity detail = Robolectric.buildActivity(TVShowDetailActivity.class, show).setup().get();
        // The line is the year, the genres joined with ", ", and the plural "Seasons" because
        // seasons_count is 2.
        assertEquals("2018 - Drama, Mystery - 2 Seasons",
                ((TextView) detail.findViewById(R.id.year_category_runtime)).getText().toString());
        for (String text : new String[] {"Season 1", "The Beacon", "Fog Bank", "Season 2", "Last Light"}) {
            assertNotNull(text, find(detail.getWindow().getDecorView(), text));
        }
    }

    @Test
    public void anAddedFavouriteShowsNextTimeAndARemovedOneIsGone() throws Exception {
        // BOB's list starts with City of Glass, so that title marks a loaded movies list in both
        // openings below.
        TestSupport.session(TestSupport.BOB);
        try {
            // The add runs asynchronously, so the test polls the server with bobHas until the id
            // appears instead of reopening Favorites at once.
            CommonAPI.add_to_favorites(RuntimeEnvironment.getApplication(), "tt1000001", "movie");
            TestSupport.idleUntil(() -> bobHas("movies", "tt1000001"));
            // A fresh MainActivity fetches the list again, so seeing The Long Voyage shows the add
            // reached the server and was read back from it.
            openFavorites(TestSupport.BOB, "City of Glass", "The Long Voyage");

            CommonAPI.remove_from_favorites(RuntimeEnvironment.getApplication(), "tt1000001", "movie");
            TestSupport.idleUntil(() -> !bobHas("movies", "tt1000001"));
            // Only City of Glass is awaited; its arrival means the list has loaded, which is what
            // gives the absence check below its meaning.
            Activity again = openFavorites(TestSupport.BOB, "City of Glass");
            assertNull(find(again.getWindow().getDecorView(), "The Long Voyage"));
        } finally {
            // Deleting in finally restores BOB's server list even when an assertion above fails,
            // so later runs start from the same favourites.
            bobFavourite("DELETE", "movie/tt1000001");
        }
    }

    @Test
    public void anUnknownTokenLeavesTheListsEmptyAndSaysSo() {
        Activity main = openFavorites("tok-nobody");
        // Nothing appears when every request fails, so there is no view change to wait on; the
        // test idles for two seconds of wall time instead so that all three replies arrive.
        long end = System.currentTimeMillis() + 2000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);
        for (int id : LISTS) {
            assertEquals(0, ((RecyclerView) main.findViewById(id)).getAdapter().getItemCount());
        }
        // the three 401s hide the loader and toast once
        assertEquals(View.GONE, main.findViewById(R.id.search_loader_layout).getVisibility());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Your session has expired. Please sign in again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecreatedViewShowsEachListOnceAndClosingStopsTheOneRequestQueue() {
        // The baseline count of Volley threads lets the test measure only the threads this screen
        // starts.
        long before = TestSupport.volleyThreads();
        Activity main = openFavorites(TestSupport.ALICE, "The Long Voyage", "Harbour Lights", "Docs Channel");
        assertTrue(TestSupport.volleyThreads() - before + " new threads", TestSupport.volleyThreads() <= before + 5); // one queue: 4 network + 1 cache
        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager();
        Fragment favorites = fragments.findFragmentById(R.id.content_frame);
        fragments.beginTransaction().detach(favorites).commitNow(); // away and back: same fragment, new view
        fragments.beginTransaction().attach(favorites).commitNow();
        // The loader is looked up in the new view, because detaching the fragment dropped the old
        // one.
        View loader = favorites.requireView().findViewById(R.id.search_loader_layout);
        TestSupport.idleUntil(() -> loader.getVisibility() == View.GONE);
        long end = System.currentTimeMillis() + 1500; // the other two fetches answer too
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);
        for (int id : LISTS) {
            // Each list must hold exactly one item after the reattach, as the test's name requires
            // each list to show once in the recreated view.
            assertEquals(1, ((RecyclerView) favorites.requireView().findViewById(id)).getAdapter().getItemCount());
        }
        main.findViewById(R.id.cllHomeView).performClick(); // the Apps home replaces Favorites
        // A thread count back at the baseline shows that the queue's threads ended after the Apps
        // home replaced Favorites.
        TestSupport.idleUntil(() -> TestSupport.volleyThreads() <= before);
    }

    @Test
    public void guideTimesTurnLocalAndAnUnparsableOneStaysAsItIs() {
        // The default zone is JVM-wide, so it is saved here and restored in finally to keep other
        // tests unaffected.
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            // Asia/Kolkata is UTC+5:30 with no daylight saving, so 18:00 UTC becomes 23:30; a text
            // that does not parse as a date and time, like "tonight", comes back unchanged.
            assertEquals("23:30", TVFragmentJava.convertUtc2Local("2026-12-16 18:00:00"));
            assertEquals("tonight", TVFragmentJava.convertUtc2Local("tonight"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    /** Signs in, starts the launcher, clicks Favorites in its menu and waits until these titles show. */
    static Activity openFavorites(String token, String... shown) {
        TestSupport.session(token);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cllFavoritesView).performClick();
        // A short idle lets the fragment transaction and the first requests start before the
        // titles are awaited.
        TestSupport.idle(100);
        for (String title : shown) {
            // Each title is awaited in turn; the lambda captures that iteration's title.
            TestSupport.idleUntil(() -> find(main.getWindow().getDecorView(), title) != null);
        }
        return main;
    }

    /** Clicks the list item that shows this title and returns the activity it starts (the Apps home's permission requests skipped). */
    static Intent click(Activity activity, String title) {
        // item climbs to the clickable ancestor, because the click listener sits on the row that
        // holds the title.
        item(activity, title).performClick();
        Intent[] started = new Intent[1];
        TestSupport.idleUntil(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // getNextStartedActivity removes each Intent as it returns it; Intents with no
            // component, such as the permission requests, are skipped, and the first one with a
            // component is kept and ends the wait.
            started[0] = next != null && next.getComponent() != null ? next : started[0];
            return started[0] != null;
        });
        return started[0];
    }

    static TextView find(View view, String text) {
        // Depth-first search for a TextView whose text equals the string exactly; contentEquals
        // compares characters, so spans in the text do not matter, and the first match in child
        // order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The loop condition also guards the cast, so a leaf view ends the recursion and leads to
        // null when nothing below matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View item(Activity activity, String title) {
        View view = find(activity.getWindow().getDecorView(), title);
        // If the title is not found, find returns null and this line throws NullPointerException,
        // failing the test.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static int progress(Activity activity, String title) {
        // The progress bar is looked up inside the item's own row, so each title reads its own
        // bar.
        return ((ProgressBar) item(activity, title).findViewById(R.id.movie_progress)).getProgress();
    }

    /** Whether bob's favourite list of this kind ("movies", "tvshows") holds the id, as the server says. */
    static boolean bobHas(String kind, String id) {
        // The id is matched with its surrounding quotes, as a JSON string value, so an id that is
        // only part of a longer id does not count.
        return request("GET", kind + "/list/0/50/").contains("\"" + id + "\"");
    }

    /** Adds (POST) or removes (DELETE) bob's favourite "movie/ID" or "tvshow/ID" on the server. */
    static void bobFavourite(String method, String path) {
        request(method, path);
    }

    private static String request(String method, String path) {
        try {
            // Every call sends the BOB token, so these helpers only read and change that user's
            // favourites.
            HttpURLConnection http = (HttpURLConnection) new URL("https://media-api.example/api/favorite/" + path).openConnection();
            http.setRequestMethod(method);
            http.setRequestProperty("Authorization", "Bearer " + TestSupport.BOB);
            // getInputStream throws IOException for an error status, which becomes an
            // AssertionError naming the method and path.
            try (InputStream in = http.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(method + " " + path + " failed", e);
        }
    }

    /**
     * The three favourites RecyclerViews: movies, TV shows and live TV, in that order.
     */
    private static final int[] LISTS = {R.id.favorite_movies_recycle, R.id.favorite_tv_shows_recycle, R.id.favorite_live_tv_recycle};
}
