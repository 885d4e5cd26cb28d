/*
 * Full-screen live TV player built on LibVLC. onCreate reads the channel index and channel count
 * from the intent, creates one LibVLC instance and one MediaPlayer, and installs an event listener
 * that hides the fanart thumbnail and spinner once playback starts. onStart attaches the video
 * layout and plays the channel at current_position, looked up through TVFragmentJava; D-pad up and
 * down step that index and repeat the lookup. play_channel fetches a JSON reply over Volley and
 * hands its stream link to the shared MediaPlayer. onStop stops and detaches the player, and
 * onDestroy releases the player and then LibVLC.
 */
package com.calverel.androidtv.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.calverel.androidtv.R;
import com.calverel.androidtv.ui.fragment.TVFragmentJava;
import com.calverel.androidtv.ui.model.TVChannelRecycleData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * The VlcVideoView callbacks below act on the videoView field, while the live channel path runs
 * through mMediaPlayer and its EventListener.
 */
public class new_vlc_player_live_tv extends AppCompatActivity implements VlcVideoView.OnCompletionListener,VlcVideoView.OnErrorListener, VlcVideoView.OnPreparedListener,VlcVideoView.OnLoadingStateChangedListener {
    VlcVideoView.OnCompletionListener onCompletion;
    private String imdb;

    // These flags are for controlling what functionalities are demo'd
    private static final boolean USE_TEXTURE_VIEW = false;
    private static final boolean ENABLE_SUBTITLES = true;
    private String token,resume;
    private View mContentView;

    private Handler handler;
    private Runnable runnable_update;
    static final String TAG = "VVV-Demo";

    public ImageView thumbnail_new;


    private boolean mIsDragging;

    private boolean mIsShuttingDown;
    private String is_trailer = "false";
    /**
     * Channel count from the intent, default 0; onKeyDown only moves down while current_position
     * is below total_channels-1, so with 0 or 1 channels down never changes channel.
     */
    private Integer total_channels;

    private VLCVideoLayout mVideoLayout = null;
    private static final int UI_ANIMATION_DELAY = 300;

    ProgressBar loading;

    private LibVLC mLibVLC = null;
    private MediaPlayer mMediaPlayer = null;
    private RequestQueue requestQueue;
    private final Handler mHideHandler = new Handler();



    /**
     * Index into TVFragmentJava's channel data: set from the intent, changed by D-pad up and down,
     * and read again by every onStart.
     */
    int current_position = 0;



    private RelativeLayout close_button;

    // Single instance so that a pending hide can be cancelled
    private final Runnable hideCloseButtonRunnable = this::hide_close_button;
    private final Runnable hideTopBarRunnable = this::hide_top_bar;

    private volatile boolean mIsStopped = true;





    /**
     * The order of these values matters: the TimeChanged handler treats anything below
     * STATE_PLAYBACK (idle, loading, play-on-load) as not yet playing.
     */
    static final int STATE_IDLE = 0;
    static final int STATE_LOADING = 1;
    static final int STATE_PLAY_ON_LOAD = 2;
    static final int STATE_PLAYBACK = 3;
    static final int STATE_BUFFER = 4;
    static final int STATE_SEEK = 5;
    int state = STATE_IDLE;


    public TextView now_time;
    public TextView video_vlc_title;
    public TextView total_time;
    public TextView vlc_close;



    /**
     * Runs UI_ANIMATION_DELAY ms after hide() and applies the fullscreen, hidden-navigation and
     * sticky immersive flags to the video layout, so the system bars stay hidden over the video.
     */
    private final Runnable mHidePart2Runnable = new Runnable() {
        @Override
        public void run() {
            // Delayed removal of status and navigation bar
            mVideoLayout.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };




    /**
     * mIsStopped is volatile, so a write here is seen by any thread that reads it later.
     */
    private void setStopped(boolean isStop) {
        if (mIsStopped != isStop) {
            mIsStopped = isStop;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before the findViewById calls below, or they return null.
        setContentView(R.layout.new_vlc_activity_live_tv);

        loading = findViewById(R.id.loading);

        close_button = findViewById(R.id.close_button);
        vlc_close = findViewById(R.id.vlc_close);
        video_vlc_title = findViewById(R.id.vlc_video_title);
        thumbnail_new = findViewById(R.id.thumbnail_new);

        vlc_close.setOnClickListener(btnClickListener);



        String fanart = getIntent().getStringExtra("fanart");
        is_trailer = getIntent().getStringExtra("is_trailer");
        resume = getIntent().getStringExtra("resume");
        current_position = getIntent().getIntExtra("current_position",0);
        total_channels = getIntent().getIntExtra("total_channels",0);

        // "-vvv" is a LibVLC command-line option that turns on verbose logging for this instance.
        ArrayList<String> args = new ArrayList<>();
        args.add("-vvv");
        mLibVLC = new LibVLC(this, args);

        // One MediaPlayer serves the whole activity; each channel change swaps its Media in
        // play_channel rather than creating a new player.
        mMediaPlayer = new MediaPlayer(mLibVLC);
        requestQueue = Volley.newRequestQueue(this);
        videoView = new VlcVideoView(this, mMediaPlayer);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnLoadingStateChangedListener(this);


        mVideoLayout = findViewById(R.id.video);

        // The fanart stays on screen as a placeholder until the player reports the Playing event.
        Glide.with(this)
                .load(fanart)
                .into(thumbnail_new);

        // A tap toggles the close overlay; showing it goes through show_close_button so its
        // four-second hide timer restarts.
        mVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v(TAG, "Toggle Subtitles");
                if(close_button.getVisibility() == View.VISIBLE) {
                    close_button.setVisibility(View.GONE);
                }
                else{
                    show_close_button();
                }

            }
        });

