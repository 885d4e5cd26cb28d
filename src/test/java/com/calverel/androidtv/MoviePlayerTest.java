/*
 * Starts new_vlc_player the way WatchMyShowMovieDetailActivity does: fromDetail opens the detail
 * screen with the given extras, clicks Play or Trailer and an optional dialog choice, and builds
 * the player from the Intent that was started. vlc and stream read the private LibVLC MediaPlayer
 * and its media URI by reflection through field, and LiveTVPlayerTest reuses them along with
 * MEDIA. The tests check the URL played, play and pause, scaling, the time labels, resuming, and
 * that the player finishes when a trailer ends or a stream is missing.
 */
package com.calverel.androidtv;

import static com.calverel.androidtv.TestSupport.idle;
import static com.calverel.androidtv.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calverel.androidtv.ui.activities.new_vlc_player;
import com.tv.watchmyshow.WatchMyShowMovieDetailActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.videolan.libvlc.MediaPlayer;

/** The movie player as the movie detail screen's Play, Trailer and Resume start it. */
@RunWith(RobolectricTestRunner.class)
public class MoviePlayerTest {
    /**
     * Base of every stream URL the tests expect; each expected stream is this base plus a file
     * name.
     */
    static final String MEDIA = "https://streams.example/media/";
    /**
     * Prefix of the trailer links given to the detail screen; a video id follows it.
     */
    static final String YT = "https://www.youtube.com/watch?v=";

