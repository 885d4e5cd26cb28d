/*
 * Binds an inflated card layout with an image view and a text view, and gives callers typed access
 * to both once their presence is confirmed. All creation follows one path. The one-argument
 * inflate forwards with no parent, the three-argument one inflates and optionally attaches, and
 * both finish in bind, which checks the children and builds the instance.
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

public final class ChannelCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView idIVcourseIV;

  @NonNull
  public final TextView idTVCourse;

  /**
   * The constructor is private so that instances only come from bind, which ensures every field is
   * non-null.
   */
  private ChannelCardLayoutBinding(@NonNull CardView rootView, @NonNull ImageView idIVcourseIV,
      @NonNull TextView idTVCourse) {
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
  public static ChannelCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelCardLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    // id is not assigned where it is declared, but every break follows an assignment. After the
    // block it therefore always holds the ID that was not found.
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

      // A root that is not a CardView fails here with a ClassCastException instead of the
      // missing-view exception.
      return new ChannelCardLayoutBinding((CardView) rootView, idIVcourseIV, idTVCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