        // The state is set before the listener is installed, so the first TimeChanged event finds
        // STATE_LOADING and moves to STATE_PLAYBACK.
        state = STATE_LOADING;
        mMediaPlayer.setEventListener(new MediaPlayer.EventListener() {
            @Override
            public void onEvent(MediaPlayer.Event event) {
                switch (event.type) {
                    case MediaPlayer.Event.Buffering:
                        if (state == STATE_PLAYBACK) {
                            state = STATE_BUFFER;
                        }
                        break;
                    case MediaPlayer.Event.Playing:
                        if(mMediaPlayer != null) {
                            // Thumbnail and spinner are hidden only when real playback begins, not
                            // when the media is set.
                            thumbnail_new.setVisibility(View.GONE);
                            loading.setVisibility(View.GONE);
                        }
                        break;
                    case MediaPlayer.Event.EncounteredError:
                        System.out.println("dsadadadadddad");
                        break;
                    // Time ticks drive the state: anything below playback becomes playback, buffer
                    // returns to playback, and seek becomes buffer. For example, LOADING, then
                    // TimeChanged gives PLAYBACK, then Buffering gives BUFFER, then the next
                    // TimeChanged gives PLAYBACK again.
                    case MediaPlayer.Event.TimeChanged:
                        if (state < STATE_PLAYBACK) {
                            state = STATE_PLAYBACK;


                           if(!"true".equals(is_trailer)) {
                                String is_movie_played = "0";

                                if (!is_movie_played.equals("0")) {

                                    if(resume.equals("true")){
                                        mMediaPlayer.setTime(Long.parseLong(is_movie_played));
                                    }
                                }

                           }



                        } else if (state == STATE_BUFFER) {
                            state = STATE_PLAYBACK;
                        } else if (state == STATE_SEEK) {
                            state = STATE_BUFFER;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        imdb = getIntent().getStringExtra("imdb");


        // The first hide of the close overlay is scheduled 4000 ms after creation. Using the
        // shared runnable instance lets show_close_button cancel this pending hide.
        close_button.postDelayed(hideCloseButtonRunnable, 4000);

    }

    /**
     * Removing and reposting the same runnable keeps the overlay up for 4 s after the latest call.
     * For example, calls at t=0 and t=3 s hide it at t=7 s, not t=4 s.
     */
    private void show_close_button() {
        close_button.setVisibility(View.VISIBLE);

        close_button.removeCallbacks(hideCloseButtonRunnable);
        close_button.postDelayed(hideCloseButtonRunnable, 4000);
    }

    private void hide_close_button() {
        close_button.setVisibility(View.GONE);
    }

    private void show_top_bar_start() {
        close_button.removeCallbacks(hideTopBarRunnable);
        close_button.postDelayed(hideTopBarRunnable, 4000);
    }

    private void hide_top_bar() {
        close_button.setVisibility(View.GONE);
    }

    /**
     * Requests the playback details for a channel id with a bearer header. Volley delivers the
     * reply on the main thread, where data.secure_link becomes the new Media. On a JSON or network
     * error only a stack trace is printed, and the player, already stopped by the caller, stays
     * stopped.
     */
    public void play_channel(String channel_id) {
        String token = "test";

        String myUrl = "https://streams.example/api/play/livetv/"+channel_id+".m3u8";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,myUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println("responsejson"+response);
                try {
                    String play_url =response.getJSONObject("data").getString("secure_link");
                    // These options apply to this media only: a 100 ms network cache keeps live
                    // latency low, and the two clock options turn off clock jitter and
                    // synchronisation handling.
                    Media m = new Media(mLibVLC, Uri.parse(play_url));
                    m.addOption(":network-caching=100");
                    m.addOption(":clock-jitter=0");
                    m.addOption(":clock-synchro=0");
                    m.addOption(":fullscreen");
                    // set media on media player
                    mMediaPlayer.setMedia(m);
                    // no need to keep Media instance now attached to player instance
                    m.release();
                    mMediaPlayer.play();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                // Headers are built when Volley sends the request, using the token local to
                // play_channel.
                params.put("Authorization", "Bearer " + token);
                return params;
            }

        };

        // The activity's one queue; a reply still pending for a channel left behind is dropped.
        requestQueue.cancelAll(request -> true);
        requestQueue.add(jsonObjectRequest);

    }


    /**
     * The close button sets mIsShuttingDown and finishes the activity; finishing leads to onStop and
     * onDestroy, which stop and release the player.
     */
    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.vlc_close:
                    mIsShuttingDown = true;
                    finish();
                    break;
            }
        }
    };




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Down moves to the next channel index. The key is consumed even at the last index, so
        // with total_channels 10 and position 9 nothing changes.
        if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if(current_position < total_channels-1) {
                current_position++;
                if(mMediaPlayer != null) {
                    // The old stream is stopped before the async request so it does not keep
                    // playing while the new link is fetched.
                    mMediaPlayer.stop();
                    TVChannelRecycleData channel = TVFragmentJava.get_channel_data(current_position);
                    video_vlc_title.setText(channel.getTitle());
                    show_close_button();
                    JSONArray channel_array = channel.getchannels_arrayId();
                    try {
                        // Only the first entry of the channel's array is used; its id selects the
                        // stream.
                        String channel_id = channel_array.getJSONObject(0).getString("id");
                        play_channel(channel_id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return true;
        }
        else if(keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // Up mirrors down, stopping at index 0.
            if(current_position > 0) {
                current_position--;
                if(mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    TVChannelRecycleData channel = TVFragmentJava.get_channel_data(current_position);
                    video_vlc_title.setText(channel.getTitle());
                    show_close_button();
                    JSONArray channel_array = channel.getchannels_arrayId();
                    try {
                        String channel_id = channel_array.getJSONObject(0).getString("id");
                        play_channel(channel_id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return true;
        }

        // Other keys, such as back, fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Converts the player's millisecond time to whole seconds, e.g. 125400 ms gives 125. Returns 0
     * when there is no player.
     */
    public long getCurrentPosition() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getTime() / 1000;
        }
        return 0;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Trigger the initial hide() shortly after the activity has been
        // created, to briefly hint to the user that UI controls
        // are available.
        delayedHide(100);
    }

    /**
     * Hides in two steps: the action bar right away, then the system bars UI_ANIMATION_DELAY ms
     * later through mHidePart2Runnable.
     */
    private void hide() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY);
    }

    /**
     * VlcVideoView callback: releases videoView, marks shutdown and closes the activity.
     */
    @Override
    public void onCompletion(VlcVideoView mp) {
        videoView.release();
        mIsShuttingDown = true;
        finish();
        Log.v(TAG, "*** Complete!");
    }

    /**
     * VlcVideoView callback: shows a toast with the view's context and closes the player screen.
     */
    @Override
    public void onError(VlcVideoView mp) {
        Toast.makeText(mp.getContext(), "Stream Not Available", Toast.LENGTH_LONG).show();
        Log.e(TAG, "*** ERROR!");
        finish();
    }

    /**
     * VlcVideoView callback: hides the spinner, refreshes the seek progress, then starts
     * videoView. The resume seek runs only when is_movie_played is not "0".
     */
    @Override
    public void onPrepared(VlcVideoView mp) {
        Log.v(TAG, "PREPARED!");
        loading.setVisibility(View.GONE);
        videoView.setSeekProgress();

        if(!"true".equals(is_trailer)) {
            String is_movie_played = "0";

            if (!is_movie_played.equals("0")) {
                if(resume.equals("true")) {
                    videoView.seekTo(Long.valueOf(is_movie_played));
                }
            }

        }

        videoView.play();
    }

    /**
     * Schedules a call to hide() in delay milliseconds, canceling any
     * previously scheduled calls.
     */
    private void delayedHide(int delayMillis) {
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, delayMillis);
    }

    VlcVideoView videoView;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released before the LibVLC instance it was created from.
        mMediaPlayer.release();
        mLibVLC.release();
        requestQueue.stop();

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Views are attached on every start because onStop detaches them. The arguments give no
        // display manager, subtitles enabled, and SurfaceView rather than TextureView output.
        mMediaPlayer.attachViews(mVideoLayout, null, true, false);

        // Each onStart looks up and plays the channel at current_position again, so returning from
        // the background restarts the last channel.
        TVChannelRecycleData channel = TVFragmentJava.get_channel_data(current_position);
        System.out.println(channel);
        video_vlc_title.setText(channel.getTitle());

        JSONArray channel_array = channel.getchannels_arrayId();
        try {
            String channel_id = channel_array.getJSONObject(0).getString("id");
            play_channel(channel_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onStop() {
        super.onStop();

        // The player is stopped before its views are detached, mirroring the attach in onStart;
        // a pending channel reply is dropped, as onStart asks for the channel again.
        requestQueue.cancelAll(request -> true);
        mMediaPlayer.stop();
        mMediaPlayer.detachViews();

    }

    /**
     * Loading changes from VlcVideoView are ignored; the spinner is driven by the MediaPlayer
     * Playing event instead.
     */
    @Override
    public void onLoadingStateChanged(VlcVideoView mp, boolean isLoading) {

    }
}