    @Test
    public void playsFetchedLinkAndControlsAndLabelsFollowIt() {
        // resume is 0 and no dialog choice is given, so Play starts the player straight away.
        new_vlc_player p = fromDetail("tt1000001", YT + "trlVoyage01", 0, R.id.play_button, 0);
        MediaPlayer vlc = vlc(p);
        TextView now = p.findViewById(R.id.lbl_time), total = p.findViewById(R.id.lbl_total_time);
        // The total label uses hours once the length reaches an hour: 90 minutes shows as
        // 01:30:00.
        idleUntil(() -> vlc.isPlaying() && "01:30:00".contentEquals(total.getText()));
        assertEquals(MEDIA + "voyage.mp4", stream(p));

        // btn_play toggles: the first click pauses, the second plays again.
        p.findViewById(R.id.btn_play).performClick();
        assertFalse(vlc.isPlaying());
        p.findViewById(R.id.btn_play).performClick();
        assertTrue(vlc.isPlaying());

        // btn_screen_size toggles between fitting the screen and the best fit.
        p.findViewById(R.id.btn_screen_size).performClick();
        assertEquals(MediaPlayer.ScaleType.SURFACE_FIT_SCREEN, vlc.getVideoScale());
        p.findViewById(R.id.btn_screen_size).performClick();
        assertEquals(MediaPlayer.ScaleType.SURFACE_BEST_FIT, vlc.getVideoScale());

        // D-pad right on the seek bar is a user's move: one step is a twentieth of 90 minutes
        SeekBar bar = p.findViewById(R.id.seekbar);
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        idle(100);
        // A twentieth of 5,400 s is 270 s, so the label reads 04:30; only "04:3" is checked
        // because playback keeps running a few seconds.
        assertTrue(now.getText().toString(), now.getText().toString().startsWith("04:3"));
        vlc.setTime(65_000);
        idle(100);
        // Under an hour the label is mm:ss: 65,000 ms shows as 01:05.
        assertEquals("01:05", now.getText().toString());
        vlc.setTime(3_725_000);
        idle(100);
        // 3,725,000 ms is 1 h 2 min 5 s, so the label grows to hh:mm:ss.
        assertEquals("01:02:05", now.getText().toString());

        p.findViewById(R.id.vlc_close).performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void trailerPlaysExtractedStreamAndEndOrErrorCloses() {
        new_vlc_player p = fromDetail("tt1000001", YT + "trlVoyage01", 0, R.id.trailer_button, 0);
        idleUntil(() -> vlc(p).isPlaying());
        // The trailer link is turned into a stream URL, and each trailer leads to its own stream
        // file.
        assertEquals(MEDIA + "voyage-720.mp4", stream(p));
        assertTrue(vlc(p).getVLCVout().areViewsAttached());
        // Eight seconds of idling lets this trailer play to its end, after which the player must
        // finish by itself.
        idle(8000);
        idleUntil(p::isFinishing);

        new_vlc_player q = fromDetail("tt1000003", YT + "trlHarbor03", 0, R.id.trailer_button, 0);
        idleUntil(() -> vlc(q).isPlaying());
        assertEquals(MEDIA + "harbor-480.mp4", stream(q));
        assertTrue(vlc(q).getVLCVout().areViewsAttached());

        // Paper Moons has no trailer, so the extraction finds no stream
        new_vlc_player none = fromDetail("tt1000002", "", 0, R.id.trailer_button, 0);
        idleUntil(none::isFinishing);

        // Silent Orchard's link names a stream the server doesn't hold
        new_vlc_player missing = fromDetail("tt1000005", null, 0, R.id.play_button, 0);
        idleUntil(missing::isFinishing);
        // A missing stream also shows this toast as the player closes.
        assertEquals("Stream Not Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resumeJumpsToOffsetAndPlayFromBeginningStartsAtZero() {
        // A resume offset of 1800 s makes the detail screen ask in a dialog; the positive button
        // resumes, so playback reaches 1,800,000 ms.
        new_vlc_player resumed = fromDetail("tt1000001", YT + "trlVoyage01", 1800, R.id.play_button, DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> vlc(resumed).getTime() >= 1_800_000);

        // The negative button starts from the beginning, so after a second of play the time stays
        // under five seconds.
        new_vlc_player fresh = fromDetail("tt1000001", YT + "trlVoyage01", 1800, R.id.play_button, DialogInterface.BUTTON_NEGATIVE);
        idleUntil(() -> vlc(fresh).isPlaying());
        idle(1000);
        assertTrue(vlc(fresh).getTime() < 5000);
    }

    @Test
    public void playsAgainOnReturnAndControllerHidesOnceFocusLeavesSeekBar() {
        ActivityController<new_vlc_player> c = Robolectric.buildActivity(new_vlc_player.class,
                new Intent().putExtra("movie_id", "tt1000001").putExtra("is_trailer", "false")).setup();
        new_vlc_player p = c.get();
        idleUntil(() -> vlc(p).isPlaying());
        c.pause().stop().restart().resume(); // restart() runs onRestart and onStart, as Android does
        idleUntil(() -> vlc(p).isPlaying());

        // Seek bar focus keeps the controller up; once focus moves on, the polling hides it, each time
        View controller = p.findViewById(R.id.vlc_media_controller);
        for (int i = 0; i < 2; i++) {
            // Clicking the video shows the controller; after 4.1 s with the seek bar focused it is
            // still up, and moving focus to btn_play lets the polling hide it. The loop checks
            // that this works a second time too.
            p.findViewById(R.id.video).performClick();
            p.findViewById(R.id.seekbar).requestFocus();
            idle(4100);
            assertEquals(View.VISIBLE, controller.getVisibility());
            p.findViewById(R.id.btn_play).requestFocus();
            idleUntil(() -> controller.getVisibility() == View.GONE);
        }
    }

    /** Opens the movie detail screen with Favorites' extras, clicks a button (and a dialog choice), starts the player it asks for. */
    private static new_vlc_player fromDetail(String id, String trailer, int resume, int button, int choice) {
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), WatchMyShowMovieDetailActivity.class)
                .putExtra("movie_id", id).putExtra("title", "Movie").putExtra("trailer", trailer).putExtra("resume", resume);
        Activity screen = Robolectric.buildActivity(WatchMyShowMovieDetailActivity.class, detail).setup().get();
        screen.findViewById(button).performClick();
        // A choice of 0 means no dialog is expected; otherwise the latest dialog's button for that
        // DialogInterface constant is clicked.
        if (choice != 0) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(choice).performClick();
            idle(10);
        }
        // The Intent the click or dialog started becomes the player's launch Intent.
        return Robolectric.buildActivity(new_vlc_player.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    /** The LibVLC player a player activity plays through. */
    static MediaPlayer vlc(Activity player) {
        // Reads the private mMediaPlayer field; if the field is renamed, every player check fails
        // with an AssertionError.
        return (MediaPlayer) field(player, "mMediaPlayer");
    }

    /** The URL of the stream the player was last given. */
    static String stream(Activity player) {
        Object media = field(vlc(player), "media");
        // A null media means the player holds nothing to play; otherwise the media object's uri
        // field gives the URL.
        return media == null ? null : field(media, "uri").toString();
    }

    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField searches only the object's own class, not its superclasses, so the
            // field must be declared there.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
