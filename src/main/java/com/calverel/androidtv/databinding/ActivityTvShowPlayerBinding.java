/*
 * Binds the player screen's layout to typed references by inflating it or taking an existing root,
 * looking up each required child by id, and passing all of them to a private constructor, so
 * callers get one object with every control already resolved. Both inflate overloads lead into
 * bind, which is the only place an instance is built. Either every field is set, or an exception
 * is thrown and nothing is returned. Lookups run in a fixed order and stop at the first absent id,
 * whose resource name goes into the exception message. The root must be a LinearLayout, because
 * bind casts it before constructing.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.calverel.androidtv.R;

/**
 * Holds one final reference per required child plus the root, and none is ever reassigned. A
 * binding therefore stays tied to the view tree it was built from, even after that tree is
 * discarded.
 */
public final class ActivityTvShowPlayerBinding implements ViewBinding {
  /**
   * The root is stored apart from the children and is never looked up by id; bind takes it as
   * given.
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
  public final SpinKitView loader;

  @NonNull
  public final RelativeLayout newVlcTitleBackground;

  @NonNull
  public final CardView nextEpisodeCardView;

  @NonNull
  public final LinearLayout nextEpisodeLayoutView;

  @NonNull
  public final TextView nextEpisodeSecondTitle;

  @NonNull
  public final TextView nextEpisodeTopTitle;

  @NonNull
  public final ImageView nextEpisodeView;

  @NonNull
  public final CardView previousEpisodeCardView;

  @NonNull
  public final LinearLayout previousEpisodeLayoutView;

  @NonNull
  public final TextView previousEpisodeSecondTitle;

  @NonNull
  public final TextView previousEpisodeTopTitle;

  @NonNull
  public final ImageView previousEpisodeView;

  @NonNull
  public final SeekBar seekbar;

  /**
   * This field and the two stubs after it keep the ViewStub objects themselves. A ViewStub takes
   * itself out of the hierarchy when inflated, so the inflated content has to be reached through
   * the view its inflate() returns, not through these fields.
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
  public final TextView vlcEpisodeTitle;

  @NonNull
  public final RelativeLayout vlcMediaController;

  @NonNull
  public final TextView vlcVideoTitle;

  /**
   * Private, so bind is the only caller and each argument has already been checked non-null. The
   * arguments match the fields one to one, in the same order as the lookups in bind.
   */
  private ActivityTvShowPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBackword, @NonNull ImageButton btnForward,
      @NonNull ImageButton btnPlay, @NonNull ImageButton btnScreenSize,
      @NonNull RelativeLayout closeButton, @NonNull TextView lblTime, @NonNull TextView lblTotalTime,
      @NonNull SpinKitView loader, @NonNull RelativeLayout newVlcTitleBackground,
      @NonNull CardView nextEpisodeCardView, @NonNull LinearLayout nextEpisodeLayoutView,
      @NonNull TextView nextEpisodeSecondTitle, @NonNull TextView nextEpisodeTopTitle,
      @NonNull ImageView nextEpisodeView, @NonNull CardView previousEpisodeCardView,
      @NonNull LinearLayout previousEpisodeLayoutView,
      @NonNull TextView previousEpisodeSecondTitle, @NonNull TextView previousEpisodeTopTitle,
      @NonNull ImageView previousEpisodeView, @NonNull SeekBar seekbar,
      @NonNull ViewStub subtitlesSurfaceStub, @NonNull ViewStub surfaceStub,
      @NonNull ViewStub textureStub, @NonNull ImageView thumbnailNew,
      @NonNull ImageView videoResolution, @NonNull FrameLayout videoSurfaceFrame,
      @NonNull TextView vlcEpisodeTitle, @NonNull RelativeLayout vlcMediaController,
      @NonNull TextView vlcVideoTitle) {
    this.rootView = rootView;
    this.btnBackword = btnBackword;
    this.btnForward = btnForward;
    this.btnPlay = btnPlay;
    this.btnScreenSize = btnScreenSize;
    this.closeButton = closeButton;
    this.lblTime = lblTime;
    this.lblTotalTime = lblTotalTime;
    this.loader = loader;
    this.newVlcTitleBackground = newVlcTitleBackground;
    this.nextEpisodeCardView = nextEpisodeCardView;
    this.nextEpisodeLayoutView = nextEpisodeLayoutView;
    this.nextEpisodeSecondTitle = nextEpisodeSecondTitle;
    this.nextEpisodeTopTitle = nextEpisodeTopTitle;
    this.nextEpisodeView = nextEpisodeView;
    this.previousEpisodeCardView = previousEpisodeCardView;
    this.previousEpisodeLayoutView = previousEpisodeLayoutView;
    this.previousEpisodeSecondTitle = previousEpisodeSecondTitle;
    this.previousEpisodeTopTitle = previousEpisodeTopTitle;
    this.previousEpisodeView = previousEpisodeView;
    this.seekbar = seekbar;
    this.subtitlesSurfaceStub = subtitlesSurfaceStub;
    this.surfaceStub = surfaceStub;
    this.textureStub = textureStub;
    this.thumbnailNew = thumbnailNew;
    this.videoResolution = videoResolution;
    this.videoSurfaceFrame = videoSurfaceFrame;
    this.vlcEpisodeTitle = vlcEpisodeTitle;
    this.vlcMediaController = vlcMediaController;
    this.vlcVideoTitle = vlcVideoTitle;
  }

  /**
   * Returns the same view object that bind received as its root, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. Inflating without a parent leaves the root with no
   * layout params taken from one.
   */
  @NonNull
  public static ActivityTvShowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvShowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root attributes yield layout params suited to it. The
    // false stops the inflater from attaching; attaching, if wanted, happens just below.
    View root = inflater.inflate(R.layout.activity_tv_show_player, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, not only one built by inflate. If the tree
   * came from a different layout, the first id not found ends the search.
   */
  @NonNull
  public static ActivityTvShowPlayerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_backword;
      // findChildViewById searches below the root and returns null when no descendant has the id;
      // that null is the only thing that leaves the block early.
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

      id = R.id.next_episode_card_view;
      CardView nextEpisodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeCardView == null) {
        break missingId;
      }

      id = R.id.next_episode_layout_view;
      LinearLayout nextEpisodeLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeLayoutView == null) {
        break missingId;
      }

      id = R.id.next_episode_second_title;
      TextView nextEpisodeSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeSecondTitle == null) {
        break missingId;
      }

      id = R.id.next_episode_top_title;
      TextView nextEpisodeTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeTopTitle == null) {
        break missingId;
      }

      id = R.id.next_episode_view;
      ImageView nextEpisodeView = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeView == null) {
        break missingId;
      }

      id = R.id.previous_episode_card_view;
      CardView previousEpisodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (previousEpisodeCardView == null) {
        break missingId;
      }

      id = R.id.previous_episode_layout_view;
      LinearLayout previousEpisodeLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (previousEpisodeLayoutView == null) {
        break missingId;
      }

      id = R.id.previous_episode_second_title;
      TextView previousEpisodeSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (previousEpisodeSecondTitle == null) {
        break missingId;
      }

      id = R.id.previous_episode_top_title;
      TextView previousEpisodeTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (previousEpisodeTopTitle == null) {
        break missingId;
      }

      id = R.id.previous_episode_view;
      ImageView previousEpisodeView = ViewBindings.findChildViewById(rootView, id);
      if (previousEpisodeView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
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

      id = R.id.vlc_episode_title;
      TextView vlcEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vlcEpisodeTitle == null) {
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

      // The cast assumes the layout's root is a LinearLayout. A view of another type that still
      // contains all twenty-nine child ids throws ClassCastException here, after every lookup has
      // succeeded.
      return new ActivityTvShowPlayerBinding((LinearLayout) rootView, btnBackword, btnForward,
          btnPlay, btnScreenSize, closeButton, lblTime, lblTotalTime, loader, newVlcTitleBackground,
          nextEpisodeCardView, nextEpisodeLayoutView, nextEpisodeSecondTitle, nextEpisodeTopTitle,
          nextEpisodeView, previousEpisodeCardView, previousEpisodeLayoutView,
          previousEpisodeSecondTitle, previousEpisodeTopTitle, previousEpisodeView, seekbar,
          subtitlesSurfaceStub, surfaceStub, textureStub, thumbnailNew, videoResolution,
          videoSurfaceFrame, vlcEpisodeTitle, vlcMediaController, vlcVideoTitle);
    }
    // Reached only through a break, with id holding the one that failed. For example, if
    // btn_backword and btn_forward are found but btn_play is not, id is R.id.btn_play and the name
    // comes back in the form package:id/btn_play.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // message names only the first missing view; later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
