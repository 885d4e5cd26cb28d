/*
 * Plays a video full screen through LibVLC on a SurfaceView and runs an on-screen controller with
 * play/pause, a scale toggle, a seek bar and elapsed/total time labels. onCreate reads the intent
 * extras, builds the LibVLC instance and its MediaPlayer, and starts a handler loop that refreshes
 * the seek bar. onStart then picks the source: for a trailer it extracts a YouTube stream URL, and
 * otherwise it fetches a secure link from a JSON API with Volley; either way resizePlayer attaches
 * the surface. The player's event listener moves the state field through loading, playback,
 * buffer and seek, and applies the resume offset on the first time update. Controller visibility
 * is shared between 4-second callbacks posted on views and a background executor that polls every
 * 4 seconds, coordinated through mIsStopped, mIsDragging and mIsShuttingDown.
 */
package com.calverel.androidtv.ui.activities;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.calverel.androidtv.R;
import com.calverel.androidtv.util.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

public class new_vlc_player extends AppCompatActivity
        implements VlcVideoView.OnCompletionListener,
        VlcVideoView.OnErrorListener,
        VlcVideoView.OnPreparedListener, VlcVideoView.OnLoadingStateChangedListener{
    static final String TAG = "VVV-Demo";
    /**
     * The state values are ordered so that a comparison such as state < STATE_PLAYBACK means
     * playback has not begun yet; IDLE, LOADING and PLAY_ON_LOAD all fall below it.
     */
    static final int STATE_IDLE = 0;
    static final int STATE_LOADING = 1;
    static final int STATE_PLAY_ON_LOAD = 2;
    static final int STATE_PLAYBACK = 3;
    static final int STATE_BUFFER = 4;
    static final int STATE_SEEK = 5;
    /**
     * It is created with the activity on the UI thread, so its runnables touch views on that
     * thread; it carries both steps of hide().
     */
    private final Handler mHideHandler = new Handler();
    private RelativeLayout vlc_controller, close_button;
    /**
     * True while the user drags the seek bar, so that both hide paths leave the controller on
     * screen.
     */
    private boolean mIsDragging;
    /**
     * Set when the activity is leaving; the polling task started by hidebar checks it on every
     * tick and shuts its executor down once it is true.
     */
    private boolean mIsShuttingDown;
    /**
     * This is volatile because the executor thread in hidebar reads it while the UI thread writes
     * it. While it is true, the polling task does not hide the controller, and it starts true.
     */
    private volatile boolean mIsStopped = true;
    private View mContentView;
    private String resume;
    /**
     * The resume offset is in seconds; it is multiplied by 1000 before setTime, which takes
     * milliseconds.
     */
    private int last_play_duration;
    private String is_trailer = "false";
    private static final boolean USE_TEXTURE_VIEW = false;
    private static final boolean ENABLE_SUBTITLES = true;
    private SurfaceView mVideoLayout = null;
    private LibVLC mLibVLC = null;
    private MediaPlayer mMediaPlayer = null;
    private SurfaceHolder mSurfaceHolder;
    private String stream_url;
    public static TextView video_vlc_title, now_time, total_time,vlc_close;
    public static SeekBar mSeekBar;
    public static ImageView play_button,screen_button,thumbnail_new,rw_button,ff_button;
    private Runnable runnable_update;
    private Handler handler;
    /**
     * The display size that resizePlayer last applied, kept so an unchanged size skips the detach
     * and reattach.
     */
    private Point mPlayerSize;
    ProgressBar loading;
    VlcVideoView videoView;
    VlcVideoView.OnCompletionListener onCompletion;
    int state = STATE_IDLE;
    private String token;
    private RequestQueue requestQueue;
   private String imdb;
    private static final int UI_ANIMATION_DELAY = 300;
    /**
     * This is the second step of hide(), posted UI_ANIMATION_DELAY ms after the action bar is
     * hidden. The immersive sticky flag keeps the status and navigation bars hidden and lets them
     * show only briefly on a swipe.
     */
    private final Runnable mHidePart2Runnable = new Runnable() {
        @SuppressLint("InlinedApi")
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
    private final Runnable mHideControllerRunnable = this::hide_vlc_controller;
    private final Runnable mHideTopBarRunnable = this::hide_top_bar;
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            System.out.println("dsdasdad");
            updateSeekBar();
        }
    };


    /**
     * The views must be found before their listeners are set, and LibVLC must be built before the
     * MediaPlayer that wraps it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_vlc_activity);
        loading=findViewById(R.id.loading);
        mSeekBar = findViewById(R.id.seekbar);
        mSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        now_time = findViewById(R.id.lbl_time);
        total_time = findViewById(R.id.lbl_total_time);
        vlc_controller = findViewById(R.id.vlc_media_controller);
        close_button = findViewById(R.id.close_button);
        vlc_close = findViewById(R.id.vlc_close);
        thumbnail_new = findViewById(R.id.thumbnail_new);
        play_button = findViewById(R.id.btn_play);
        rw_button = findViewById(R.id.btn_backword);
        ff_button = findViewById(R.id.btn_forward);
        screen_button = findViewById(R.id.btn_screen_size);
        play_button.setOnClickListener(btnClickListener);
        rw_button.setOnClickListener(btnClickListener);
        ff_button.setOnClickListener(btnClickListener);
        screen_button.setOnClickListener(btnClickListener);
        vlc_close.setOnClickListener(btnClickListener);

        String fanart = getIntent().getStringExtra("fanart");
        // Both extras are compared with "true" later, in the player event listener and in onStart.
        is_trailer = getIntent().getStringExtra("is_trailer");
        resume = getIntent().getStringExtra("resume");
        last_play_duration = getIntent().getIntExtra("last_play_duration",0);
        token = new SessionManager(this).getKeyToken();
        mVideoLayout = findViewById(R.id.video);
        mSurfaceHolder = mVideoLayout.getHolder();
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // Create media player
        ArrayList<String> options = new ArrayList<String>();
        // -vvv raises libVLC's log verbosity.
        options.add("-vvv");
        mLibVLC = new LibVLC(this,options);
        mMediaPlayer = new MediaPlayer(mLibVLC);
        videoView = new VlcVideoView(this, mMediaPlayer);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnLoadingStateChangedListener(this);

        // The fanart image covers the surface until the first Playing event hides it.
        Glide.with(this).load(fanart).into(thumbnail_new);
        play_button.requestFocus();
        mSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        // Starts the 4-second polling task that can hide the controller.
        hidebar();
        // A tap on the video surface brings the controller back.
        mVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.v(TAG, "Toggle Subtitles");
                show_vlc_controller();
            }
        });

        // The state is set to LOADING before the listener exists, so the first TimeChanged event
        // counts as the start of playback.
        state = STATE_LOADING;

        mMediaPlayer.setEventListener(new MediaPlayer.EventListener() {
            @Override
            public void onEvent(MediaPlayer.Event event) {
                switch (event.type) {
                    // Buffering only moves PLAYBACK to BUFFER; while loading, the state stays
                    // where it is.
                    case MediaPlayer.Event.Buffering:

                        if (state == STATE_PLAYBACK) {
                            state = STATE_BUFFER;
                        }
                        break;
                    // Playback has really begun here, so the thumbnail and spinner are dropped and
                    // the button switches to its pause icon.
                    case MediaPlayer.Event.Playing:

                        if (mMediaPlayer != null) {
                            thumbnail_new.setVisibility(View.GONE);
                            loading.setVisibility(View.GONE);
                            play_button.setBackgroundResource(R.drawable.exo_pause_calverel);
                        }

                        break;
                    // Any pause, whether from the button or elsewhere, swaps the icon back to
                    // play.
                    case MediaPlayer.Event.Paused:

                        if(mMediaPlayer!=null){
                            play_button.setBackgroundResource(R.drawable.exo_play_calverel);
                        }

                        break;
                    case MediaPlayer.Event.TimeChanged:

                        // The first time update marks the start of playback
                        if (state < STATE_PLAYBACK) {
                            // For example, a last_play_duration of 125 with resume "true" on a
                            // movie calls setTime(125000) and jumps to 02:05. hidebar then
                            // schedules one more polling executor.
                            state = STATE_PLAYBACK;

                            if(!is_trailer.equals("true") && last_play_duration != 0 &&  resume.equals("true")) {
                                 mMediaPlayer.setTime(last_play_duration * 1000L);

                            }
                            hidebar();
                        }
                        else if (state == STATE_BUFFER) {
                            state = STATE_PLAYBACK;
                        }
                        else if (state == STATE_SEEK) {
                            state = STATE_BUFFER;
                        }
                        break;
                    default:
                        break;
                }

            }
        });
        handler = new Handler();
        // The first tick runs 1 s after create, and each tick then reposts itself every 50 ms
        // until onDestroy removes it, so the labels and seek bar follow the player about 20 times
        // a second.
        runnable_update = new Runnable() {
            @Override
            public void run() {
                if(mMediaPlayer != null) {
                    updateSeekBar();
                 }
                handler.postDelayed(this, 50);
            }
        };
        handler.postDelayed(runnable_update, 1000);
         stream_url = getIntent().getStringExtra("videoUrl");
        imdb = getIntent().getStringExtra("imdb");
        // Hides the controller 4 s after start, unless a focus rule in hide_vlc_controller keeps
        // it up.
        vlc_controller.postDelayed(mHideControllerRunnable, 4000);

    }
    private void updateSeekBar() {
        setSeekProgress();
    }
    /**
     * Both labels are built with TimeUnit, and hours are only shown from 60 minutes up. For
     * example, 3,725,000 ms gives 62 minutes, so hours = 1, minutes = 62 - 60 = 2 and seconds =
     * 3725 - 3720 = 5, which prints "01:02:05". 65,000 ms gives 1 minute and prints "01:05".
     */
    public void setSeekProgress(){
        if(mMediaPlayer == null){
            return;
        }
        int mediaDuration = (int) mMediaPlayer.getLength();
        int mediaTime = (int)mMediaPlayer.getTime();
        String now_time_is;
        String total_time_is;
        if (TimeUnit.MILLISECONDS.toMinutes(mediaTime) >= 60) {
            now_time_is = String.format("%02d:%02d:%02d",TimeUnit.MILLISECONDS.toHours(mediaTime),
                    TimeUnit.MILLISECONDS.toMinutes(mediaTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mediaTime)),
                    TimeUnit.MILLISECONDS.toSeconds(mediaTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mediaTime)));

        }
        else {
            now_time_is = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(mediaTime),
                    TimeUnit.MILLISECONDS.toSeconds(mediaTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mediaTime)));
        }


        if (TimeUnit.MILLISECONDS.toMinutes(mediaDuration) >= 60) {
            total_time_is = String.format("%02d:%02d:%02d",TimeUnit.MILLISECONDS.toHours(mediaDuration),
                    TimeUnit.MILLISECONDS.toMinutes(mediaDuration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mediaDuration)),
                    TimeUnit.MILLISECONDS.toSeconds(mediaDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mediaDuration)));

        }
        else {
            total_time_is = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(mediaDuration),
                    TimeUnit.MILLISECONDS.toSeconds(mediaDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mediaDuration)));
        }
        now_time.setText(now_time_is);
        total_time.setText(total_time_is);
        // The seek bar's max and progress are both in milliseconds, which lets onProgressChanged
        // pass progress straight to setTime.
        mSeekBar.setMax(mediaDuration);
        mSeekBar.setProgress(mediaTime);
    }
    /**
     * Returns whole seconds with the fraction cut off, so 125,900 ms gives 125. It returns 0 when
     * there is no player.
     */
    public long getCurrentPosition() {

        if (mMediaPlayer == null) {
            return 0;
        }

        long position = mMediaPlayer.getTime() / 1000;

        return position;
    }
    private View.OnClickListener btnClickListener  = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Toggles on isPlaying; the icon change comes from the Playing and Paused events
                // rather than here.
                case R.id.btn_play:
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.pause();

                    }else {
                        mMediaPlayer.play();
                    }
                    break;
                case R.id.btn_backword:

                    if (!mMediaPlayer.isPlaying()) {
                        mMediaPlayer.play();
                        mMediaPlayer.pause();

                    };
                      break;

                // mIsShuttingDown makes the polling executor stop on its next tick before the
                // activity finishes.
                case R.id.vlc_close:
                    mIsShuttingDown = true;
                    finish();


                    break;
                // Flips between SURFACE_FIT_SCREEN and SURFACE_BEST_FIT. Only the switch to
                // FIT_SCREEN calls resizePlayer, and any other scale type matches neither branch,
                // so nothing changes.
                case R.id.btn_screen_size:

                    System.out.println(mMediaPlayer.getVideoScale());
                    if(mMediaPlayer.getVideoScale() == MediaPlayer.ScaleType.SURFACE_FIT_SCREEN) {
                        mMediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_BEST_FIT);
                        screen_button.setBackgroundResource(R.drawable.stretch_screen_calverel);

                    }
                    else if(mMediaPlayer.getVideoScale() == MediaPlayer.ScaleType.SURFACE_BEST_FIT){
                        mMediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_FIT_SCREEN);
                        resizePlayer();
                        screen_button.setBackgroundResource(R.drawable.best_fit_screen_calverel);

                    }

                    break;
                case R.id.btn_forward:

                    if (!mMediaPlayer.isPlaying()){
                        mMediaPlayer.play();
                        mMediaPlayer.pause();

                    }
                    break;
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The fromUser check keeps the 50 ms loop's own setProgress calls from feeding back
            // into setTime and seeking endlessly.
            if(seekBar.getId() == R.id.seekbar && fromUser) {

                mMediaPlayer.setTime(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Dragging forces the controller visible and sets mIsDragging, so no hide path
            // removes it mid-drag.
            vlc_controller.setVisibility(View.VISIBLE);
            mIsDragging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

             mIsDragging = false;

        }
    };

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Hides the action bar and system bars 100 ms after creation.
        delayedHide(100);
    }

    @Override
    public void onCompletion(VlcVideoView mp) {
        videoView.release();
        mIsShuttingDown = true;
        finish();
        Log.v(TAG, "*** Complete!");

    }


    /**
     * Any VlcVideoView error shows a long toast and closes the player.
     */
    @Override
    public void onError(VlcVideoView mp) {
        Toast.makeText(mp.getContext(),
                "Stream Not Available",
                Toast.LENGTH_LONG)
                .show();
        Log.e(TAG, "*** ERROR!");
        finish();
    }

    @Override
    public void onPrepared(VlcVideoView video) {
        Log.v(TAG, "PREPARED!");

        loading.setVisibility(View.GONE);
        videoView.setSeekProgress();
        if(!is_trailer.equals("true")) {
            String is_movie_played = "0";
            if (!is_movie_played.equals("0") && resume.equals("true")) {
                videoView.seekTo(Long.valueOf(is_movie_played));
            }
        }
        videoView.play();

     vlc_controller.setVisibility(View.GONE);
    }

    /**
     * The update loop is removed before release so that no later tick queries a released player.
     * The MediaPlayer is released before the LibVLC instance it was built from.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
             mIsShuttingDown = true;
             if (requestQueue != null) {
                 requestQueue.stop();
             }
             handler.removeCallbacks(runnable_update);
             mMediaPlayer.release();
             mLibVLC.release();
    }

    /**
     * This runs on every start, including a return after onStop, which stopped the player and
     * detached its views. The source is therefore fetched and set up again each time.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if(is_trailer.equals("true")) {


            // Extraction runs in the background. onExtractionComplete gets the streams keyed by
            // itag; it takes entry 22 when present and falls back to 135, and with neither it
            // reports an error.
            new YouTubeExtractor(this) {

                @Override
                public void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta vMeta) {
                    if(ytFiles == null || ytFiles.get(22) == null && ytFiles.get(135) == null) {
                        onError(videoView);
                    }
                    else if(ytFiles.get(22)!=null) {
                        String downloadUrl = ytFiles.get(22).getUrl();

                        Media mr = new Media(mLibVLC, Uri.parse(downloadUrl));
                        // The caching options are in milliseconds, giving a 1500 ms buffer.
                        mr.addOption(":file-caching=1500");
                        mr.addOption(":network-caching=1500");
                        mr.addOption(":live-caching=1500");
                        mr.addOption(":sout-mux-caching=1500");
                        mr.addOption(":codec=mediacodec,iomx,all");
                        mr.addOption("-vvv");
                        mr.addOption(":fullscreen");
                        mMediaPlayer.setMedia(mr);

                        // The Media is released as soon as it is set; the player holds its own
                        // reference, so play() still has it.
                        mr.release();
                        resizePlayer();
                        if(!is_trailer.equals("true") && last_play_duration != 0 &&  resume.equals("true")) {
                            mMediaPlayer.setPosition(last_play_duration * 1000);

                        }

                    }
                    else {
                        String downloadUrl = ytFiles.get(135).getUrl();

                        Media mr = new Media(mLibVLC, Uri.parse(downloadUrl));
                        mr.addOption(":file-caching=1500");
                        mr.addOption(":network-caching=1500");
                        mr.addOption(":fullscreen");
                        mMediaPlayer.setMedia(mr);

                        mr.release();
                        resizePlayer();
                        if(!is_trailer.equals("true") && last_play_duration != 0 &&  resume.equals("true")) {
                            mMediaPlayer.setPosition(last_play_duration * 1000);

                        }
                    }


                }
            }.extract(getIntent().getStringExtra("videoUrl"), false, false);
        }else {
            // A movie's stream comes from the API by its id rather than from videoUrl.
            String movie_id = getIntent().getStringExtra("movie_id");
            play_movie(movie_id);
        }
    }
    /**
     * Attaches the surface to the player at the full display size and starts playback. For
     * example, a 1920x1080 display fixes the surface buffer and the vout window at 1920x1080. The
     * stop and detach are wrapped because no views may be attached yet on the first call, and any
     * exception there is dropped. The surface and window size must be set before attachViews.
     */
    private void resizePlayer() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);



        Point playerSize = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // The same display size as last time returns early, so repeated calls do not restart
        // playback.
        if (mPlayerSize != null && mPlayerSize.equals(playerSize)) {
            return;
        }
        mPlayerSize = playerSize;

        try {
            mMediaPlayer.stop();
            mMediaPlayer.getVLCVout().detachViews();
        }catch (Exception e) {}



        mSurfaceHolder.setFixedSize(mPlayerSize.x, mPlayerSize.y);
        mMediaPlayer.getVLCVout().setVideoSurface(mSurfaceHolder.getSurface(), mSurfaceHolder);
        mMediaPlayer.getVLCVout().setWindowSize(mPlayerSize.x, mPlayerSize.y);

        mMediaPlayer.getVLCVout().attachViews();
        mMediaPlayer.play();
    }
    /**
     * Sends a GET with a bearer header and reads data.secure_link from the JSON reply. It then
     * sets that link as the media and calls resizePlayer, which attaches the surface and starts
     * playback. A parse failure or network error is printed and closes the player as a stream
     * error does. Volley delivers both callbacks on the main thread, and the activity's one
     * RequestQueue is made on the first call.
     */
    public void play_movie(final String movie_id) {
      String myUrl = "https://media-api.example/api/play/movie/"+movie_id;
      JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,myUrl, null, new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {

            System.out.println("responsejson"+response);
            try {
                String secure_link = response.getJSONObject("data").getString("secure_link");
                Media mr = new Media(mLibVLC, Uri.parse(secure_link));
                mr.addOption(":file-caching=1500");
                mr.addOption(":network-caching=1500");
                mr.addOption(":fullscreen");
                mMediaPlayer.setMedia(mr);
                mr.release();
                resizePlayer();
            } catch (JSONException e) {
                e.printStackTrace();
                onError(videoView);
            }
        }
    }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
            onError(videoView);
        }
    })
    {
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> params = new HashMap<String, String>();
            // The header value is "Bearer " followed by the token field.
            params.put("Authorization", "Bearer "+token);

            return params;
        }

    };

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onStop() {
        // Stopping here with the views detached means onStart must set the media up again when the
        // activity comes back, and resizePlayer must attach and play again.
        super.onStop();
        mMediaPlayer.stop();
        mMediaPlayer.detachViews();
        mPlayerSize = null;
    }

    @Override
    public void onLoadingStateChanged(VlcVideoView view, boolean isLoading) {
        // The spinner follows VlcVideoView's loading flag.
        loading.setVisibility( isLoading ? View.VISIBLE : View.GONE);
    }
    /**
     * Hides in two steps: the action bar now, and the system bars UI_ANIMATION_DELAY ms later.
     */
    private void hide() {
        // Hide UI first
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Schedule a runnable to remove the status and navigation bar after a delay
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY);
    }
    /**
     * Hides close_button again 4 s after it was shown.
     */
    private void show_top_bar_start(){
        close_button.removeCallbacks(mHideTopBarRunnable);
        close_button.postDelayed(mHideTopBarRunnable, 4000);
    }

    private void hide_top_bar(){
        close_button.setVisibility(View.GONE);
    }
    /**
     * Shows the controller and close button and puts focus on play. It sets mIsStopped to true so
     * the polling task leaves the controller alone until hide_vlc_controller runs 4 s later.
     */
    private void show_vlc_controller(){
        vlc_controller.setVisibility(View.VISIBLE);
        play_button.requestFocus();
        close_button.setVisibility(View.VISIBLE);
        setStopped(true);
        vlc_controller.removeCallbacks(mHideControllerRunnable);
        vlc_controller.postDelayed(mHideControllerRunnable, 4000);
    }
    /**
     * close_button is always hidden. The controller is hidden only when neither the seek bar nor
     * the rewind, forward or scale buttons have focus and no drag is in progress. If only the seek
     * bar has focus, the controller stays, but mIsStopped is cleared so the polling task can hide
     * it later.
     */
    private void hide_vlc_controller(){
        close_button.setVisibility(View.GONE);
        if(vlc_controller.getVisibility() == View.VISIBLE && !mSeekBar.hasFocus() && !mIsDragging &&! rw_button.hasFocus() && !ff_button.hasFocus() && !screen_button.hasFocus()){
        vlc_controller.setVisibility(View.GONE);
        setStopped(false);
        } else if(vlc_controller.getVisibility() == View.VISIBLE && mSeekBar.hasFocus()){
            setStopped(false);
        }
    }
    /**
     * The polling task in hidebar posts this to the UI thread. It checks only seek bar focus and
     * dragging, not the other buttons, and hides the controller and close button together.
     */
    private void hide_vlc_controller_runnable(){
        if(vlc_controller.getVisibility() == View.VISIBLE && !mSeekBar.hasFocus() && !mIsDragging){
            vlc_controller.setVisibility(View.GONE);
            close_button.setVisibility(View.GONE);

            setStopped(false);
        }
    }
    /**
     * Each call creates a new single-thread scheduler that ticks at once and then every 4 s. A
     * tick calls the hide only while mIsStopped is false, and the scheduler shuts itself down once
     * mIsShuttingDown is true.
     */
    private void hidebar(){
        ScheduledExecutorService exec = Executors.newSingleThreadScheduledExecutor();
        final Runnable r = new Runnable() {
            public void run() {
                if(!mIsStopped){
                    runOnUiThread(new_vlc_player.this::hide_vlc_controller_runnable);

                }
                if(mIsShuttingDown){
                    exec.shutdown();

                }
                }
        };
        exec.scheduleAtFixedRate(r, 0, 4, TimeUnit.SECONDS);

    }
    /**
     * Writes only on a change, so a repeated value causes no extra volatile write.
     */
    private void setStopped(boolean isStopping) {
        if (mIsStopped != isStopping) {
            mIsStopped = isStopping;

        }
    }
    /**
     * Removing before reposting keeps at most one hide pending, so repeated calls push the hide
     * later instead of stacking.
     */
    private void delayedHide(int delayMillis) {
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, delayMillis);
    }
    @Override
    public void onBackPressed() {
        // The first back press only closes the controller. A back press while it is hidden sets
        // mIsShuttingDown and takes the default back action, which finishes the activity.
        if(vlc_controller.getVisibility() == View.VISIBLE){
            close_button.setVisibility(View.GONE);
            vlc_controller.setVisibility(View.GONE);

        }
        else {
            mIsShuttingDown = true;
            super.onBackPressed();
        }
    }
}
