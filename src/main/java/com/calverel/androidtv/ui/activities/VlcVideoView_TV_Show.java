/*
 * VlcVideoView under the name the TV-show player uses; its listeners take a VlcVideoView_TV_Show.
 */
package com.calverel.androidtv.ui.activities;

import android.content.Context;

import org.videolan.libvlc.MediaPlayer;

/**
 * Each setter wraps the given listener in a base-class listener, so events from VlcVideoView reach
 * it with this object typed as the subclass.
 */
public class VlcVideoView_TV_Show extends VlcVideoView {
    public interface OnCompletionListener {
        void onCompletion(VlcVideoView_TV_Show view);
    }

    public interface OnErrorListener {
        void onError(VlcVideoView_TV_Show view);
    }

    public interface OnPreparedListener {
        void onPrepared(VlcVideoView_TV_Show view);
    }

    public interface OnLoadingStateChangedListener {
        void onLoadingStateChanged(VlcVideoView_TV_Show view, boolean isLoading);
    }

    public VlcVideoView_TV_Show(Context context, MediaPlayer player) {
        super(context, player);
    }

    /**
     * These overloads take this class's listener types. The base setters stay callable with the
     * base types, and both kinds set the same base field, so the last listener set either way
     * replaces the other.
     */
    public void setOnCompletionListener(OnCompletionListener listener) {
        // The wrapper passes this instead of the view the base class hands in; both are the same
        // object. A null listener is still wrapped and fails only when the event fires.
        super.setOnCompletionListener(view -> listener.onCompletion(this));
    }

    public void setOnErrorListener(OnErrorListener listener) {
        super.setOnErrorListener(view -> listener.onError(this));
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        super.setOnPreparedListener(view -> listener.onPrepared(this));
    }

    public void setOnLoadingStateChangedListener(OnLoadingStateChangedListener listener) {
        super.setOnLoadingStateChangedListener((view, isLoading) -> listener.onLoadingStateChanged(this, isLoading));
    }
}
