/*
 * Wraps an inflated card layout that holds one image view and one text view, checking that both
 * exist and keeping typed references to them. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * The root must be a CardView, and it is reachable both through getRoot and through cardviewId,
 * which refer to the same object.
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

public final class CardviewWatchMyShowMovieBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bookImgId;

  @NonNull
  public final TextView bookTitleStatus;

  /**
   * Holds the same instance as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final CardView cardviewId;

  private CardviewWatchMyShowMovieBinding(@NonNull CardView rootView,
      @NonNull ImageView bookImgId, @NonNull TextView bookTitleStatus,
      @NonNull CardView cardviewId) {
    this.rootView = rootView;
    this.bookImgId = bookImgId;
    this.bookTitleStatus = bookTitleStatus;
    this.cardviewId = cardviewId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewWatchMyShowMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root can get layout parameters from it, and
   * attaching happens separately afterwards. Passing attachToParent as true with a null parent
   * therefore fails in addView.
   */
  @NonNull
  public static CardviewWatchMyShowMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_watch_my_show_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewWatchMyShowMovieBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Children are checked in this order, so when several are missing the exception names only
      // the first one.
      id = R.id.book_img_id;
      ImageView bookImgId = ViewBindings.findChildViewById(rootView, id);
      if (bookImgId == null) {
        break missingId;
      }

      id = R.id.book_title_status;
      TextView bookTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleStatus == null) {
        break missingId;
      }

      CardView cardviewId = (CardView) rootView;

      return new CardviewWatchMyShowMovieBinding((CardView) rootView, bookImgId, bookTitleStatus,
          cardviewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
