/*
 * Binds the show detail layout, rooted at a leanback BrowseFrameLayout, to typed fields for the
 * background and poster images, title and plot text, the add and remove favorite buttons, five
 * star images, a RecyclerView and a year/category/runtime text. inflate builds the tree from
 * R.layout.activity_tv_show_detail and always goes through bind. bind checks all fifteen ids
 * before it constructs the instance, so a returned binding never has a null field. Callers use
 * getRoot as the view to show and the public fields to fill in content.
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

public final class ActivityTvShowDetailBinding implements ViewBinding {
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
   * star1 through star5 are separate fields bound to star_1 through star_5. Nothing here groups
   * them, so code that treats them as a row must order them itself.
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
   * bind sets no adapter on this RecyclerView, so it shows nothing until the caller attaches one.
   */
  @NonNull
  public final RecyclerView tvShowEpisodesSections;

  @NonNull
  public final TextView yearCategoryRuntime;

  private ActivityTvShowDetailBinding(@NonNull BrowseFrameLayout rootView,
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
  public static ActivityTvShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root. Attaching happens
    // next, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tv_show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvShowDetailBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    missingId: {
      // Fifteen lookups follow in a fixed order, and the first one that returns null ends the
      // block. For example, a layout that has every view before plot but lacks plot leaves id at
      // R.id.plot, and star_1 onward are never searched.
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

      // linearLayout and linearLayout3 are bound by their ids as they stand. Both are required
      // just like the named views, so removing either from the layout makes bind throw.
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

      // The cast assumes the layout root is a BrowseFrameLayout. Any other root type makes bind
      // throw ClassCastException instead of the missing-view error.
      return new ActivityTvShowDetailBinding((BrowseFrameLayout) rootView, addFavoriteButton, ivBg,
          linearLayout, linearLayout3, moviePoster, movieTitle, plot, removeFavoriteButton, star1,
          star2, star3, star4, star5, tvShowEpisodesSections, yearCategoryRuntime);
    }
    // getResourceName returns the package:type/entry form, so the case above ends in id/plot. The
    // failure surfaces as NullPointerException, not as a resources exception, which matters for
    // any catch around inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
