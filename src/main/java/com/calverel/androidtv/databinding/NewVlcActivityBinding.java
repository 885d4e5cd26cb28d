/*
 * Holds typed references to the views of the new_vlc_activity layout, whose root is a LinearLayout
 * with playback buttons, a seek bar, time labels and a SurfaceView. Both inflate methods build the
 * root view and pass it to bind, and callers with an already inflated root can call bind directly.
 * bind looks up every required child by id and calls the private constructor only after all of
 * them are found. A binding therefore either has every public field non-null or is never created,
 * because a missing view makes bind throw.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class NewVlcActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the view it receives to LinearLayout, so a
   * root of another type fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBackword;

  @NonNull
  public final ImageButton btnForward;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnScreenSize;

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
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final ImageView thumbnailNew;

  @NonNull
  public final SurfaceView video;

  @NonNull
  public final FrameLayout videoSurfaceFrame;

  @NonNull
  public final TextView vlcClose;

  @NonNull
  public final RelativeLayout vlcMediaController;

  /**
   * Private, so bind is the only way to build an instance; it stores the views bind has already
   * checked and does no validation of its own.
   */
  private NewVlcActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBackword,
      @NonNull ImageButton btnForward, @NonNull ImageButton btnPlay,
      @NonNull ImageButton btnScreenSize, @NonNull RelativeLayout closeButton,
      @NonNull TextView lblTime, @NonNull TextView lblTotalTime, @NonNull ProgressBar loading,
      @NonNull LinearLayout newVlcTitleBackground, @NonNull AppCompatSeekBar seekbar,
      @NonNull ImageView thumbnailNew, @NonNull SurfaceView video,
      @NonNull FrameLayout videoSurfaceFrame, @NonNull TextView vlcClose,
      @NonNull RelativeLayout vlcMediaController) {
    this.rootView = rootView;
    this.btnBackword = btnBackword;
    this.btnForward = btnForward;
    this.btnPlay = btnPlay;
    this.btnScreenSize = btnScreenSize;
    this.closeButton = closeButton;
    this.lblTime = lblTime;
    this.lblTotalTime = lblTotalTime;
    this.loading = loading;
    this.newVlcTitleBackground = newVlcTitleBackground;
    this.seekbar = seekbar;
    this.thumbnailNew = thumbnailNew;
    this.video = video;
    this.videoSurfaceFrame = videoSurfaceFrame;
    this.vlcClose = vlcClose;
    this.vlcMediaController = vlcMediaController;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent ViewGroup and is not
   * attached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static NewVlcActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVlcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it create layout params for the root, and the attachment is done separately
    // below.
    View root = inflater.inflate(R.layout.new_vlc_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is attached before bind runs, so a bind failure leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stores its id in id before the lookup; the
   * first null result breaks out of the labelled block with id still naming that view, so only the
   * first missing view in this order is reported.
   */
  @NonNull
  public static NewVlcActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_backword;
      // findChildViewById is generic, so if the view under this id is not an ImageButton the
      // assignment throws ClassCastException instead of taking the break.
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

      id = R.id.btn_screen_size;
      ImageButton btnScreenSize = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenSize == null) {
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

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.thumbnail_new;
      ImageView thumbnailNew = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailNew == null) {
        break missingId;
      }

      id = R.id.video;
      SurfaceView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_surface_frame;
      FrameLayout videoSurfaceFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceFrame == null) {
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

      // Reached only when all fifteen lookups returned a view, so every argument passed here is
      // non-null.
      return new NewVlcActivityBinding((LinearLayout) rootView, btnBackword, btnForward, btnPlay,
          btnScreenSize, closeButton, lblTime, lblTotalTime, loading, newVlcTitleBackground,
          seekbar, thumbnailNew, video, videoSurfaceFrame, vlcClose, vlcMediaController);
    }
    // Turns the failing id into its full resource name, such as package:id/btn_play when btn_play
    // was the first absent view, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
