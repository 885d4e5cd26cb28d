/*
 * Binds the activity_watch_my_show_movies layout: a RelativeLayout root holding a loader
 * RelativeLayout, a SpinKitView and a RecyclerView. inflate creates the tree and bind looks up the
 * three children by id. bind returns an instance only when all three are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.calverel.androidtv.R;

public final class ActivityWatchMyShowMoviesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final RecyclerView recyclerviewId;

  @NonNull
  public final SpinKitView searchLoader;

  private ActivityWatchMyShowMoviesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loaderLayout, @NonNull RecyclerView recyclerviewId,
      @NonNull SpinKitView searchLoader) {
    this.rootView = rootView;
    this.loaderLayout = loaderLayout;
    this.recyclerviewId = recyclerviewId;
    this.searchLoader = searchLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchMyShowMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchMyShowMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind. Setting
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_watch_my_show_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchMyShowMoviesBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order loader_layout, recyclerview_id, search_loader. id holds the last
    // one tried, which after a break is the missing one.
    missingId: {
      id = R.id.loader_layout;
      RelativeLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_id;
      RecyclerView recyclerviewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewId == null) {
        break missingId;
      }

      id = R.id.search_loader;
      SpinKitView searchLoader = ViewBindings.findChildViewById(rootView, id);
      if (searchLoader == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityWatchMyShowMoviesBinding((RelativeLayout) rootView, loaderLayout,
          recyclerviewId, searchLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
