/*
 * Binds the views of the new_vlc_activity_live_tv layout, a FrameLayout root holding a
 * VLCVideoLayout, a loading ProgressBar, a thumbnail, title text and a close control. Both inflate
 * methods end in bind. bind finds each required child by id and creates the binding only if all of
 * them are present; otherwise it throws and names the first missing view. The video_surface_frame
 * field is not looked up like the others, because it is the root view itself.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public final class NewVlcActivityLiveTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout newVlcTitleBackground;

  @NonNull
  public final ImageView thumbnailNew;

  @NonNull
  public final VLCVideoLayout video;

  /**
   * Always the same object as rootView, because bind assigns the root here instead of searching
   * for it.
   */
  @NonNull
  public final FrameLayout videoSurfaceFrame;

  @NonNull
  public final TextView vlcClose;

  @NonNull
  public final TextView vlcVideoTitle;

  private NewVlcActivityLiveTvBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout closeButton, @NonNull ProgressBar loading,
      @NonNull LinearLayout newVlcTitleBackground, @NonNull ImageView thumbnailNew,
      @NonNull VLCVideoLayout video, @NonNull FrameLayout videoSurfaceFrame,
      @NonNull TextView vlcClose, @NonNull TextView vlcVideoTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.loading = loading;
    this.newVlcTitleBackground = newVlcTitleBackground;
    this.thumbnailNew = thumbnailNew;
    this.video = video;
    this.videoSurfaceFrame = videoSurfaceFrame;
    this.vlcClose = vlcClose;
    this.vlcVideoTitle = vlcVideoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVlcActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVlcActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, even when attachToParent is true; parent only supplies
    // layout params here. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_vlc_activity_live_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVlcActivityLiveTvBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a lookup returns null the break leaves id holding that
    // view's id for the error message after the block.
    missingId: {
      id = R.id.close_button;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      id = R.id.thumbnail_new;
      ImageView thumbnailNew = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailNew == null) {
        break missingId;
      }

      id = R.id.video;
      VLCVideoLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root is itself the video_surface_frame view, and findChildViewById searches only below
      // the view it is given, so the root is cast directly; a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout videoSurfaceFrame = (FrameLayout) rootView;

      id = R.id.vlc_close;
      TextView vlcClose = ViewBindings.findChildViewById(rootView, id);
      if (vlcClose == null) {
        break missingId;
      }

      id = R.id.vlc_video_title;
      TextView vlcVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vlcVideoTitle == null) {
        break missingId;
      }

      return new NewVlcActivityLiveTvBinding((FrameLayout) rootView, closeButton, loading,
          newVlcTitleBackground, thumbnailNew, video, videoSurfaceFrame, vlcClose, vlcVideoTitle);
    }
    // Reached only after a break; getResourceName turns the id into a readable name such as
    // package:id/vlc_video_title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
