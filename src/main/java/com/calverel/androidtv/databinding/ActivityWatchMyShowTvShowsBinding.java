/*
 * Binds the activity_watch_my_show_tv_shows layout, which uses the same three child ids and view
 * types as the movies list layout under its own layout resource. bind finds loader_layout,
 * recyclerview_id and search_loader in turn and builds the instance only when all three exist. The
 * first missing one is named in a NullPointerException.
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

public final class ActivityWatchMyShowTvShowsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final RecyclerView recyclerviewId;

  @NonNull
  public final SpinKitView searchLoader;

  private ActivityWatchMyShowTvShowsBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityWatchMyShowTvShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchMyShowTvShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. The parent, if any, only provides layout
    // params, and addView attaches the root when asked, failing on a null parent.
    View root = inflater.inflate(R.layout.activity_watch_my_show_tv_shows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchMyShowTvShowsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the view that was missing.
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

      // Requires a RelativeLayout root; any other type throws ClassCastException.
      return new ActivityWatchMyShowTvShowsBinding((RelativeLayout) rootView, loaderLayout,
          recyclerviewId, searchLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
