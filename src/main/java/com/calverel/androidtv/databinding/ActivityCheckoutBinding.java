/*
 * Inflates the checkout layout and binds a Stripe CardInputWidget, a pay button, a SpinKitView
 * loader, and error and success labels under a LinearLayout root. inflate produces the view tree
 * and passes its root to bind. bind looks up the five ids in order and calls the private
 * constructor only when all are present. A missing view throws a NullPointerException that names
 * its resource id, so the public fields are never null.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.calverel.androidtv.R;
import com.stripe.android.view.CardInputWidget;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Unlike the account screens, this root is a LinearLayout. bind's cast fails with
   * ClassCastException if the layout's top element becomes another type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment in bind casts the looked-up view to CardInputWidget, so the layout must declare
   * that class, or a subclass of it, at this id.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button payButton;

  @NonNull
  public final SpinKitView payLoader;

  @NonNull
  public final TextView successMessage;

  private ActivityCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardInputWidget cardInputWidget, @NonNull TextView errorMessage,
      @NonNull Button payButton, @NonNull SpinKitView payLoader,
      @NonNull TextView successMessage) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
    this.errorMessage = errorMessage;
    this.payButton = payButton;
    this.payLoader = payLoader;
    this.successMessage = successMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attaching, so the inflater returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Storing the id before each lookup lets the code after the block report exactly the id
      // whose search returned null.
      id = R.id.cardInputWidget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_loader;
      SpinKitView payLoader = ViewBindings.findChildViewById(rootView, id);
      if (payLoader == null) {
        break missingId;
      }

      id = R.id.success_message;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      // Runs only after all five views are found. The argument order must match the constructor's
      // parameters, because the two TextViews could be swapped without a compile error.
      return new ActivityCheckoutBinding((LinearLayout) rootView, cardInputWidget, errorMessage,
          payButton, payLoader, successMessage);
    }
    // Reports only the first absent view. If cardInputWidget and payButton were both missing, the
    // message would name cardInputWidget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
