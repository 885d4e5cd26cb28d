/*
 * Binds the tv_category_card_layout, a CardView root with one required TextView, idTVCourse. The
 * inflate methods create the card and pass it to bind. bind looks the text view up and throws with
 * its resource name when the view is absent.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class TvCategoryCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView idTVCourse;

  private TvCategoryCardLayoutBinding(@NonNull CardView rootView, @NonNull TextView idTVCourse) {
    this.rootView = rootView;
    this.idTVCourse = idTVCourse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvCategoryCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvCategoryCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_category_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvCategoryCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id always holds R.id.idTVCourse when the break is taken, so the error
    // message always names that view.
    missingId: {
      id = R.id.idTVCourse;
      TextView idTVCourse = ViewBindings.findChildViewById(rootView, id);
      if (idTVCourse == null) {
        break missingId;
      }

      // The root must be a CardView; a different root type throws ClassCastException here even
      // though the text view was found.
      return new TvCategoryCardLayoutBinding((CardView) rootView, idTVCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
