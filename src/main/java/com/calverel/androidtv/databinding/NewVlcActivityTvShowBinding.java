/*
 * Binds the views of the new_vlc_activity_tv_show layout. Its FrameLayout root holds a
 * VLCVideoLayout, playback buttons, a SeekBar, current and total time labels, a play-next panel
 * with its text and poster, a title and a close control. The inflate methods create the root view
 * and pass it to bind, which resolves all seventeen children by id before the private constructor
 * stores them. If any child is absent or of the wrong type, bind throws and no binding exists.
 * Code holding an instance can therefore use every public field without null checks.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public final class NewVlcActivityTvShowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as FrameLayout so callers can use it as
   * the content view without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBackword;

  @NonNull
  public final ImageButton btnForward;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final TextView lblTime;

  @NonNull
  public final TextView lblTotalTime;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout newVlcTitleBackground;

  @NonNull
  public final RelativeLayout playNextLayout;

  @NonNull
  public final TextView playingNextText;

  /**
   * Declared as the platform SeekBar, so bind accepts any SeekBar subclass under the seekbar id,
   * including an AppCompatSeekBar.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView thumbnailNew;

  @NonNull
  public final ImageView tvShowNextEpisodePoster;

  /**
   * Typed as VLCVideoLayout, so the view under the video id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VLCVideoLayout video;

  @NonNull
  public final TextView vlcClose;

  @NonNull
  public final RelativeLayout vlcMediaController;

  @NonNull
  public final TextView vlcVideoTitle;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private NewVlcActivityTvShowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnBackword, @NonNull ImageButton btnForward,
      @NonNull ImageButton btnPlay, @NonNull RelativeLayout closeButton, @NonNull TextView lblTime,
      @NonNull TextView lblTotalTime, @NonNull ProgressBar loading,
      @NonNull LinearLayout newVlcTitleBackground, @NonNull RelativeLayout playNextLayout,
      @NonNull TextView playingNextText, @NonNull SeekBar seekbar, @NonNull ImageView thumbnailNew,
      @NonNull ImageView tvShowNextEpisodePoster, @NonNull VLCVideoLayout video,
      @NonNull TextView vlcClose, @NonNull RelativeLayout vlcMediaController,
      @NonNull TextView vlcVideoTitle) {
    this.rootView = rootView;
    this.btnBackword = btnBackword;
    this.btnForward = btnForward;
    this.btnPlay = btnPlay;
    this.closeButton = closeButton;
    this.lblTime = lblTime;
    this.lblTotalTime = lblTotalTime;
    this.loading = loading;
    this.newVlcTitleBackground = newVlcTitleBackground;
    this.playNextLayout = playNextLayout;
    this.playingNextText = playingNextText;
    this.seekbar = seekbar;
    this.thumbnailNew = thumbnailNew;
    this.tvShowNextEpisodePoster = tvShowNextEpisodePoster;
    this.video = video;
    this.vlcClose = vlcClose;
    this.vlcMediaController = vlcMediaController;
    this.vlcVideoTitle = vlcVideoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static NewVlcActivityTvShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVlcActivityTvShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout params for the root.
    // The explicit addView below attaches it, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.new_vlc_activity_tv_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so if bind throws, the inflated view already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static NewVlcActivityTvShowBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id first and breaks out on null, so control falls through to
    // the error path with the id of the first missing view in this order. For example, if both
    // play_next_layout and vlc_close are absent, only play_next_layout is reported.
    missingId: {
      id = R.id.btn_backword;
      ImageButton btnBackword = ViewBindings.findChildViewById(rootView, id);
      if (btnBackword == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      ImageButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.close_button;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.lbl_time;
      TextView lblTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTime == null) {
        break missingId;
      }

      id = R.id.lbl_total_time;
      TextView lblTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalTime == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.new_vlc_title_background;
      LinearLayout newVlcTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (newVlcTitleBackground == null) {
        break missingId;
      }

      id = R.id.play_next_layout;
      RelativeLayout playNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (playNextLayout == null) {
        break missingId;
      }

      id = R.id.playing_next_text;
      TextView playingNextText = ViewBindings.findChildViewById(rootView, id);
      if (playingNextText == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.thumbnail_new;
      ImageView thumbnailNew = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailNew == null) {
        break missingId;
      }

      id = R.id.tv_show_next_episode_poster;
      ImageView tvShowNextEpisodePoster = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNextEpisodePoster == null) {
        break missingId;
      }

      id = R.id.video;
      VLCVideoLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.vlc_close;
      TextView vlcClose = ViewBindings.findChildViewById(rootView, id);
      if (vlcClose == null) {
        break missingId;
      }

      id = R.id.vlc_media_controller;
      RelativeLayout vlcMediaController = ViewBindings.findChildViewById(rootView, id);
      if (vlcMediaController == null) {
        break missingId;
      }

      id = R.id.vlc_video_title;
      TextView vlcVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vlcVideoTitle == null) {
        break missingId;
      }

      // Reached only if all seventeen lookups returned a view; the root is cast to FrameLayout
      // here, so a different root type throws ClassCastException at this point rather than during
      // a lookup.
      return new NewVlcActivityTvShowBinding((FrameLayout) rootView, btnBackword, btnForward,
          btnPlay, closeButton, lblTime, lblTotalTime, loading, newVlcTitleBackground,
          playNextLayout, playingNextText, seekbar, thumbnailNew, tvShowNextEpisodePoster, video,
          vlcClose, vlcMediaController, vlcVideoTitle);
    }
    // Resolves the failing id to a full name such as package:id/seekbar and throws
    // NullPointerException with it, so the message points to the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
