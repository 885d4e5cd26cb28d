/*
 * Exercises the TV-show player activity as an episode click launches it: playback and its
 * controls, moving on when an episode ends, rolling over into the next season, the "still
 * watching" question, closing on a missing episode, an expired token or a broken stream, returning
 * to the episode it left, and stopping its timers. Each test builds the activity through start,
 * whose extras match what an episode click sends. The helper end jumps playback to 100 ms before
 * the media's end so that the player's end handling runs. The VLC player and current stream are
 * read through MoviePlayerTest's helpers.
 */
package com.calverel.androidtv;

import static com.calverel.androidtv.MoviePlayerTest.MEDIA;
import static com.calverel.androidtv.MoviePlayerTest.stream;
import static com.calverel.androidtv.MoviePlayerTest.vlc;
import static com.calverel.androidtv.TestSupport.ALICE;
import static com.calverel.androidtv.TestSupport.idle;
import static com.calverel.androidtv.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calverel.androidtv.ui.activities.AccountValidateActivity;
import com.calverel.androidtv.ui.activities.new_vlc_player_tv_show;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.videolan.libvlc.MediaPlayer;

/** The TV-show player as an episode click starts it (Harbour Lights: 3 + 2 episodes of 5-8 s). */
@RunWith(RobolectricTestRunner.class)
public class TVShowPlayerTest {
    /**
     * Each inner array is a season and each object an episode; the position gives the number, so
     * "Low Tide" is S1 E2 and "Last Light" is S2 E2.
     */
    static final String SEASONS = "[[{\"title\":\"The Beacon\"},{\"title\":\"Low Tide\"},{\"title\":\"Fog Bank\"}],"
            + "[{\"title\":\"New Keeper\"},{\"title\":\"Last Light\"}]]";
    /** The seasons with a third one that the server doesn't have. */
    static final String MORE = SEASONS.replace("]]", "],[{\"title\":\"Lost\"}]]");

