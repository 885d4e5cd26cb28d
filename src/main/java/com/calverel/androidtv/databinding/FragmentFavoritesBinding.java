/*
 * Binds a screen with three RecyclerViews, one each for favorite live TV, movies and TV shows,
 * plus a loading indicator inside a RelativeLayout, and keeps typed references to all five. Both
 * inflate overloads lead to bind, which confirms each view exists and casts the root to
 * BrowseFrameLayout. The loader is a SpinKitView from the spinkit library. Unlike the apps
 * bindings, the root is exposed only through getRoot.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.calverel.androidtv.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final BrowseFrameLayout rootView;

  @NonNull
  public final RecyclerView favoriteLiveTvRecycle;

  @NonNull
  public final RecyclerView favoriteMoviesRecycle;

  @NonNull
  public final RecyclerView favoriteTvShowsRecycle;

  /**
   * This is its own field, separate from searchLoaderLayout, and bind does not require it to lie
   * inside that layout.
   */
  @NonNull
  public final SpinKitView searchLoader;

  @NonNull
  public final RelativeLayout searchLoaderLayout;

  /**
   * Stores the references as given. bind is its only caller, so every field is non-null once an
   * instance exists.
   */
  private FragmentFavoritesBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull RecyclerView favoriteLiveTvRecycle, @NonNull RecyclerView favoriteMoviesRecycle,
      @NonNull RecyclerView favoriteTvShowsRecycle, @NonNull SpinKitView searchLoader,
      @NonNull RelativeLayout searchLoaderLayout) {
    this.rootView = rootView;
    this.favoriteLiveTvRecycle = favoriteLiveTvRecycle;
    this.favoriteMoviesRecycle = favoriteMoviesRecycle;
    this.favoriteTvShowsRecycle = favoriteTvShowsRecycle;
    this.searchLoader = searchLoader;
    this.searchLoaderLayout = searchLoaderLayout;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent as its last child through addView,
   * and a null parent in that case throws.
   */
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The three lists are checked before the loader views. If several IDs are missing, the
      // message names the first of them in this order.
      id = R.id.favorite_live_tv_recycle;
      RecyclerView favoriteLiveTvRecycle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLiveTvRecycle == null) {
        break missingId;
      }

      id = R.id.favorite_movies_recycle;
      RecyclerView favoriteMoviesRecycle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteMoviesRecycle == null) {
        break missingId;
      }

      id = R.id.favorite_tv_shows_recycle;
      RecyclerView favoriteTvShowsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTvShowsRecycle == null) {
        break missingId;
      }

      id = R.id.search_loader;
      SpinKitView searchLoader = ViewBindings.findChildViewById(rootView, id);
      if (searchLoader == null) {
        break missingId;
      }

      id = R.id.search_loader_layout;
      RelativeLayout searchLoaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLoaderLayout == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root of the wrong type
      // shows up as a ClassCastException only when every child is present.
      return new FragmentFavoritesBinding((BrowseFrameLayout) rootView, favoriteLiveTvRecycle,
          favoriteMoviesRecycle, favoriteTvShowsRecycle, searchLoader, searchLoaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
