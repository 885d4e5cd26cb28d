/*
 * Holds typed references to the views of the activity_watch_my_show_movie_detail layout, whose
 * root is a leanback BrowseFrameLayout. The children are four buttons, three text views, a
 * background image, a poster, five star images and two LinearLayouts. inflate builds the tree and
 * passes its root to bind, which resolves all sixteen children by id in field order before calling
 * the private constructor. The first child not found ends binding with a NullPointerException
 * naming its id, so no partly bound instance ever exists.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class ActivityWatchMyShowMovieDetailBinding implements ViewBinding {
  /**
   * Typed as BrowseFrameLayout so that getRoot hands callers that type directly, without a cast.
   */
  @NonNull
  private final BrowseFrameLayout rootView;

  /**
   * The add and remove favorite buttons are both always bound. This class sets no visibility on
   * either, so choosing which one shows happens outside it.
   */
  @NonNull
  public final Button addFavoriteButton;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final Button playButton;

  @NonNull
  public final TextView plot;

  @NonNull
  public final Button removeFavoriteButton;

  /**
   * star1 through star5 are separate fields, not an array, so code that shows a rating must
   * address each image by name; bind requires all five.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final Button trailerButton;

  @NonNull
  public final TextView yearCategoryRuntime;

  /**
   * Only bind calls this, and only after every one of the sixteen lookups has succeeded.
   */
  private ActivityWatchMyShowMovieDetailBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull Button addFavoriteButton, @NonNull ImageView ivBg,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull ImageView moviePoster, @NonNull TextView movieTitle, @NonNull Button playButton,
      @NonNull TextView plot, @NonNull Button removeFavoriteButton, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull Button trailerButton,
      @NonNull TextView yearCategoryRuntime) {
    this.rootView = rootView;
    this.addFavoriteButton = addFavoriteButton;
    this.ivBg = ivBg;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.moviePoster = moviePoster;
    this.movieTitle = movieTitle;
    this.playButton = playButton;
    this.plot = plot;
    this.removeFavoriteButton = removeFavoriteButton;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.trailerButton = trailerButton;
    this.yearCategoryRuntime = yearCategoryRuntime;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchMyShowMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchMyShowMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs. The parent
    // only shapes the root's layout params, and attaching happens through the addView below.
    View root = inflater.inflate(R.layout.activity_watch_my_show_movie_detail, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchMyShowMovieDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id. If
    // play_button and trailer_button are both absent, only play_button is reported because it is
    // checked first.
    missingId: {
      id = R.id.add_favorite_button;
      Button addFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteButton == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.movie_poster;
      ImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.movie_title;
      TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.play_button;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.plot;
      TextView plot = ViewBindings.findChildViewById(rootView, id);
      if (plot == null) {
        break missingId;
      }

      id = R.id.remove_favorite_button;
      Button removeFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (removeFavoriteButton == null) {
        break missingId;
      }

      id = R.id.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.trailer_button;
      Button trailerButton = ViewBindings.findChildViewById(rootView, id);
      if (trailerButton == null) {
        break missingId;
      }

      id = R.id.year_category_runtime;
      TextView yearCategoryRuntime = ViewBindings.findChildViewById(rootView, id);
      if (yearCategoryRuntime == null) {
        break missingId;
      }

      // The cast assumes a BrowseFrameLayout root; any other root type throws ClassCastException
      // even when all children are present.
      return new ActivityWatchMyShowMovieDetailBinding((BrowseFrameLayout) rootView,
          addFavoriteButton, ivBg, linearLayout, linearLayout3, moviePoster, movieTitle, playButton,
          plot, removeFavoriteButton, star1, star2, star3, star4, star5, trailerButton,
          yearCategoryRuntime);
    }
    // The numeric id is turned into its resource name, giving a message ending in :id/play_button
    // when that button is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
