/*
 * Holds typed references to the views of the activity_watch_my_show_tv_show_detail layout, rooted
 * in a leanback BrowseFrameLayout. It shares most ids with the movie detail binding: the favorite
 * buttons, poster, title, plot, stars and year_category_runtime. It binds no play or trailer
 * button, and it adds a RecyclerView under tv_show_episodes_sections. inflate builds the tree and
 * hands its root to bind, which resolves all fifteen children in field order and builds the
 * binding only when none is missing. Otherwise bind throws a NullPointerException naming the first
 * absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class ActivityWatchMyShowTvShowDetailBinding implements ViewBinding {
  /**
   * getRoot returns this as a BrowseFrameLayout, so callers need no cast.
   */
  @NonNull
  private final BrowseFrameLayout rootView;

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
  public final TextView plot;

  @NonNull
  public final Button removeFavoriteButton;

  /**
   * Five separate star fields rather than an array. Each must be present for bind to succeed, and
   * callers must set them one by one.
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

  /**
   * The only list view in this layout. It is bound as a plain RecyclerView, and this class sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView tvShowEpisodesSections;

  @NonNull
  public final TextView yearCategoryRuntime;

  /**
   * Reached only from bind, once all fifteen views are non-null.
   */
  private ActivityWatchMyShowTvShowDetailBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull Button addFavoriteButton, @NonNull ImageView ivBg,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull ImageView moviePoster, @NonNull TextView movieTitle, @NonNull TextView plot,
      @NonNull Button removeFavoriteButton, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull RecyclerView tvShowEpisodesSections, @NonNull TextView yearCategoryRuntime) {
    this.rootView = rootView;
    this.addFavoriteButton = addFavoriteButton;
    this.ivBg = ivBg;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.moviePoster = moviePoster;
    this.movieTitle = movieTitle;
    this.plot = plot;
    this.removeFavoriteButton = removeFavoriteButton;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.tvShowEpisodesSections = tvShowEpisodesSections;
    this.yearCategoryRuntime = yearCategoryRuntime;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchMyShowTvShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchMyShowTvShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects. A parent, if
    // given, only supplies layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_watch_my_show_tv_show_detail, parent, false);
    // Throws a NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchMyShowTvShowDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the constructor to the error path. Because id is updated before each
    // lookup, it names the first failure: tv_show_episodes_sections when only that list is absent.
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

      id = R.id.tv_show_episodes_sections;
      RecyclerView tvShowEpisodesSections = ViewBindings.findChildViewById(rootView, id);
      if (tvShowEpisodesSections == null) {
        break missingId;
      }

      id = R.id.year_category_runtime;
      TextView yearCategoryRuntime = ViewBindings.findChildViewById(rootView, id);
      if (yearCategoryRuntime == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view passed to bind is not a BrowseFrameLayout.
      return new ActivityWatchMyShowTvShowDetailBinding((BrowseFrameLayout) rootView,
          addFavoriteButton, ivBg, linearLayout, linearLayout3, moviePoster, movieTitle, plot,
          removeFavoriteButton, star1, star2, star3, star4, star5, tvShowEpisodesSections,
          yearCategoryRuntime);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
