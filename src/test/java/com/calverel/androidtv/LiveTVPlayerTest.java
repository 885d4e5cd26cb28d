package com.calverel.androidtv;

import static com.calverel.androidtv.MoviePlayerTest.MEDIA;
import static com.calverel.androidtv.MoviePlayerTest.stream;
import static com.calverel.androidtv.MoviePlayerTest.vlc;
import static com.calverel.androidtv.TestSupport.idle;
import static com.calverel.androidtv.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.calverel.androidtv.ui.activities.new_vlc_player_live_tv;
import com.calverel.androidtv.ui.fragment.TVFragmentJava;
import com.calverel.androidtv.ui.model.TVChannelRecycleData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8: the live TV player as a channel click in Favorites starts it, zapping with D-pad down and up. */
@RunWith(RobolectricTestRunner.class)
public class LiveTVPlayerTest {
    private new_vlc_player_live_tv player;

    @Test
    public void playsChannelAtPositionZapsWithDpadAndCloses() throws Exception {
        // alice's channels, handed over as FavoriteTVRecyclerDataAdapter does on a click of the second
        List<TVChannelRecycleData> channels = new ArrayList<>();
        String[][] data = {{"News 24", "ch-news"}, {"Sport One", "ch-sport"}, {"Docs Channel", "ch-docs"}};
        for (String[] c : data) {
            channels.add(new TVChannelRecycleData(c[0], "logo.png", "", "", "", "",
                    new JSONArray().put(new JSONObject().put("id", c[1]))));
        }
        TVFragmentJava.channels = channels;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), new_vlc_player_live_tv.class)
                .putExtra("current_position", 1).putExtra("total_channels", 3).putExtra("VideoTitle", "Sport One")
                .putExtra("fanart", "logo.png").putExtra("is_trailer", "false");
        player = Robolectric.buildActivity(new_vlc_player_live_tv.class, intent).setup().get();
        showing("Sport One", "sport-one.ts");

        press(KeyEvent.KEYCODE_DPAD_DOWN);
        showing("Docs Channel", "docs.ts");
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

    private void press(int key) {
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
    }

    /** Waits until the channel's stream plays under its name. */
    private void showing(String name, String file) {
        idleUntil(() -> (MEDIA + file).equals(stream(player)) && vlc(player).isPlaying());
        assertEquals(name, ((TextView) player.findViewById(R.id.vlc_video_title)).getText().toString());
    }
}
