/*
 * Wraps a list_item_live_tv row whose root is a LinearLayout holding a category TextView and a
 * RecyclerView, so callers reach those children through typed final fields instead of repeated
 * lookups. Both inflate overloads build the view tree and hand it to bind, which resolves each
 * child once and only then creates the instance. bind can also be called on a view inflated
 * elsewhere, as long as the required children are present.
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

public final class ListItemLiveTvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView movieCategoryName;

    @NonNull
    public final RecyclerView recyclerViewList;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ListItemLiveTvBinding(@NonNull LinearLayout rootView, @NonNull TextView movieCategoryName,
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
    public static ListItemLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLiveTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets LayoutInflater build the root's layout params from
        // parent without adding it. If attachToParent is true, parent must be non-null or addView
        // fails.
        View root = inflater.inflate(R.layout.list_item_live_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLiveTvBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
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

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ListItemLiveTvBinding((LinearLayout) rootView, movieCategoryName, recyclerViewList);
        }
        // id holds whichever lookup failed, and getResourceName turns it into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
