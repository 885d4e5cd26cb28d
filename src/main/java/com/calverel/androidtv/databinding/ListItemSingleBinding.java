/*
 * Holds typed references to the four children of a list_item_single card: a RelativeLayout, an
 * ImageView, a ProgressBar and a TextView. The inflate overloads build the tree from the layout
 * and pass it to bind. bind looks up each child once and constructs the binding only when all four
 * are found. Callers then use the public final fields and get the CardView root through getRoot.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class ListItemSingleBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RelativeLayout isFavoriteLayout;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final ProgressBar movieProgress;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private constructor; bind is the only caller, and it passes views it has already
     * null-checked.
     */
    private ListItemSingleBinding(@NonNull CardView rootView, @NonNull RelativeLayout isFavoriteLayout,
            @NonNull ImageView itemImage, @NonNull ProgressBar movieProgress, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.isFavoriteLayout = isFavoriteLayout;
        this.itemImage = itemImage;
        this.movieProgress = movieProgress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent-derived layout params, and the card is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens below, so a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.list_item_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSingleBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in the order is_favorite_layout, itemImage, movie_progress, tvTitle. If both
        // movie_progress and tvTitle are absent, only movie_progress is named, because the first
        // miss jumps straight to the throw.
        missingId: {
            id = R.id.is_favorite_layout;
            RelativeLayout isFavoriteLayout = ViewBindings.findChildViewById(rootView, id);
            if (isFavoriteLayout == null) {
                break missingId;
            }

            id = R.id.itemImage;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.movie_progress;
            ProgressBar movieProgress = ViewBindings.findChildViewById(rootView, id);
            if (movieProgress == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a CardView; a layout with any other root throws
            // ClassCastException rather than the missing-view exception.
            return new ListItemSingleBinding((CardView) rootView, isFavoriteLayout, itemImage, movieProgress,
                    tvTitle);
        }
        // id still holds the value of the failed lookup, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
