/*
 * Binds the player layout, rooted at a LinearLayout, to final fields for its close button, loader,
 * title views, surface frame, image views and three ViewStubs. inflate builds the tree from
 * R.layout.activity_tv_player and always passes the root to bind. bind looks up all ten ids in
 * turn and either returns a binding with every field set or throws. The instance holds only these
 * references, and getRoot returns the root view.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.calverel.androidtv.R;

public final class ActivityTvPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final RelativeLayout newVlcTitleBackground;

  /**
   * The stub fields hold the ViewStub objects themselves. Once a ViewStub is inflated, Android
   * removes it from the tree, so these references do not point at the inflated content.
   */
  @NonNull
  public final ViewStub subtitlesSurfaceStub;

  @NonNull
  public final ViewStub surfaceStub;

  @NonNull
  public final ViewStub textureStub;

  @NonNull
  public final ImageView thumbnailNew;

  @NonNull
  public final ImageView videoResolution;

  @NonNull
  public final FrameLayout videoSurfaceFrame;

  @NonNull
  public final TextView vlcVideoTitle;

  private ActivityTvPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeButton, @NonNull SpinKitView loader,
      @NonNull RelativeLayout newVlcTitleBackground, @NonNull ViewStub subtitlesSurfaceStub,
      @NonNull ViewStub surfaceStub, @NonNull ViewStub textureStub, @NonNull ImageView thumbnailNew,
      @NonNull ImageView videoResolution, @NonNull FrameLayout videoSurfaceFrame,
      @NonNull TextView vlcVideoTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.loader = loader;
    this.newVlcTitleBackground = newVlcTitleBackground;
    this.subtitlesSurfaceStub = subtitlesSurfaceStub;
    this.surfaceStub = surfaceStub;
    this.textureStub = textureStub;
    this.thumbnailNew = thumbnailNew;
    this.videoResolution = videoResolution;
    this.videoSurfaceFrame = videoSurfaceFrame;
    this.vlcVideoTitle = vlcVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached nor sized by parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root itself. Attaching is
    // done separately, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tv_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvPlayerBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If close_button exists but
      // loader does not, the block breaks with id set to R.id.loader, and the later ids are never
      // checked.
      id = R.id.close_button;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loader;
      SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.new_vlc_title_background;
      RelativeLayout newVlcTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (newVlcTitleBackground == null) {
        break missingId;
      }

      id = R.id.subtitles_surface_stub;
      ViewStub subtitlesSurfaceStub = ViewBindings.findChildViewById(rootView, id);
      if (subtitlesSurfaceStub == null) {
        break missingId;
      }

      id = R.id.surface_stub;
      ViewStub surfaceStub = ViewBindings.findChildViewById(rootView, id);
      if (surfaceStub == null) {
        break missingId;
      }

      id = R.id.texture_stub;
      ViewStub textureStub = ViewBindings.findChildViewById(rootView, id);
      if (textureStub == null) {
        break missingId;
      }

      id = R.id.thumbnail_new;
      ImageView thumbnailNew = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailNew == null) {
        break missingId;
      }

      id = R.id.video_resolution;
      ImageView videoResolution = ViewBindings.findChildViewById(rootView, id);
      if (videoResolution == null) {
        break missingId;
      }

      id = R.id.video_surface_frame;
      FrameLayout videoSurfaceFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceFrame == null) {
        break missingId;
      }

      id = R.id.vlc_video_title;
      TextView vlcVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vlcVideoTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type makes bind throw
      // ClassCastException instead of the missing-view error.
      return new ActivityTvPlayerBinding((LinearLayout) rootView, closeButton, loader,
          newVlcTitleBackground, subtitlesSurfaceStub, surfaceStub, textureStub, thumbnailNew,
          videoResolution, videoSurfaceFrame, vlcVideoTitle);
    }
    // getResourceName returns the package:type/entry form, which for the case above ends in
    // id/loader. A missing view is reported as NullPointerException, not as a resources exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
