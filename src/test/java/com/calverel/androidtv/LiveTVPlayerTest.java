/*
 * Runs the live TV player activity with a channel list placed directly in TVFragmentJava's static
 * channels field and an Intent carrying the chosen position, as a list click makes it. D-pad key
 * presses zap between channels, and showing waits until the LibVLC player, read through
 * MoviePlayerTest's reflection helpers, plays that channel's stream under its title. The second
 * test holds the main looper at a pending reply to check that a reply for a channel already left
 * is not played, and that destroying the screen leaves no stream and ends the request threads.
 */
package com.calverel.androidtv;

import static com.calverel.androidtv.MoviePlayerTest.MEDIA;
import static com.calverel.androidtv.MoviePlayerTest.stream;
import static com.calverel.androidtv.MoviePlayerTest.vlc;
import static com.calverel.androidtv.TestSupport.idle;
import static com.calverel.androidtv.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.calverel.androidtv.ui.activities.new_vlc_player_live_tv;
import com.calverel.androidtv.ui.fragment.TVFragmentJava;
import com.calverel.androidtv.ui.model.TVChannelRecycleData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The live TV player as a channel click in Favorites starts it, zapping with D-pad down and up. */
@RunWith(RobolectricTestRunner.class)
public class LiveTVPlayerTest {
    private new_vlc_player_live_tv player;

    @Test
    public void playsChannelAtPositionZapsWithDpadAndCloses() throws Exception {
        // a click of the second, as FavoriteTVRecyclerDataAdapter makes it
        player = Robolectric.buildActivity(new_vlc_player_live_tv.class,
                channel(1, "Sport One").putExtra("is_trailer", "false")).setup().get();
        showing("Sport One", "sport-one.ts");

        press(KeyEvent.KEYCODE_DPAD_DOWN);
        showing("Docs Channel", "docs.ts");
        // Down moves to the next channel and up to the previous one; a further press at Docs
        // Channel, the last, or News 24, the first, changes nothing, and the half-second idle
        // gives it time to show if it did.
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        idle(500);
        showing("Docs Channel", "docs.ts");
        press(KeyEvent.KEYCODE_DPAD_UP);
        showing("Sport One", "sport-one.ts");
        press(KeyEvent.KEYCODE_DPAD_UP);
        showing("News 24", "news24.ts");
        press(KeyEvent.KEYCODE_DPAD_UP);
        idle(500);
        showing("News 24", "news24.ts");

        player.findViewById(R.id.vlc_close).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void playsOnlyTheChannelChosenLastAndEndsItsRequestsWithTheScreen() throws Exception {
        long before = TestSupport.volleyThreads();
        // started without the trailer flag
        ActivityController<new_vlc_player_live_tv> screen =
                Robolectric.buildActivity(new_vlc_player_live_tv.class, channel(0, "News 24")).setup();
        player = screen.get();
        showing("News 24", "news24.ts");
        // Docs Channel is chosen while Sport One's link is on its way
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        // Holds here until Sport One's reply is queued but not yet run, so the next press lands
        // while that request is in flight.
        replyWaiting();
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        idle(0);
        // After the queued reply has run, the last stream given is still not Sport One's, so a
        // reply for a channel already left does not reach the player.
        assertNotEquals(MEDIA + "sport-one.ts", stream(player));
        showing("Docs Channel", "docs.ts");
        // back while Sport One's link is on its way
        press(KeyEvent.KEYCODE_DPAD_UP);
        replyWaiting();
        // The screen is torn down while the reply is still queued; running the looper afterwards
        // must not hand the player any stream.
        screen.pause().stop().destroy();
        idle(0);
        assertNull(stream(player));
        // The request threads end along with the screen.
        idleUntil(() -> TestSupport.volleyThreads() <= before);
    }

    /** alice's channels, handed over with the one at this position as the list's click does. */
    private static Intent channel(int position, String name) throws JSONException {
        List<TVChannelRecycleData> channels = new ArrayList<>();
        String[][] data = {{"News 24", "ch-news"}, {"Sport One", "ch-sport"}, {"Docs Channel", "ch-docs"}};
        for (String[] c : data) {
            channels.add(new TVChannelRecycleData(c[0], "logo.png", "", "", "", "",
                    new JSONArray().put(new JSONObject().put("id", c[1]))));
        }
        // Assigning the static field replaces any list left by an earlier test, so the player sees
        // only these three channels.
        TVFragmentJava.channels = channels;
        // The extras mirror the channel click in Favorites: position, channel count, title and
        // logo.
        return new Intent(RuntimeEnvironment.getApplication(), new_vlc_player_live_tv.class)
                .putExtra("current_position", position).putExtra("total_channels", 3).putExtra("VideoTitle", name)
                .putExtra("fanart", "logo.png");
    }

    /** Waits, without running it, until a reply is due on the main thread. */
    private static void replyWaiting() throws InterruptedException {
        // Polls up to 250 times at 20 ms, about five seconds, and stops early once the main looper
        // has a task queued, which makes isIdle false.
        for (int i = 0; i < 250 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
    }

    private void press(int key) {
        // Only a key press is dispatched, with no matching release.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
    }

    /** Waits until the channel's stream plays under its name. */
    private void showing(String name, String file) {
        // Both the stream URL and isPlaying must hold, so a stream that is set but not yet started
        // keeps the wait going.
        idleUntil(() -> (MEDIA + file).equals(stream(player)) && vlc(player).isPlaying());
        assertEquals(name, ((TextView) player.findViewById(R.id.vlc_video_title)).getText().toString());
    }
}
