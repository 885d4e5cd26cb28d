/*
 * Stand-in for LibVLC's MediaPlayer (a renderer, not rebuilt here): draws nothing but keeps the play state, time and
 * length. play() probes the http(s) media URL off the main thread (failure or non-2xx: EncounteredError; else the
 * length from X-Content-Duration, none: a live stream with no end), then sends Buffering and Playing; a main-looper
 * Handler tick moves the clock every 250 ms (TimeChanged) up to EndReached. Events reach every listener set, posted
 * to the main thread.
 */
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.videolan.libvlc.util.VLCVideoLayout;

public class MediaPlayer {
    public static class Event {
        public static final int MediaChanged = 0x100, Buffering = 0x103, Playing = 0x104, Paused = 0x105,
                EndReached = 0x109, EncounteredError = 0x10a, TimeChanged = 0x10b;
        public final int type;

        Event(int type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public enum ScaleType { SURFACE_BEST_FIT, SURFACE_FIT_SCREEN }

    /** The video output; nothing is drawn, but it keeps whether a surface is attached. */
    public static class Vout {
        private boolean attached;

        public void setVideoSurface(Surface surface, SurfaceHolder holder) {
        }

        public void setWindowSize(int width, int height) {
        }

        public void attachViews() {
            attached = true;
        }

        public void detachViews() {
            attached = false;
        }

        public boolean areViewsAttached() {
            return attached;
        }
    }

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final long TICK_MS = 250;
    private static final int IDLE = 0, OPENING = 1, PLAYING = 2, PAUSED = 3, ENDED = 4;
    private final LibVLC libVLC;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private final Vout vout = new Vout();
    private final Runnable tick = this::tick;
    private Media media;
    private ScaleType scale = ScaleType.SURFACE_BEST_FIT;
    /** probes counts the probes started, so that the answer to an older one is dropped. */
    private int state = IDLE, probes;
    private long time, length;

    public MediaPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
    }

    public LibVLC getLibVLC() {
        return libVLC;
    }

    /** Adds a listener, so that the player's own and VlcVideoView both hear every event. */
    public void setEventListener(EventListener listener) {
        listeners.add(listener);
    }

    public Vout getVLCVout() {
        return vout;
    }

    public void attachViews(VLCVideoLayout layout, Object displayManager, boolean subtitles, boolean textureView) {
    }

    public void detachViews() {
    }

    public void setMedia(Media media) {
        stop();
        this.media = media;
        length = 0;
        send(Event.MediaChanged);
    }

    public void play() {
        if (state == PAUSED) {
            state = PLAYING;
            send(Event.Playing);
            main.postDelayed(tick, TICK_MS);
        } else if ((state == IDLE || state == ENDED) && media != null) {
            if (state == ENDED) time = 0;
            state = OPENING;
            probe(media.uri.toString(), ++probes);
        }
    }

    private void probe(String url, int probe) {
        Callback answer = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> opened(probe, -1));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String seconds = response.header("X-Content-Duration");
                response.close();
                long ms = !response.isSuccessful() ? -1 : seconds == null ? 0 : (long) (Double.parseDouble(seconds) * 1000);
                main.post(() -> opened(probe, ms));
            }
        };
        try {
            HTTP.newCall(new Request.Builder().url(url).build()).enqueue(answer);
        } catch (IllegalArgumentException notHttp) {
            main.post(() -> opened(probe, -1));
        }
    }

    private void opened(int probe, long ms) {
        if (probe != probes || state != OPENING) return;
        if (ms < 0) {
            state = IDLE;
            send(Event.EncounteredError);
            return;
        }
        length = ms;
        state = PLAYING;
        send(Event.Buffering);
        send(Event.Playing);
        main.postDelayed(tick, TICK_MS);
    }

    private void tick() {
        time += TICK_MS;
        if (length > 0 && time >= length) {
            time = length;
            state = ENDED;
            send(Event.EndReached);
        } else {
            send(Event.TimeChanged);
            main.postDelayed(tick, TICK_MS);
        }
    }

    public void pause() {
        if (state != PLAYING) return;
        state = PAUSED;
        main.removeCallbacks(tick);
        send(Event.Paused);
    }

    public void stop() {
        main.removeCallbacks(tick);
        state = IDLE;
        time = 0;
    }

    public void release() {
        stop();
        media = null;
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    public long getTime() {
        return time;
    }

    public long getLength() {
        return length;
    }

    public void setTime(long ms) {
        time = Math.max(0, length > 0 ? Math.min(ms, length) : ms);
    }

    public void setPosition(float position) {
        setTime((long) (position * length));
    }

    public ScaleType getVideoScale() {
        return scale;
    }

    public void setVideoScale(ScaleType scale) {
        this.scale = scale;
    }

    private void send(int type) {
        Event event = new Event(type);
        main.post(() -> {
            for (EventListener listener : listeners) listener.onEvent(event);
        });
    }
}
