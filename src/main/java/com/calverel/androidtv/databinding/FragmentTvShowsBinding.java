/*
 * Binds the TV shows layout with the same lookup flow as the home binding, minus the top bar.
 * inflate builds fragment_tv_shows, and bind finds seven children by id and returns them together,
 * or throws with the resource name of the first one absent. The root must be a BrowseFrameLayout.
 * Since bind is the only path to the private constructor, every field of a returned binding is
 * non-null.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.calverel.androidtv.R;

public final class FragmentTvShowsBinding implements ViewBinding {
  @NonNull
  private final BrowseFrameLayout rootView;

  @NonNull
  public final TextView movieMainDescription;

  @NonNull
  public final TextView movieMainTitle;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final SpinKitView searchLoader;

  @NonNull
  public final RelativeLayout searchLoaderLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatImageView voiceSearch;

  /**
   * Fields are assigned in parameter order; bind passes the arguments in exactly this order, and
   * the two leading TextView parameters would compile even if swapped.
   */
  private FragmentTvShowsBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull TextView movieMainDescription, @NonNull TextView movieMainTitle,
      @NonNull RecyclerView rvContacts, @NonNull SpinKitView searchLoader,
      @NonNull RelativeLayout searchLoaderLayout, @NonNull SearchView searchView,
      @NonNull AppCompatImageView voiceSearch) {
    this.rootView = rootView;
    this.movieMainDescription = movieMainDescription;
    this.movieMainTitle = movieMainTitle;
    this.rvContacts = rvContacts;
    this.searchLoader = searchLoader;
    this.searchLoaderLayout = searchLoaderLayout;
    this.searchView = searchView;
    this.voiceSearch = voiceSearch;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvShowsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is a separate step guarded by the flag
    // below.
    View root = inflater.inflate(R.layout.fragment_tv_shows, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvShowsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The seven lookups run in a fixed order and stop at the first failure. For example, with all
    // views present except searchView and voice_search, id is left at R.id.searchView, and
    // voice_search is never searched.
    missingId: {
      id = R.id.movie_main_description;
      TextView movieMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (movieMainDescription == null) {
        break missingId;
      }

      id = R.id.movie_main_title;
      TextView movieMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieMainTitle == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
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

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // voice_search is the last check, so its absence is reported only when the other six views
      // were all found.
      id = R.id.voice_search;
      AppCompatImageView voiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearch == null) {
        break missingId;
      }

      // A root of another type fails on this cast with ClassCastException, after every child
      // lookup has already succeeded.
      return new FragmentTvShowsBinding((BrowseFrameLayout) rootView, movieMainDescription,
          movieMainTitle, rvContacts, searchLoader, searchLoaderLayout, searchView, voiceSearch);
    }
    // Reached only by a break, at which point id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
