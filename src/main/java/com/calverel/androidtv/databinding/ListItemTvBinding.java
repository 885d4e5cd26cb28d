/*
 * Wraps a list_item_tv row: a LinearLayout root with a category TextView and a RecyclerView. It
 * has the same shape as ListItemLiveTvBinding but is tied to a different layout, so one type
 * cannot bind the other's rows. inflate builds the tree and bind resolves both children, or throws
 * naming the first missing one.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class ListItemTvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView movieCategoryName;

    @NonNull
    public final RecyclerView recyclerViewList;

    /**
     * Only bind calls this, with children it has already confirmed exist.
     */
    private ListItemTvBinding(@NonNull LinearLayout rootView, @NonNull TextView movieCategoryName,
            @NonNull RecyclerView recyclerViewList) {
        this.rootView = rootView;
        this.movieCategoryName = movieCategoryName;
        this.recyclerViewList = recyclerViewList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTvBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row stays detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params without attaching; addView below performs the attach. It
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTvBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // movie_category_name is looked up before recycler_view_list, so a row missing both
        // reports movie_category_name.
        missingId: {
            id = R.id.movie_category_name;
            TextView movieCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (movieCategoryName == null) {
                break missingId;
            }

            id = R.id.recycler_view_list;
            RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewList == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new ListItemTvBinding((LinearLayout) rootView, movieCategoryName, recyclerViewList);
        }
        // getResourceName gives the failed id's readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