    @Test
    public void playsEpisodeWithControlsThenTheNextAndCloses() {
        new_vlc_player_tv_show p = episode(ALICE, SEASONS, 1, 1, "hl-s1e1.mp4");
        MediaPlayer vlc = vlc(p);
        TextView total = p.findViewById(R.id.lbl_total_time);
        // Waits for playback and for the total-time label to read "00:05", the 5 s length of S1
        // E1, so the time checks below see the loaded media.
        idleUntil(() -> vlc.isPlaying() && "00:05".contentEquals(total.getText()));
        // A second of playback makes the time after pausing nonzero.
        idle(1000);

        p.findViewById(R.id.btn_play).performClick();
        assertFalse(vlc.isPlaying());
        assertTrue(vlc.getTime() > 0);
        // From about one second in, this button lands on 0.
        p.findViewById(R.id.btn_backword).performClick();
        assertEquals(0, vlc.getTime());
        idle(100);
        SeekBar bar = p.findViewById(R.id.seekbar);
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // One D-pad right on the seek bar moves the time from 0 to 250 ms.
        assertEquals(250, vlc.getTime());
        p.findViewById(R.id.btn_forward).performClick();
        // Forward from 250 ms reaches 5000, the end of the 5 s episode, while playback stays
        // paused.
        assertEquals(5000, vlc.getTime());
        assertFalse(vlc.isPlaying());
        p.findViewById(R.id.btn_play).performClick();
        // at its end the episode gives way to the next
        waitFor(p, "Harbour Lights S1: E2- Low Tide");

        p.findViewById(R.id.vlc_close).performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void rollsOverSeasonsAndAsksEveryFifthEpisode() {
        new_vlc_player_tv_show p = episode(ALICE, MORE, 1, 1, "hl-s1e1.mp4");
        // Each ended episode gives way to the next in order, crossing from S1 E3 to S2 E1.
        for (String next : new String[] {"S1: E2- Low Tide", "S1: E3- Fog Bank", "S2: E1- New Keeper", "S2: E2- Last Light"}) {
            end(p);
            waitFor(p, "Harbour Lights " + next);
        }
        // After the fifth ended episode the player asks instead of moving on.
        end(p);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you still watching?", shadowOf(asked).getMessage().toString());
        // Confirming goes on to season 3, episode 1, which only MORE lists.
        asked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // season 3 is not on the server: "Episode not found"
        idleUntil(p::isFinishing);
        assertEquals("Stream Not Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lastEpisodeMessagesAndErrorsClose() {
        new_vlc_player_tv_show last = episode(ALICE, SEASONS, 2, 2, "hl-s2e2.mp4");
        // With SEASONS, S2 E2 is the last episode, so ending it closes the player with no toast.
        end(last);
        idleUntil(last::isFinishing);
        assertNull(ShadowToast.getLatestToast());

        // With MORE a next episode exists in the list, but the server has no stream for it, so
        // closing comes with the toast.
        new_vlc_player_tv_show notFound = episode(ALICE, MORE, 2, 2, "hl-s2e2.mp4");
        end(notFound);
        idleUntil(notFound::isFinishing);
        assertEquals("Stream Not Available", ShadowToast.getTextOfLatestToast());
        // Clears the toasts so the next checks read only what the later players show.
        ShadowToast.reset();

        // The server rejects this token when asked for the next episode, so the player closes and
        // sends the user to AccountValidateActivity.
        new_vlc_player_tv_show expired = episode("tok-expired", SEASONS, 1, 1, "hl-s1e1.mp4");
        end(expired);
        idleUntil(expired::isFinishing);
        assertEquals(AccountValidateActivity.class.getName(),
                shadowOf(expired).getNextStartedActivity().getComponent().getClassName());

        // A file the server does not serve fails on its own, without end, and the player closes
        // with the toast.
        new_vlc_player_tv_show broken = episode(ALICE, SEASONS, 1, 1, "gone.mp4");
        idleUntil(broken::isFinishing);
        assertEquals("Stream Not Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void comesBackToTheEpisodeItLeft() {
        ActivityController<new_vlc_player_tv_show> screen = start(ALICE, SEASONS, 1, 1, "hl-s1e1.mp4");
        end(screen.get());
        // Reaching E2 before stopping matters: on return the player must play E2, not the E1 of
        // its launch intent.
        waitFor(screen.get(), "Harbour Lights S1: E2- Low Tide");
        // Takes the activity through pause and stop and back, as leaving and returning to the
        // screen does.
        screen.pause().stop().start().resume();
        idleUntil(() -> vlc(screen.get()).isPlaying());
        assertEquals(MEDIA + "hl-s1e2.mp4", stream(screen.get()));
    }

    @Test
    public void hidesControllerOnMainThreadAndLeavesNothingRunningAfterClose() throws Exception {
        // Executor threads alive before the player exists, so the ones it starts can be told
        // apart.
        Set<Thread> running = timers();
        ActivityController<new_vlc_player_tv_show> screen = start(ALICE, SEASONS, 1, 1, "hl-s1e1.mp4");
        new_vlc_player_tv_show p = screen.get();
        Set<Thread> timer = timers();
        // Leaves only the threads started while the player was set up.
        timer.removeAll(running);
        View controller = p.findViewById(R.id.vlc_media_controller);
        idleUntil(() -> vlc(p).isPlaying());
        // the controller stays while the seek bar has focus, and goes at the 4 s tick after focus leaves it
        p.findViewById(R.id.video).performClick();
        p.findViewById(R.id.seekbar).requestFocus();
        idle(4000);
        p.findViewById(R.id.btn_play).requestFocus();
        // The tick runs on an executor thread in real time, hence a real sleep past 4 s.
        Thread.sleep(4500);
        // The tick only posts the hide to the main looper, so the controller stays visible until
        // the looper runs.
        assertEquals(View.VISIBLE, controller.getVisibility());
        idle(0);
        assertEquals(View.GONE, controller.getVisibility());
        // closed while the next episode's link is on its way
        end(p);
        screen.pause().stop().destroy();
        Thread.sleep(1000);
        idle(0);
        assertNull(stream(p));
        // Every executor thread the player started must end once it is closed.
        idleUntil(() -> timer.stream().noneMatch(Thread::isAlive));
    }

    /** Starts the player with the extras TVShowEpisodeRecyclerViewDataAdapter puts for an episode of Harbour Lights. */
    private static new_vlc_player_tv_show episode(String token, String seasons, int season, int episode, String file) {
        return start(token, seasons, season, episode, file).get();
    }

    private static ActivityController<new_vlc_player_tv_show> start(String token, String seasons, int season, int episode,
            String file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), new_vlc_player_tv_show.class)
                .putExtra("VideoUrl", MEDIA + file).putExtra("season", "" + season).putExtra("episode", "" + episode)
                .putExtra("imdb", "tt2000001").putExtra("tv_show_title", "Harbour Lights").putExtra("json_array", seasons)
                .putExtra("VideoTitle", "Harbour Lights").putExtra("token", token);
        // setup runs create, start and resume, so playback begins without further lifecycle calls.
        return Robolectric.buildActivity(new_vlc_player_tv_show.class, intent).setup();
    }

    /** Waits for the episode to play, then moves it to its end. */
    private static void end(new_vlc_player_tv_show p) {
        idleUntil(() -> vlc(p).isPlaying());
        // 100 ms before the length, the end falls inside the 300 ms of looper time that follows.
        vlc(p).setTime(vlc(p).getLength() - 100);
        idle(300);
    }

    /** The executor threads alive now. */
    private static Set<Thread> timers() {
        Set<Thread> threads = new HashSet<>(Thread.getAllStackTraces().keySet());
        // Threads from Executors' default factory are named "pool-N-thread-M"; this keeps only
        // those.
        threads.removeIf(t -> !t.getName().startsWith("pool-"));
        return threads;
    }

    private static void waitFor(new_vlc_player_tv_show p, String title) {
        TextView shown = p.findViewById(R.id.vlc_video_title);
        // Checking playback too makes sure the new episode has started, not only that its title
        // was set.
        idleUntil(() -> title.contentEquals(shown.getText()) && vlc(p).isPlaying());
    }
}
