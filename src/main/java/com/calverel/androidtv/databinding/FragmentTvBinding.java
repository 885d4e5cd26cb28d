/*
 * Binds the live TV layout. inflate builds fragment_tv, and bind collects eight children into one
 * binding: two RecyclerViews, a loader and five text views. If any of them is absent, bind throws
 * with the resource name of the first one missing. The root must be a BrowseFrameLayout, and
 * instances exist only through bind, so no field is ever null.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.calverel.androidtv.R;

public final class FragmentTvBinding implements ViewBinding {
  @NonNull
  private final BrowseFrameLayout rootView;

  @NonNull
  public final TextView epgTime;

  @NonNull
  public final RecyclerView idCourseRV;

  @NonNull
  public final TextView liveNext;

  @NonNull
  public final TextView liveNow;

  @NonNull
  public final SpinKitView searchLoader;

  @NonNull
  public final RecyclerView tvCategories;

  @NonNull
  public final TextView tvMainDescription;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Private and called only from bind after every view has been found. The argument order must
   * match that call, since the compiler cannot tell the TextView parameters apart.
   */
  private FragmentTvBinding(@NonNull BrowseFrameLayout rootView, @NonNull TextView epgTime,
      @NonNull RecyclerView idCourseRV, @NonNull TextView liveNext, @NonNull TextView liveNow,
      @NonNull SpinKitView searchLoader, @NonNull RecyclerView tvCategories,
      @NonNull TextView tvMainDescription, @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.epgTime = epgTime;
    this.idCourseRV = idCourseRV;
    this.liveNext = liveNext;
    this.liveNow = liveNow;
    this.searchLoader = searchLoader;
    this.tvCategories = tvCategories;
    this.tvMainDescription = tvMainDescription;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and is left for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; the false flag leaves attaching to the explicit
    // step below.
    View root = inflater.inflate(R.layout.fragment_tv, parent, false);
    // parent is used directly here, so passing true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // epg_time is checked first. If it is missing, the error names it even when later views such
    // as tv_categories are missing too, because the search stops at the first failure.
    missingId: {
      id = R.id.epg_time;
      TextView epgTime = ViewBindings.findChildViewById(rootView, id);
      if (epgTime == null) {
        break missingId;
      }

      id = R.id.idCourseRV;
      RecyclerView idCourseRV = ViewBindings.findChildViewById(rootView, id);
      if (idCourseRV == null) {
        break missingId;
      }

      id = R.id.live_next;
      TextView liveNext = ViewBindings.findChildViewById(rootView, id);
      if (liveNext == null) {
        break missingId;
      }

      id = R.id.live_now;
      TextView liveNow = ViewBindings.findChildViewById(rootView, id);
      if (liveNow == null) {
        break missingId;
      }

      // search_loader is also looked up by the home and TV shows bindings; each binding searches
      // only beneath its own rootView, so the shared id name does not mix views between layouts.
      id = R.id.search_loader;
      SpinKitView searchLoader = ViewBindings.findChildViewById(rootView, id);
      if (searchLoader == null) {
        break missingId;
      }

      id = R.id.tv_categories;
      RecyclerView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tv_main_description;
      TextView tvMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDescription == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // root is not a BrowseFrameLayout.
      return new FragmentTvBinding((BrowseFrameLayout) rootView, epgTime, idCourseRV, liveNext,
          liveNow, searchLoader, tvCategories, tvMainDescription, tvMainTitle);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
