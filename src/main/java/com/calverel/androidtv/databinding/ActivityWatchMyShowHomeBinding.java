/*
 * Binds the home screen's layout of four card-and-image pairs plus one extra image. inflate leads
 * into bind, which resolves each child by id in order and then either builds the binding or
 * throws, naming the first missing id. Unlike the player binding, one public field is the root
 * itself, taken by casting rather than by lookup, so the root must be a BrowseFrameLayout.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class ActivityWatchMyShowHomeBinding implements ViewBinding {
  @NonNull
  private final BrowseFrameLayout rootView;

  /**
   * Refers to the very same object as rootView, since both are set from the one cast in bind;
   * changes made through either one change the root.
   */
  @NonNull
  public final BrowseFrameLayout appsBackground;

  @NonNull
  public final ImageView imageView2;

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
   * Private and reached only from bind, with rootView and appsBackground receiving the same
   * instance.
   */
  private ActivityWatchMyShowHomeBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull BrowseFrameLayout appsBackground, @NonNull ImageView imageView2,
      @NonNull CardView requestedMoviesCard, @NonNull ImageView requestedMoviesCardImage,
      @NonNull CardView requestedTvShowsCard, @NonNull ImageView requestedTvShowsCardImage,
      @NonNull CardView worldwideRequestedMoviesCard,
      @NonNull ImageView worldwideRequestedMoviesCardImage,
      @NonNull CardView worldwideRequestedTvShowsCard,
      @NonNull ImageView worldwideRequestedTvShowsCardImage) {
    this.rootView = rootView;
    this.appsBackground = appsBackground;
    this.imageView2 = imageView2;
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
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchMyShowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchMyShowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attaching is left to the lines below.
    // Those lines need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watch_my_show_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchMyShowHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      // findChildViewById looks only below the view it is given, so the root is cast directly
      // instead of being searched for by id. A root of another type throws ClassCastException
      // here, before any child lookup.
      BrowseFrameLayout appsBackground = (BrowseFrameLayout) rootView;

      // Eight lookups follow in fixed order. For example, a tree lacking requested_tv_shows_card
      // stops after the two requested_movies views and reports that id, leaving the worldwide ones
      // unchecked.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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

      // A second cast of the same root, which cannot fail once the first cast has passed.
      return new ActivityWatchMyShowHomeBinding((BrowseFrameLayout) rootView, appsBackground,
          imageView2, requestedMoviesCard, requestedMoviesCardImage, requestedTvShowsCard,
          requestedTvShowsCardImage, worldwideRequestedMoviesCard, worldwideRequestedMoviesCardImage,
          worldwideRequestedTvShowsCard, worldwideRequestedTvShowsCardImage);
    }
    // id still holds the failed lookup, so the message carries a name such as
    // package:id/imageView2 when the first child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
