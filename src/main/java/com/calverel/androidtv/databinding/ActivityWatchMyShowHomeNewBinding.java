/*
 * Holds typed references to the views of the activity_watch_my_show_home_new layout: its
 * ConstraintLayout root, two LinearLayouts, and four CardView and ImageView pairs. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up each child by id in a fixed
 * order and calls the private constructor only once every lookup has succeeded, so an instance
 * never holds a null field. A missing child ends binding with a NullPointerException that names
 * its id.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class ActivityWatchMyShowHomeNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns this same view typed as
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout pageTitle;

  @NonNull
  public final CardView requestedMoviesCard;

  @NonNull
  public final ImageView requestedMoviesCardImage;

  @NonNull
  public final CardView requestedTvShowsCard;

  @NonNull
  public final ImageView requestedTvShowsCardImage;

  @NonNull
  public final CardView worldwideRequestedMoviesCard;

  @NonNull
  public final ImageView worldwideRequestedMoviesCardImage;

  @NonNull
  public final CardView worldwideRequestedTvShowsCard;

  @NonNull
  public final ImageView worldwideRequestedTvShowsCardImage;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after all ten
   * lookups have returned non-null views.
   */
  private ActivityWatchMyShowHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout pageTitle,
      @NonNull CardView requestedMoviesCard, @NonNull ImageView requestedMoviesCardImage,
      @NonNull CardView requestedTvShowsCard, @NonNull ImageView requestedTvShowsCardImage,
      @NonNull CardView worldwideRequestedMoviesCard,
      @NonNull ImageView worldwideRequestedMoviesCardImage,
      @NonNull CardView worldwideRequestedTvShowsCard,
      @NonNull ImageView worldwideRequestedTvShowsCardImage) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.pageTitle = pageTitle;
    this.requestedMoviesCard = requestedMoviesCard;
    this.requestedMoviesCardImage = requestedMoviesCardImage;
    this.requestedTvShowsCard = requestedTvShowsCard;
    this.requestedTvShowsCardImage = requestedTvShowsCardImage;
    this.worldwideRequestedMoviesCard = worldwideRequestedMoviesCard;
    this.worldwideRequestedMoviesCardImage = worldwideRequestedMoviesCardImage;
    this.worldwideRequestedTvShowsCard = worldwideRequestedTvShowsCard;
    this.worldwideRequestedTvShowsCardImage = worldwideRequestedTvShowsCardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchMyShowHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchMyShowHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent is used only so the inflater can create
    // matching layout params, and the addView below does the attaching. With true, inflate would
    // return the parent instead of the layout root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_watch_my_show_home_new, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws a
    // NullPointerException, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchMyShowHomeNewBinding bind(@NonNull View rootView) {
    // Assigned right before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the error
    // path. Lookups stop at the first miss: if page_title and requested_movies_card are both
    // absent, only page_title is reported.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.page_title;
      LinearLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.requested_movies_card;
      CardView requestedMoviesCard = ViewBindings.findChildViewById(rootView, id);
      if (requestedMoviesCard == null) {
        break missingId;
      }

      id = R.id.requested_movies_card_image;
      ImageView requestedMoviesCardImage = ViewBindings.findChildViewById(rootView, id);
      if (requestedMoviesCardImage == null) {
        break missingId;
      }

      id = R.id.requested_tv_shows_card;
      CardView requestedTvShowsCard = ViewBindings.findChildViewById(rootView, id);
      if (requestedTvShowsCard == null) {
        break missingId;
      }

      id = R.id.requested_tv_shows_card_image;
      ImageView requestedTvShowsCardImage = ViewBindings.findChildViewById(rootView, id);
      if (requestedTvShowsCardImage == null) {
        break missingId;
      }

      id = R.id.worldwide_requested_movies_card;
      CardView worldwideRequestedMoviesCard = ViewBindings.findChildViewById(rootView, id);
      if (worldwideRequestedMoviesCard == null) {
        break missingId;
      }

      id = R.id.worldwide_requested_movies_card_image;
      ImageView worldwideRequestedMoviesCardImage = ViewBindings.findChildViewById(rootView, id);
      if (worldwideRequestedMoviesCardImage == null) {
        break missingId;
      }

      id = R.id.worldwide_requested_tv_shows_card;
      CardView worldwideRequestedTvShowsCard = ViewBindings.findChildViewById(rootView, id);
      if (worldwideRequestedTvShowsCard == null) {
        break missingId;
      }

      id = R.id.worldwide_requested_tv_shows_card_image;
      ImageView worldwideRequestedTvShowsCardImage = ViewBindings.findChildViewById(rootView, id);
      if (worldwideRequestedTvShowsCardImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here even when every child was found.
      return new ActivityWatchMyShowHomeNewBinding((ConstraintLayout) rootView, linearLayout2,
          pageTitle, requestedMoviesCard, requestedMoviesCardImage, requestedTvShowsCard,
          requestedTvShowsCardImage, worldwideRequestedMoviesCard,
          worldwideRequestedMoviesCardImage, worldwideRequestedTvShowsCard,
          worldwideRequestedTvShowsCardImage);
    }
    // getResourceName gives the package:type/entry name, so a missing page_title yields a message
    // ending in :id/page_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
