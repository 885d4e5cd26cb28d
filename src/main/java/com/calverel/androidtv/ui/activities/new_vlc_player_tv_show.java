/*
 * Plays one TV-show episode full screen with libVLC and then moves through the show's later
 * episodes. onCreate reads the stream URL, season, episode, bearer token and a JSON array of
 * seasons from the launching Intent, builds a LibVLC instance and MediaPlayer, and wires the
 * on-screen controls. onStart attaches the player to the layout and starts the stream, onStop
 * stops and detaches it, and onDestroy releases it. A 50 ms Handler loop mirrors the player's time
 * into the seek bar, while delayed runnables and a background executor hide the controller, guided
 * by the shared flags mIsStopped, mIsDragging and mIsShuttingDown. On completion the season and
 * episode counters advance through the JSON array and a new stream link is requested, with an "are
 * you still watching" prompt on every fifth completion.
 */
package com.calverel.androidtv.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.calverel.androidtv.R;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Receives completion, error, prepared and loading callbacks from a VlcVideoView_TV_Show and
 * drives next-episode handling through videoView, while the libVLC MediaPlayer fields handle the
 * stream started in onStart.
 */
public class new_vlc_player_tv_show extends AppCompatActivity implements VlcVideoView_TV_Show.OnCompletionListener,
        VlcVideoView_TV_Show.OnErrorListener,
        VlcVideoView_TV_Show.OnPreparedListener,
        VlcVideoView_TV_Show.OnLoadingStateChangedListener {

    VlcVideoView_TV_Show videoView;
    /**
     * Passed to attachViews in onStart. false requests a SurfaceView rather than a TextureView,
     * and ENABLE_SUBTITLES turns on the subtitle surface.
     */
    private static final boolean USE_TEXTURE_VIEW = false;
    private static final boolean ENABLE_SUBTITLES = true;
    private String stream_url;
    private String imdb;
    /**
     * Season and episode are 1-based, parsed from the Intent extras, and used minus one as indices
     * into the JSON array. seasons_count is refreshed from the array length on each completion.
     */
    private Integer seasons_count = 0, current_season = 0, current_episode = 0;
    /**
     * Counts completions starting at 1 and is incremented only after the prompt check, so the
     * prompt appears on the 5th, 10th, 15th completion and so on.
     */
    private Integer watched_number = 1;
    static final String TAG = "VVV-Demo"; // <- Log/Debug id
    private Handler handler;
    private Runnable runnable_update;
    private RelativeLayout vlc_controller;
    private RelativeLayout play_next_layout;
    private RelativeLayout close_button;
    /**
     * References to the controller widgets, assigned in onCreate.
     */
    public ImageView play_button, rw_button, ff_button, next_episode_image, thumbnail_new;
    public TextView video_vlc_title;
    public TextView vlc_close;
    public TextView playing_next_text;
    public SeekBar mSeekBar;
    public TextView now_time;
    public TextView total_time;
    private String token, base_url, episode, season, http_value;
    /**
     * videojson holds the last secure_link returned by the server. next_episode_text is built
     * before the request and becomes the title once the request succeeds.
     */
    private String tv_show_title, json_array, videojson = "", next_episode_text = "";

    ProgressBar loading;
    private String resume;
    private String imdb_id;


    /**
     * Created during construction on the main thread, so the hide runnables posted here run on the
     * UI thread.
     */
    private final Handler mHideHandler = new Handler();
    /**
     * true pauses the executor-driven auto-hide. Written on the UI thread and read on the executor
     * thread, hence volatile. It starts true, so the executor does nothing until
     * hide_vlc_controller clears it.
     */
    private volatile boolean mIsStopped = true;

    VlcVideoView.OnCompletionListener onCompletion;


    /**
     * Posted by hide() UI_ANIMATION_DELAY (300 ms) after the action bar is hidden, so the status
     * and navigation bars disappear in a second step.
     */
    @SuppressLint("InlinedApi")
    private final Runnable mHidePart2Runnable = new Runnable() {
        @Override
        public void run() {
            // Delayed removal of status and navigation bar
            mVideoLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };
    /**
     * Posted by delayedHide; runs the two-step hide.
     */
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };
    /**
     * Posted 4000 ms after onCreate and again after each show_vlc_controller, which first removes
     * any pending copy.
     */
    private final Runnable hideControllerRunnable = this::hide_vlc_controller;
    /**
     * true only while the user drags the seek bar, between onStartTrackingTouch and
     * onStopTrackingTouch. It blocks both hide paths.
     */
    private boolean mIsDragging;
    /**
     * Set on back, close, "No" in the prompt, or after the last season. The hidebar executor shuts
     * itself down on its next tick once it sees it.
     */
    private boolean mIsShuttingDown;
    private ScheduledExecutorService exec;

    /**
     * Playback state, moved only by the MediaPlayer event listener. The numeric order matters
     * because TimeChanged promotes every state below STATE_PLAYBACK by a less-than test.
     * TimeChanged also moves BUFFER to PLAYBACK and SEEK to BUFFER, and Buffering moves PLAYBACK
     * to BUFFER.
     */
    int state;
    static final int STATE_IDLE = 0;
    static final int STATE_LOADING = 1;
    static final int STATE_PLAY_ON_LOAD = 2;
    static final int STATE_PLAYBACK = 3;
    static final int STATE_BUFFER = 4;
    static final int STATE_SEEK = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_vlc_activity_tv_show);

        loading = findViewById(R.id.loading);

        mSeekBar = findViewById(R.id.seekbar);
        mSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        now_time = findViewById(R.id.lbl_time);
        total_time = findViewById(R.id.lbl_total_time);
        vlc_controller = findViewById(R.id.vlc_media_controller);
        close_button = findViewById(R.id.close_button);
        play_next_layout = findViewById(R.id.play_next_layout);
        vlc_close = findViewById(R.id.vlc_close);
        video_vlc_title = findViewById(R.id.vlc_video_title);
        thumbnail_new = findViewById(R.id.thumbnail_new);
        play_button = findViewById(R.id.btn_play);
        rw_button = findViewById(R.id.btn_backword);
        ff_button = findViewById(R.id.btn_forward);
        next_episode_image = findViewById(R.id.tv_show_next_episode_poster);
        playing_next_text = findViewById(R.id.playing_next_text);

        play_button.setOnClickListener(btnClickListener);
        rw_button.setOnClickListener(btnClickListener);
        ff_button.setOnClickListener(btnClickListener);
        vlc_close.setOnClickListener(btnClickListener);

        String poster = getIntent().getStringExtra("fanart");
        String video_title = getIntent().getStringExtra("VideoTitle");
        imdb_id = getIntent().getStringExtra("imdb");
        tv_show_title = getIntent().getStringExtra("tv_show_title");
        json_array = getIntent().getStringExtra("json_array");
        episode = getIntent().getStringExtra("episode");
        season = getIntent().getStringExtra("season");
        http_value = getIntent().getStringExtra("http_value");
        base_url = getIntent().getStringExtra("base_url");
        token = getIntent().getStringExtra("token");
        resume = getIntent().getStringExtra("resume");

        // season and episode must be numeric extras. A missing or non-numeric value makes
        // Integer.valueOf throw a NumberFormatException, and onCreate fails.
        current_season = Integer.valueOf(season);
        current_episode = Integer.valueOf(episode);


        final ArrayList<String> args = new ArrayList<>();

        // libVLC verbose-logging option, passed when the LibVLC instance is created.
        args.add("-vvv");

        mLibVLC = new LibVLC(this, args);

        // Set up the media player
        mMediaPlayer = new MediaPlayer(mLibVLC);
        videoView = new VlcVideoView_TV_Show(this, mMediaPlayer);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnLoadingStateChangedListener(this);

        // Must be set before onPostCreate triggers delayedHide, because mHidePart2Runnable calls
        // setSystemUiVisibility on this layout.
        this.mVideoLayout = findViewById(R.id.video);
        Glide.with(this).load(poster).into(thumbnail_new);
        play_button.requestFocus();
        // Tints only the progress drawable of the seek bar with the primary color.
        mSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        // Starts the 4-second background loop that hides the controller whenever mIsStopped is
        // false.
        hidebar();


        // A tap on the video only shows the controller and restarts its 4-second hide timer.
        this.mVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v(TAG, "Toggle Subtitles");
                show_vlc_controller();
            }
        });

        // Keep track of player for Play/Pause/Finish, etc:
        this.state = STATE_LOADING;
        // Keeps the state field and the play/pause icon in step with player events. Playing also
        // removes the poster thumbnail and the loading spinner.
        mMediaPlayer.setEventListener(new MediaPlayer.EventListener() {
            @Override
            public void onEvent(MediaPlayer.Event event) {
                switch (event.type){
                    case MediaPlayer.Event.Buffering:
                        if (state == STATE_PLAYBACK) {
                            state = STATE_BUFFER;
                        }
                        break;
                    case MediaPlayer.Event.Playing:
                        if(mMediaPlayer != null){
                            thumbnail_new.setVisibility(View.GONE);
                            loading.setVisibility(View.GONE);
                            play_button.setBackgroundResource(R.drawable.exo_pause_calverel);
                        }
                        break;
                    case MediaPlayer.Event.Paused:
                        if(mMediaPlayer != null){
                            play_button.setBackgroundResource(R.drawable.exo_play_calverel);
                        }
                        break;
                    case MediaPlayer.Event.TimeChanged:
                        if (state < STATE_PLAYBACK) {
                            state = STATE_PLAYBACK;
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
        handler = new Handler();
        // Reschedules itself every 50 ms from its first run, 1000 ms after onCreate, until
        // onDestroy removes it from the handler.
        runnable_update = new Runnable() {
            @Override
            public void run() {
                if (mMediaPlayer != null) {
                    updateSeekBar();
                }

                handler.postDelayed(this, 50);
            }
        };
        handler.postDelayed(runnable_update, 1000);
        // onStart builds the Media from stream_url. Because onCreate always finishes before
        // onStart, the value is already set when it is used.
        stream_url = getIntent().getStringExtra("VideoUrl");
        imdb = getIntent().getStringExtra("imdb");
        video_vlc_title.setText(video_title);
        // Initial auto-hide of the controller 4 seconds after creation.
        vlc_controller.postDelayed(hideControllerRunnable, 4000); // delay in milliseconds
    }

    private void updateSeekBar() {
        setSeekProgress();
    }


    /**
     * Reads length and current time in milliseconds and formats them as MM:SS, or HH:MM:SS once
     * the value reaches 60 minutes. For example, 3,725,000 ms gives 62 minutes, so the output is
     * hours 1, minutes 62-60=2, seconds 3725-3720=5, which is "01:02:05". 125,000 ms gives
     * "02:05". The int casts hold up to about 596 hours of milliseconds.
     */
    public void setSeekProgress() {

        if (mMediaPlayer == null) {
            return;
        }
        int mediaDuration = (int) mMediaPlayer.getLength();
        int mediaTime = (int) mMediaPlayer.getTime();
        String now_time_is;
        if (TimeUnit.MILLISECONDS.toMinutes(mediaTime) >= 60) {
            now_time_is = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(mediaTime),
                    TimeUnit.MILLISECONDS.toMinutes(mediaTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mediaTime)),
                    TimeUnit.MILLISECONDS.toSeconds(mediaTime) - TimeUnit.MINUTES.
                            toSeconds(TimeUnit.MILLISECONDS.toMinutes(mediaTime))
            );
        } else {
            now_time_is = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(mediaTime),
                    TimeUnit.MILLISECONDS.toSeconds(mediaTime) - TimeUnit.MINUTES.
                            toSeconds(TimeUnit.MILLISECONDS.toMinutes(mediaTime))
            );
        }
        String total_time_is;
        if (TimeUnit.MILLISECONDS.toMinutes(mediaDuration) >= 60) {

            total_time_is = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(mediaDuration),
                    TimeUnit.MILLISECONDS.toMinutes(mediaDuration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mediaDuration)),
                    TimeUnit.MILLISECONDS.toSeconds(mediaDuration) - TimeUnit.MINUTES.
                            toSeconds(TimeUnit.MILLISECONDS.toMinutes(mediaDuration))
            );
        } else {
            total_time_is = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(mediaDuration),
                    TimeUnit.MILLISECONDS.toSeconds(mediaDuration) - TimeUnit.MINUTES.
                            toSeconds(TimeUnit.MILLISECONDS.toMinutes(mediaDuration))
            );
        }

        now_time.setText(now_time_is);
        total_time.setText(total_time_is);
        // The max is set before the progress because a SeekBar clamps progress to its current max,
        // and a new longer stream would otherwise be cut short.
        mSeekBar.setMax(mediaDuration);
        // A programmatic change reaches onProgressChanged with fromUser false, so this 50 ms
        // refresh never seeks the player back to itself.
        mSeekBar.setProgress(mediaTime);

    }

    /**
     * super finishes the activity. The flag makes the hidebar executor shut down on its next tick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mIsShuttingDown = true;
    }

    /**
     * Returns 0 when no player exists, otherwise the player time in milliseconds.
     */
    public long getCurrentPosition() {
        if (mMediaPlayer == null) {
            return 0;
        }

        return this.mMediaPlayer.getTime();
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Trigger the initial hide() shortly after the activity has been
        // created.
        delayedHide(100);
    }

    /**
     * Moves on to the next episode, asking every fifth time whether the user is still watching.
     */
    @Override
    public void onCompletion(VlcVideoView_TV_Show mp) {
        // Parsing, the index lookups and the title read can all throw JSONException. Any such
        // failure lands in the catch at the end, which only logs it, and no next episode is
        // requested.
        try {
            // Parsed again on every completion. It is an array of seasons, each an array of
            // episode objects carrying "title" and optionally "screenshot".
            JSONArray seasons = new JSONArray(json_array);
            seasons_count = seasons.length();
            // Throws JSONException, caught below, if current_season is outside the array.
            Integer current_season_episodes = seasons.getJSONArray(current_season - 1).length();

            // Example: in season 2 with 10 episodes, finishing episode 10 gives 11, which is
            // greater than 10, so the counters roll over to season 3 episode 1.
            current_episode = current_episode + 1;

            if (current_episode > current_season_episodes) {

                current_season = current_season + 1;
                current_episode = 1;

            }
            // Past the last season there is nothing left to play, so the view is released and the
            // activity finishes.
            if (current_season > seasons_count) {
                videoView.release();
                mIsShuttingDown = true;
                this.finish();
                return;
            }

            // Asks before loading the next episode. The counters are already advanced, so a "Yes"
            // loads the same next episode as the automatic path.
            if (watched_number % 5 == 0) {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                String episode_image = "";
                                try {
                                    // Here a missing screenshot or title only leaves the image or
                                    // text empty, and the request below still goes out.
                                    episode_image = seasons.getJSONArray(current_season - 1).getJSONObject(current_episode - 1).getString("screenshot");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                next_episode_text = "";
                                try {
                                    next_episode_text = tv_show_title + " " + String.format("S%s: E%s- %s", current_season.toString(), current_episode.toString(), seasons.getJSONArray(current_season - 1).getJSONObject(current_episode - 1).getString("title"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                Glide.with(new_vlc_player_tv_show.this).load(episode_image).into(next_episode_image);
                                playing_next_text.setText(next_episode_text);
                                play_next_layout.setVisibility(View.VISIBLE);
                                loading.setVisibility(View.VISIBLE);
                                // The request path ends with the imdb id, season and episode, for
                                // example .../3/1 after rolling over to season 3 episode 1.
                                String url = "https://streaming.example//api/play/livetv/api/play/tvshow/" + imdb_id + "/" + current_season + "/" + current_episode;
                                System.out.println(url);
                                // The message field decides the outcome. "ok" loads
                                // data.secure_link into videoView and shows the new title,
                                // "Unauthenticated" sends the user to AccountValidateActivity, and
                                // anything else or a parse failure finishes with a toast.
                                AndroidNetworking.get(url)
                                        .addHeaders("Authorization", "Bearer " + token)
                                        .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        if (isDestroyed()) {
                                            return;
                                        }
                                        try {
                                            if (response.getString("message").equals("ok")) {
                                                System.out.println("responsejsonlivetv"+response);
                                                JSONObject data = response.getJSONObject("data");
                                                String play_url = data.getString("secure_link");
                                                videojson = play_url ;
                                                stream_url = play_url;
                                                videoView.setVideoUri(Uri.parse(videojson));
                                                video_vlc_title.setText(next_episode_text);
                                            } else if (response.getString("message").equals("Unauthenticated")) {
                                                Toast.makeText(new_vlc_player_tv_show.this, "Token Expire,Please Login again.", Toast.LENGTH_SHORT).show();
                                                Intent intent = new Intent(new_vlc_player_tv_show.this, AccountValidateActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                                finish();

                                            } else {
                                                Toast.makeText(new_vlc_player_tv_show.this, "Stream Not Available", Toast.LENGTH_SHORT).show();
                                                finish();
                                            }
                                        } catch (JSONException e) {
                                            Toast.makeText(new_vlc_player_tv_show.this, "Stream Not Available", Toast.LENGTH_SHORT).show();
                                            e.printStackTrace();
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        System.out.println(anError);
                                        Toast.makeText(new_vlc_player_tv_show.this, "Stream Not Available", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                });
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                videoView.release();
                                mIsShuttingDown = true;
                                new_vlc_player_tv_show.this.finish();
                                break;
                        }
                    }
                };

                // The builder uses this activity as its context. The next episode is requested
                // only from the positive button handler.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you still watching?").setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();
            } else {
                String episode_image = "";
                // The screenshot is optional and guarded by has(), but the title is read with
                // getString, so a missing title throws and skips the request.
                if (seasons.getJSONArray(current_season - 1).getJSONObject(current_episode - 1).has("screenshot")) {
                    episode_image = seasons.getJSONArray(current_season - 1).getJSONObject(current_episode - 1).getString("screenshot");
                }
                next_episode_text = tv_show_title + " " + String.format("S%s: E%s- %s", current_season.toString(), current_episode.toString(), seasons.getJSONArray(current_season - 1).getJSONObject(current_episode - 1).getString("title"));
                Glide.with(this).load(episode_image).into(next_episode_image);
                playing_next_text.setText(next_episode_text);
                play_next_layout.setVisibility(View.VISIBLE);
                loading.setVisibility(View.VISIBLE);
                // Same request as in the dialog branch, made at once without asking.
                String url = "https://streaming.example//api/play/livetv/api/play/tvshow/" + imdb_id + "/" + current_season + "/" + current_episode;
                System.out.println(url);
                AndroidNetworking.get(url)
                        .addHeaders("Authorization", "Bearer " + token)
                        .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (isDestroyed()) {
                            return;
                        }
                        try {
                            if (response.getString("message").equals("ok")) {
                                System.out.println("responsejsonlivetv"+response);
                                JSONObject data = response.getJSONObject("data");
                                String play_url = data.getString("secure_link");
                                videojson = play_url ;
                                stream_url = play_url;
                                videoView.setVideoUri(Uri.parse(videojson));
                                video_vlc_title.setText(next_episode_text);
                            } else if (response.getString("message").equals("Unauthenticated")) {
                                Toast.makeText(new_vlc_player_tv_show.this, "Token Expire,Please Login again.", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(new_vlc_player_tv_show.this, AccountValidateActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();

                            } else {
                                Toast.makeText(new_vlc_player_tv_show.this, "Stream Not Available", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(new_vlc_player_tv_show.this, "Stream Not Available", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                            finish();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        System.out.println(anError);
                        Toast.makeText(new_vlc_player_tv_show.this, "Stream Not Available", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });

            }
            // Runs in both branches, even while the prompt is still waiting for an answer.
            watched_number = watched_number + 1;
        } catch (JSONException e) {
            Log.d("Error", e.toString());
        }


        Log.v(TAG, "*** Complete!");
    }



    @Override
        public void onError(final VlcVideoView_TV_Show mp) {
        // Any error reported by the view ends the activity after a long toast.
        Toast.makeText(mp.getContext(),
                "Stream Not Available",
                Toast.LENGTH_LONG).show();
        Log.e(TAG, "*** ERROR!");
        finish();
    }

    @Override
    public void onPrepared(final VlcVideoView_TV_Show mp) {
        Log.v(TAG, "PREPARED!");
        // A newly prepared episode hides the play-next panel and the spinner shown while its link
        // was fetched.
        play_next_layout.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        videoView.setSeekProgress();
        // With millisecond fixed at "0" the resume branch is skipped, so the resume extra has no
        // effect and playback starts from the beginning.
        String millisecond = "0";
        if (!millisecond.equals("0")) {
            if (resume.equals("true")) {
                videoView.seekTo(Long.valueOf(millisecond));
            }
        }
        videoView.play();
        // Playback of a new episode starts with the controller hidden.
        vlc_controller.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingStateChanged(final VlcVideoView_TV_Show mp, final boolean isLoading) {
        // Mirrors the view's loading state onto the spinner.
        loading.setVisibility((isLoading) ? View.VISIBLE : View.GONE);
    }


    private View mContentView;
    private VLCVideoLayout mVideoLayout = null;
    /**
     * LibVLC owns the native instance that mMediaPlayer is created from. Both live from onCreate
     * to onDestroy.
     */
    private LibVLC mLibVLC = null;
    private MediaPlayer mMediaPlayer = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The 50 ms loop is stopped before release, so it never queries a released player.
        handler.removeCallbacks(runnable_update);
        exec.shutdown();
        // The player is released before the LibVLC instance it was created from.
        mMediaPlayer.release();
        mLibVLC.release();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Views are attached on every start because onStop detaches them.
        mMediaPlayer.attachViews(mVideoLayout, null, ENABLE_SUBTITLES, USE_TEXTURE_VIEW);
        // A fresh Media is built on each start, so returning to the activity restarts the stream
        // from its beginning. File and network caching are both set to 1500 ms.
        Media media = new Media(mLibVLC, Uri.parse(stream_url));
        media.addOption(":file-caching=1500");
        media.addOption(":network-caching=1500");
        media.addOption(":fullscreen");
        mMediaPlayer.setMedia(media);
        // The player keeps its own reference to the media after setMedia, so the local reference
        // can be dropped here.
        media.release();
        mMediaPlayer.play();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping before detaching ensures the player is no longer rendering into the views it is
        // about to lose.
        mMediaPlayer.stop();
        mMediaPlayer.detachViews();
    }

    private void hide() {
        // Hide UI first
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Schedule a runnable to remove the status and navigation bar after a delay
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY);


    }

    private void show_vlc_controller() {
        // Setting mIsStopped pauses the executor's auto-hide while the controller is freshly
        // shown. Removing and reposting the runnable restarts the 4-second timer, so repeated taps
        // keep the controller up.
        vlc_controller.setVisibility(View.VISIBLE);
        play_button.requestFocus();
        close_button.setVisibility(View.VISIBLE);
        setStopped(true);
        vlc_controller.removeCallbacks(hideControllerRunnable);
        vlc_controller.postDelayed(hideControllerRunnable, 4000);
    }

    private void hide_vlc_controller() {
        // The close button always goes away. The controller hides only if neither the seek bar is
        // focused nor a drag is in progress.
        close_button.setVisibility(View.GONE);
        if (vlc_controller.getVisibility() == View.VISIBLE && !mSeekBar.hasFocus() && !mIsDragging) {
            vlc_controller.setVisibility(View.GONE);
            close_button.setVisibility(View.GONE);
            setStopped(false);
        } else if (vlc_controller.getVisibility() == View.VISIBLE && mSeekBar.hasFocus()) {
            setStopped(false);

        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            System.out.println("dsdasdad");
            updateSeekBar();
        }
    };

    /**
     * Posted to the UI thread by the executor. It uses the same hide condition as
     * hide_vlc_controller but without the focused-seek-bar branch.
     */
    private void hide_vlc_controller_runnable() {
        if (vlc_controller.getVisibility() == View.VISIBLE && !mSeekBar.hasFocus() && !mIsDragging) {
            vlc_controller.setVisibility(View.GONE);
            close_button.setVisibility(View.GONE);
            setStopped(false);
        }

    }

    private void hidebar() {
        // A single-thread executor ticks immediately and then every 4 seconds. It acts only when
        // mIsStopped is false, and stops scheduling after it sees mIsShuttingDown.
        exec = Executors.newSingleThreadScheduledExecutor();
        exec.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (!mIsStopped) {
                    runOnUiThread(new_vlc_player_tv_show.this::hide_vlc_controller_runnable);
                }
                if (mIsShuttingDown) {
                    exec.shutdown();
                }
            }
        }, 0, 4, TimeUnit.SECONDS);
    }

    /**
     * Only writes the volatile flag when the value actually changes.
     */
    private void setStopped(boolean stop) {
        if (mIsStopped != stop) {
            mIsStopped = stop;
        }
    }


    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Read once before the switch so both seek buttons jump 60 s relative to the same
            // position. For example, 90,000 ms becomes 30,000 on rewind and 150,000 on forward.
            int going_time = (int) videoView.getCurrentPosition();

            switch (v.getId()) {
                case R.id.btn_play:
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    } else {
                        videoView.play();
                    }
                    break;
                case R.id.btn_backword:
                    // When paused, the seek is wrapped in play and pause so it is applied and the
                    // player returns to the paused state.
                    if (!videoView.isPlaying()) {
                        videoView.play();
                        videoView.seekTo(going_time - (60 * 1000L));
                        videoView.pause();
                    } else {
                        videoView.seekTo(going_time - (60 * 1000L));
                    }
                    break;
                case R.id.btn_forward:
                    if (!videoView.isPlaying()) {
                        videoView.play();
                        videoView.seekTo(going_time + (60 * 1000L));
                        videoView.pause();
                    } else {
                        videoView.seekTo(going_time + (60 * 1000L));
                    }
                    break;
                case R.id.vlc_close:
                    // Stops the hidebar executor before finishing.
                    mIsShuttingDown = true;
                    finish();
                    break;
                default:
                    break;

            }
        }
    };
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener
            = new SeekBar.OnSeekBarChangeListener() {


        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Seeks only for user changes, because setSeekProgress sets the progress
            // programmatically every 50 ms.
            if (seekBar.getId() == R.id.seekbar && fromUser) {
                mMediaPlayer.setTime(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Dragging forces the controller visible, and mIsDragging keeps both hide paths from
            // removing it until the drag ends.
            vlc_controller.setVisibility(View.VISIBLE);
            mIsDragging = true;

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            mIsDragging = false;

        }
    };


    private void delayedHide(int delayMillis) {
        // Removing first ensures only one pending hide at a time, so a repeated call pushes the
        // hide back instead of adding a second one.
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, delayMillis);
    }

    /**
     * Gap in milliseconds between hiding the action bar and hiding the system bars.
     */
    private static final int UI_ANIMATION_DELAY = 300;

}
