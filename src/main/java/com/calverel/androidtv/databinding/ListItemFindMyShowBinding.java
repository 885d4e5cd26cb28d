/*
 * Binds a list item layout with a LinearLayout root, an image view named provider and a nested
 * RecyclerView. inflate builds list_item_find_my_show and passes the root to bind, which finds
 * both children or throws with the resource name of the first one missing.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class ListItemFindMyShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView provider;

  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * Private and reached only from bind, so both child fields are always non-null.
   */
  private ListItemFindMyShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView provider,
      @NonNull RecyclerView recyclerViewList) {
    this.rootView = rootView;
    this.provider = provider;
    this.recyclerViewList = recyclerViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFindMyShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFindMyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens below, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_find_my_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFindMyShowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // provider is searched first, so a layout missing both children reports provider and never
    // looks for recycler_view_list.
    missingId: {
      id = R.id.provider;
      ImageView provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after both
      // lookups succeeded.
      return new ListItemFindMyShowBinding((LinearLayout) rootView, provider, recyclerViewList);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
