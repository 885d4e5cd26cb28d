/*
 * Inflates a card layout and binds its one image view and one text view. They are found by the
 * same two IDs that ChannelCardLayoutBinding looks up, but from a different layout resource. Both
 * inflate overloads delegate to bind, which confirms each child exists before it builds the
 * object. A binding instance therefore either has every view or is never created.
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

public final class FavoriteChannelCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView idIVcourseIV;

  @NonNull
  public final TextView idTVCourse;

  private FavoriteChannelCardLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView idIVcourseIV, @NonNull TextView idTVCourse) {
    this.rootView = rootView;
    this.idIVcourseIV = idIVcourseIV;
    this.idTVCourse = idTVCourse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteChannelCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and then added with addView, so bind always
   * receives the inflated root itself. Inflating straight into the parent would make the inflater
   * return the parent instead.
   */
  @NonNull
  public static FavoriteChannelCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_channel_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteChannelCardLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.idIVcourseIV;
      ImageView idIVcourseIV = ViewBindings.findChildViewById(rootView, id);
      if (idIVcourseIV == null) {
        break missingId;
      }

      id = R.id.idTVCourse;
      TextView idTVCourse = ViewBindings.findChildViewById(rootView, id);
      if (idTVCourse == null) {
        break missingId;
      }

      return new FavoriteChannelCardLayoutBinding((CardView) rootView, idIVcourseIV, idTVCourse);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
