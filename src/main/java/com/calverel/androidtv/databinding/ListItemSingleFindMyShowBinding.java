/*
 * Gives typed access to the image and title inside a list_item_single_find_my_show card. inflate
 * creates the card and bind resolves both children, refusing to build an instance if either is
 * missing. The fields are final, so a binding always points at the views found when it was built.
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

public final class ListItemSingleFindMyShowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only through bind, after both children have been found.
     */
    private ListItemSingleFindMyShowBinding(@NonNull CardView rootView, @NonNull ImageView itemImage,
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
    public static ListItemSingleFindMyShowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSingleFindMyShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but attach false supplies layout params; the separate addView
        // keeps attaching under the caller's control. A true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.list_item_single_find_my_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSingleFindMyShowBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // itemImage is checked before tvTitle, so a card missing both reports itemImage.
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

            // The root must be a CardView for this cast to succeed.
            return new ListItemSingleFindMyShowBinding((CardView) rootView, itemImage, tvTitle);
        }
        // Converts the failed numeric id into its resource name so the exception says which view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
