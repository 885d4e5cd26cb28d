/*
 * Runs the Watch My Show screens against the server, with a session stored through
 * TestSupport.session before each screen opens. It follows splash to home, each home card to its
 * request list, and the first list card to its detail screen. It also covers the toast on an empty
 * list and both detail screens with their favourite, trailer, play and resume buttons. Each next
 * screen is built from the intent the previous one started, and start first checks that intent's
 * class, so navigation is checked along with content. Favourite changes are confirmed by asking
 * the server directly over HTTP with the BOB token, and are undone in a finally block.
 */
package com.calverel.androidtv;

import static com.calverel.androidtv.FindMyShowTest.texts;
import static com.calverel.androidtv.TestSupport.ALICE;
import static com.calverel.androidtv.TestSupport.BOB;
import static com.calverel.androidtv.TestSupport.idle;
import static com.calverel.androidtv.TestSupport.idleUntil;
import static com.calverel.androidtv.TestSupport.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calverel.androidtv.ui.activities.new_vlc_player;
import com.tv.watchmyshow.WatchMyShowHomeActivity;
import com.tv.watchmyshow.WatchMyShowMovieDetailActivity;
import com.tv.watchmyshow.WatchMyShowMoviesActivity;
import com.tv.watchmyshow.WatchMyShowSplashActivity;
import com.tv.watchmyshow.WatchMyShowTVShowDetailActivity;
import com.tv.watchmyshow.WatchMyShowTVShowsActivity;
import com.tv.watchmyshow.WatchMyShowWorldwideMoviesActivity;
import com.tv.watchmyshow.WatchMyShowWorldwideTVShowsActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Watch My Show: splash, home cards, the four request lists and the two detail screens, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class WatchMyShowTest {
    /**
     * The trailer link passed to the movie detail; the trailer intent must carry it unchanged.
     */
    private static final String TRAILER = "https://www.youtube.com/watch?v=trlVoyage01";

    @Test
    public void homeCardsOpenTheFourListsWhoseCardsOpenTheirDetails() {
        session(ALICE);
        WatchMyShowSplashActivity splash = Robolectric.buildActivity(WatchMyShowSplashActivity.class).setup().get();
        // Two seconds of looper time let the splash start the home screen.
        idle(2000);
        Activity home = start(shadowOf(splash).getNextStartedActivity(), WatchMyShowHomeActivity.class);
        // Each row holds the card id to click, the list activity it must open, the titles that
        // list shows in order, and the detail activity its first card opens.
        Object[][] cards = {
                {R.id.requested_movies_card, WatchMyShowMoviesActivity.class, List.of("The Long Voyage", "Silent Orchard"), WatchMyShowMovieDetailActivity.class},
                {R.id.requested_tv_shows_card, WatchMyShowTVShowsActivity.class, List.of("Harbour Lights"), WatchMyShowTVShowDetailActivity.class},
                {R.id.worldwide_requested_movies_card, WatchMyShowWorldwideMoviesActivity.class,
                        List.of("The Long Voyage", "Silent Orchard", "City of Glass"), WatchMyShowMovieDetailActivity.class},
                {R.id.worldwide_requested_tv_shows_card, WatchMyShowWorldwideTVShowsActivity.class,
                        List.of("Harbour Lights", "The Quiet Farm"), WatchMyShowTVShowDetailActivity.class}};
        for (Object[] card : cards) {
            // The id sits boxed in the Object row, so it is cast back to int.
            home.findViewById((int) card[0]).performClick();
            Activity list = start(shadowOf(home).getNextStartedActivity(), (Class<?>) card[1]);
            RecyclerView grid = list.findViewById(R.id.recyclerview_id);
            List<?> titles = (List<?>) card[2];
            // The list fills from the server later, so the test waits for the exact count before
            // comparing titles.
            idleUntil(() -> grid.getAdapter().getItemCount() == titles.size());
            assertEquals(titles, texts(grid));
            // The first card belongs to titles.get(0), which the detail's title is checked
            // against.
            grid.getChildAt(0).performClick();
            Activity detail = start(shadowOf(list).getNextStartedActivity(), (Class<?>) card[3]);
            // Both detail screens put the title in the same movie_title view.
            assertEquals(titles.get(0), text(detail, R.id.movie_title));
            // The poster loads after the screen opens, so the test waits for its drawable.
            idleUntil(() -> ((ImageView) detail.findViewById(R.id.movie_poster)).getDrawable() != null);
        }
    }

    @Test
    public void anEmptyRequestListToastsNoMoviesFound() {
        // Each list is built fresh under this one session.
        session("tok-carol"); // carol@mail.example has requested nothing
        List<Class<? extends Activity>> lists = List.of(WatchMyShowMoviesActivity.class, WatchMyShowTVShowsActivity.class);
        for (int i = 0; i < lists.size(); i++) {
            Activity list = Robolectric.buildActivity(lists.get(i)).setup().get();
            View loader = list.findViewById(R.id.loader_layout);
            idleUntil(() -> loader.getVisibility() == View.GONE);
            // Toasts add up across the loop, so after list i there are i + 1; both lists show the
            // same "No Movies found" text.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("No Movies found", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void movieDetailShowsTheMovieAndItsButtonsReachTheServerAndThePlayer() {
        session(BOB);
        WatchMyShowMovieDetailActivity activity = movieDetail(0, false);
        assertEquals("The Long Voyage", text(activity, R.id.movie_title));
        assertEquals("A ship's crew sails for a year.", text(activity, R.id.plot));
        // A runtime of 90 minutes shows as "1h 30m".
        assertEquals("2019 - 1h 30m", text(activity, R.id.year_category_runtime));
        // Poster and backdrop load after the screen opens; the test waits for both.
        idleUntil(() -> ((ImageView) activity.findViewById(R.id.movie_poster)).getDrawable() != null
                && ((ImageView) activity.findViewById(R.id.iv_bg)).getDrawable() != null);
        // The movie starts as no favourite (false), which swapFavourite requires.
        swapFavourite(activity, "movie", "tt1000001");

        activity.findViewById(R.id.trailer_button).performClick();
        Intent trailer = shadowOf(activity).getNextStartedActivity();
        assertEquals(new_vlc_player.class.getName(), trailer.getComponent().getClassName());
        // The trailer flag goes as the string "true", and the link under "videoUrl" with a
        // lower-case v.
        assertEquals("true", trailer.getStringExtra("is_trailer"));
        assertEquals(TRAILER, trailer.getStringExtra("videoUrl"));
        activity.findViewById(R.id.play_button).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(new_vlc_player.class.getName(), play.getComponent().getClassName());
        assertEquals("false", play.getStringExtra("is_trailer"));
        // A resume of 0 starts the player directly with the int extra 0 and shows no dialog.
        assertEquals(0, play.getIntExtra("resume", -1));
        assertNull(ShadowDialog.getLatestDialog());

        // A resume of 1800 makes Play ask first instead of starting the player.
        WatchMyShowMovieDetailActivity resumable = movieDetail(1800, false);
        resumable.findViewById(R.id.play_button).performClick();
        assertNull(shadowOf(resumable).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Play From Beginning", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Resume", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Choosing Resume starts the player with "resume" as the string "true", unlike the int 0
        // above, and the position under "last_play_duration".
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the click's work run on the looper before the started activity is read.
        idle(10);
        Intent resume = shadowOf(resumable).getNextStartedActivity();
        assertEquals(new_vlc_player.class.getName(), resume.getComponent().getClassName());
        assertEquals("true", resume.getStringExtra("resume"));
        assertEquals(1800, resume.getIntExtra("last_play_duration", 0));

        // is_favorite true shows Remove instead of Add from the start.
        WatchMyShowMovieDetailActivity favourite = movieDetail(0, true);
        assertEquals(View.GONE, favourite.findViewById(R.id.add_favorite_button).getVisibility());
        assertEquals(View.VISIBLE, favourite.findViewById(R.id.remove_favorite_button).getVisibility());
    }

    /** Also the header's season count: two give "Seasons", one gives "Season"; an empty season adds no row. */
    @Test
    public void tvShowDetailShowsHeaderAndSeasonsAndItsFavouriteButtonsSwap() {
        session(BOB);
        // One episode's JSON; %s takes the episode name.
        String episode = "{\"image_url\":\"https://image.tmdb.org/t/p/w500/still.png\",\"episodes_name\":\"%s\"}";
        // Three seasons with two, zero and one episodes; the empty one gets no row, and labels
        // keep their position, so "Season 3" follows "Season 1".
        String seasons = "[{\"episodes\":[" + String.format(episode, "Arrival") + "," + String.format(episode, "Storm")
                + "]},{\"episodes\":[]},{\"episodes\":[" + String.format(episode, "Return") + "]}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchMyShowTVShowDetailActivity.class)
                .putExtra("movie_id", "tt2000001").putExtra("title", "Harbour Lights").putExtra("year", "2018")
                .putExtra("genres", "Drama /Mystery").putExtra("seasons_count", 2).putExtra("meta_episodes", seasons);
        Activity activity = start(intent, WatchMyShowTVShowDetailActivity.class);
        assertEquals("Harbour Lights", text(activity, R.id.movie_title));
        // The genres "Drama /Mystery" show as "Drama, Mystery".
        assertEquals("2018 - Drama, Mystery - 2 Seasons", text(activity, R.id.year_category_runtime));
        assertEquals(List.of("Season 1", "Arrival", "Storm", "Season 3", "Return"),
                texts(activity.findViewById(R.id.tv_show_episodes_sections)));
        swapFavourite(activity, "tvshow", "tt2000001");

        // Reuses the intent with two extras replaced; a count of 1 gives the singular "Season".
        Activity favourite = start(intent.putExtra("is_favorite", true).putExtra("seasons_count", 1), WatchMyShowTVShowDetailActivity.class);
        assertEquals(View.GONE, favourite.findViewById(R.id.add_favorite_button).getVisibility());
        assertEquals(View.VISIBLE, favourite.findViewById(R.id.remove_favorite_button).getVisibility());
        assertEquals("2018 - Drama, Mystery - 1 Season", text(favourite, R.id.year_category_runtime));
    }

    /** As bob (not a favourite yet): Add swaps to Remove and the server lists it; Remove swaps back and it is gone. */
    private static void swapFavourite(Activity activity, String type, String id) {
        View add = activity.findViewById(R.id.add_favorite_button);
        View remove = activity.findViewById(R.id.remove_favorite_button);
        // Precondition: the item is not yet a favourite.
        assertEquals(View.VISIBLE, add.getVisibility());
        try {
            add.performClick();
            assertEquals(View.GONE, add.getVisibility());
            assertEquals(View.VISIBLE, remove.getVisibility());
            // The list path uses the plural type, such as "movies" or "tvshows"; the wait ends
            // once the answer contains the id.
            idleUntil(() -> server("GET", "/api/favorite/" + type + "s/list/0/100/").contains(id));
            remove.performClick();
            assertEquals(View.VISIBLE, add.getVisibility());
            assertEquals(View.GONE, remove.getVisibility());
            idleUntil(() -> !server("GET", "/api/favorite/" + type + "s/list/0/100/").contains(id));
        } finally {
            // The DELETE runs whatever failed, so the item is left as no favourite.
            server("DELETE", "/api/favorite/" + type + "/" + id);
        }
    }

    /** The movie detail as a Favorites movie click starts it (see FavoriteMoviesRecyclerViewDataAdapter). */
    private static WatchMyShowMovieDetailActivity movieDetail(int resume, boolean favourite) {
        String image = "https://image.tmdb.org/t/p/w500/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchMyShowMovieDetailActivity.class)
                .putExtra("movie_id", "tt1000001").putExtra("title", "The Long Voyage").putExtra("plot", "A ship's crew sails for a year.")
                .putExtra("poster", image + "movie-poster.png").putExtra("backdrop", image + "movie-fanart.png")
                .putExtra("year", "2019").putExtra("runtime", 90).putExtra("trailer", TRAILER)
                .putExtra("is_favorite", favourite).putExtra("resume", resume);
        // start builds exactly the given class, so the cast holds.
        return (WatchMyShowMovieDetailActivity) start(intent, WatchMyShowMovieDetailActivity.class);
    }

    private static Activity start(Intent intent, Class<?> expected) {
        // A screen that started the wrong activity fails here, before anything is built.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected.asSubclass(Activity.class), intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Bob's request to the media API, as the server answers it. */
    private static String server(String method, String path) {
        try {
            // The request bypasses the app's networking and carries the BOB token; a non-2xx
            // answer makes getInputStream throw, which comes out unchecked so that idleUntil
            // lambdas can call this.
            HttpURLConnection connection = (HttpURLConnection) new URL("https://media-api.example" + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + BOB);
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
