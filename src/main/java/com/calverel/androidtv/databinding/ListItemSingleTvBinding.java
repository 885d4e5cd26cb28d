/*
 * Provides typed access to the image and title in a list_item_single_tv card. inflate builds the
 * card from the layout and bind looks up both children once, creating the binding only when both
 * are found. After that, callers read the public final fields and the CardView root without
 * further lookups.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class ListItemSingleTvBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind with non-null views.
     */
    private ListItemSingleTvBinding(@NonNull CardView rootView, @NonNull ImageView itemImage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSingleTvBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent, so the card is detached and has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSingleTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is separate from inflation so that the parent can supply layout params either
        // way. A true attachToParent with a null parent fails on addView.
        View root = inflater.inflate(R.layout.list_item_single_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSingleTvBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Order matters only for reporting: itemImage is tried first, so it is the one named if
        // both children are missing.
        missingId: {
            id = R.id.itemImage;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a CardView or this cast throws ClassCastException.
            return new ListItemSingleTvBinding((CardView) rootView, itemImage, tvTitle);
        }
        // id is the value from the failed lookup, resolved to a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
