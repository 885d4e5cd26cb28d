/*
 * Binds a list_item_single_request card that has one required child, an ImageView. The inflate
 * overloads create the card and pass it to bind, which finds the image and returns the wrapper, or
 * throws if it is missing.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class ListItemSingleRequestBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView itemImage;

    /**
     * Only bind constructs this, after the image lookup has succeeded.
     */
    private ListItemSingleRequestBinding(@NonNull CardView rootView, @NonNull ImageView itemImage) {
        this.rootView = rootView;
        this.itemImage = itemImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSingleRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the card is returned on its own without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSingleRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes layout params here. A true attachToParent needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.list_item_single_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSingleRequestBinding bind(@NonNull View rootView) {
        // With a single required view there is nothing to jump past, so the check throws inline
        // with the same message format the other bindings use.
        int id = R.id.itemImage;
        ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
        if (itemImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root view to be a CardView.
        return new ListItemSingleRequestBinding((CardView) rootView, itemImage);
    }
}
