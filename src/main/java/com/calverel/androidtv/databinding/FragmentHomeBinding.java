/*
 * Binds the home screen layout to typed view references. inflate builds the tree from
 * fragment_home and hands its root to bind. bind looks up eight child views by id and either
 * returns a binding holding all of them or throws, naming the first view it could not find. The
 * root must be a BrowseFrameLayout, because bind casts it to that type. Instances come only from
 * bind, so every public field of a binding refers to a view in the same inflated tree and needs no
 * null check.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot under its concrete BrowseFrameLayout type, so callers
   * get the root without casting.
   */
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
  public final LinearLayout topBar;

  @NonNull
  public final AppCompatImageView voiceSearch;

  /**
   * Private so that bind is the only caller; it stores the references unchecked and relies on bind
   * having rejected every null first.
   */
  private FragmentHomeBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull TextView movieMainDescription, @NonNull TextView movieMainTitle,
      @NonNull RecyclerView rvContacts, @NonNull SpinKitView searchLoader,
      @NonNull RelativeLayout searchLoaderLayout, @NonNull SearchView searchView,
      @NonNull LinearLayout topBar, @NonNull AppCompatImageView voiceSearch) {
    this.rootView = rootView;
    this.movieMainDescription = movieMainDescription;
    this.movieMainTitle = movieMainTitle;
    this.rvContacts = rvContacts;
    this.searchLoader = searchLoader;
    this.searchLoaderLayout = searchLoaderLayout;
    this.searchView = searchView;
    this.topBar = topBar;
    this.voiceSearch = voiceSearch;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the root gets no layout parameters from a
    // container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it, while the
    // false flag keeps the root detached; attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // addView is called on parent directly, so attachToParent set to true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each step assigns id before searching, so when a break leaves the block, id still holds the
    // id of the lookup that failed. For example, if the description and title are found but
    // rvContacts is not, the error names rvContacts, and the five views after it are never
    // searched. The order of these steps therefore decides which view is reported when several are
    // absent.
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

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.voice_search;
      AppCompatImageView voiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearch == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root of any other view type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentHomeBinding((BrowseFrameLayout) rootView, movieMainDescription,
          movieMainTitle, rvContacts, searchLoader, searchLoaderLayout, searchView, topBar,
          voiceSearch);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
