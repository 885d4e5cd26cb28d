/*
 * Joins the LibVLC MediaPlayer that plays to a player activity: forwards the controls to it and turns its events into
 * the listeners' calls (EndReached: completion, EncounteredError: error, the first Playing of each media: prepared,
 * Buffering and Playing: loading on and off).
 */
package com.calverel.androidtv.ui.activities;

import android.content.Context;
import android.net.Uri;

import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

public class VlcVideoView implements MediaPlayer.EventListener {
    public interface OnCompletionListener {
        void onCompletion(VlcVideoView view);
    }

    public interface OnErrorListener {
        void onError(VlcVideoView view);
    }

    public interface OnPreparedListener {
        void onPrepared(VlcVideoView view);
    }

    public interface OnLoadingStateChangedListener {
        void onLoadingStateChanged(VlcVideoView view, boolean isLoading);
    }

    private final Context context;
    private final MediaPlayer player;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnPreparedListener onPrepared;
    private OnLoadingStateChangedListener onLoadingStateChanged;
    private boolean prepared;

    public VlcVideoView(Context context, MediaPlayer player) {
        this.context = context;
        this.player = player;
        player.setEventListener(this);
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnLoadingStateChangedListener(OnLoadingStateChangedListener listener) {
        onLoadingStateChanged = listener;
    }

    public Context getContext() {
        return context;
    }

    /** Starts or resumes; a stream that already plays goes on undisturbed. */
    public void play() {
        player.play();
    }

    public void pause() {
        player.pause();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /** In milliseconds, as getCurrentPosition. */
    public void seekTo(long position) {
        player.setTime(position);
    }

    public long getCurrentPosition() {
        return player.getTime();
    }

    public void setVideoUri(Uri uri) {
        player.setMedia(new Media(player.getLibVLC(), uri));
        player.play();
    }

    /** Draws nothing: the players' own 50 ms loop shows the progress. */
    public void setSeekProgress() {
    }

    public void release() {
        player.release();
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        switch (event.type) {
            case MediaPlayer.Event.MediaChanged:
                prepared = false;
                break;
            case MediaPlayer.Event.Buffering:
                onLoadingStateChanged.onLoadingStateChanged(this, true);
                break;
            case MediaPlayer.Event.Playing:
                onLoadingStateChanged.onLoadingStateChanged(this, false);
                if (!prepared) {
                    prepared = true;
                    onPrepared.onPrepared(this);
                }
                break;
            case MediaPlayer.Event.EndReached:
                onCompletion.onCompletion(this);
                break;
            case MediaPlayer.Event.EncounteredError:
                onError.onError(this);
                break;
            default:
                break;
        }
    }
}
