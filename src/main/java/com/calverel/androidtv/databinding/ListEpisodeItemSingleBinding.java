/*
 * Binds one episode item layout whose root is a CardView. inflate builds list_episode_item_single,
 * and bind finds the image, the inner LinearLayout and the title text beneath the root, throwing
 * with the first missing id. Each inflate call builds a new tree and a new binding; nothing is
 * shared between instances.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class ListEpisodeItemSingleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayout singleEpisodeLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all three children were found, so none of these fields is
   * null.
   */
  private ListEpisodeItemSingleBinding(@NonNull CardView rootView, @NonNull ImageView itemImage,
      @NonNull LinearLayout singleEpisodeLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.singleEpisodeLayout = singleEpisodeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEpisodeItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEpisodeItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the card its layout parameters while the false flag keeps it detached; the
    // explicit addView below needs parent non-null.
    View root = inflater.inflate(R.layout.list_episode_item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEpisodeItemSingleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups run image first, then layout, then title. If itemImage is present but
    // single_episode_layout is absent, id is left at that layout's id and tvTitle is never
    // searched.
    missingId: {
      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.single_episode_layout;
      LinearLayout singleEpisodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleEpisodeLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here.
      return new ListEpisodeItemSingleBinding((CardView) rootView, itemImage, singleEpisodeLayout,
          tvTitle);
    }
    // id holds the first missing view's id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
