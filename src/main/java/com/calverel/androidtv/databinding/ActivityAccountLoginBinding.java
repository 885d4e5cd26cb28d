/*
 * Inflates the account-login layout and binds its password and email inputs, loader container,
 * login button, address label and SpinKitView spinner to final fields. Both inflate overloads end
 * in bind, which looks each view up by id in a fixed order. It calls the private constructor only
 * after all six are found, so a built instance never holds a null view. A missing view stops
 * binding with a NullPointerException that names the first absent id, and getRoot returns the root
 * that bind cast to ConstraintLayout.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.calverel.androidtv.R;

public final class ActivityAccountLoginBinding implements ViewBinding {
  /**
   * Stays private and is reached through getRoot. bind casts the inflated root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextYourEmail;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final SpinKitView searchLoader;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view.
   */
  private ActivityAccountLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextPassword, @NonNull EditText editTextYourEmail,
      @NonNull RelativeLayout loaderLayout, @NonNull Button loginButton,
      @NonNull TextView macAddress, @NonNull SpinKitView searchLoader) {
    this.rootView = rootView;
    this.editTextPassword = editTextPassword;
    this.editTextYourEmail = editTextYourEmail;
    this.loaderLayout = loaderLayout;
    this.loginButton = loginButton;
    this.macAddress = macAddress;
    this.searchLoader = searchLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because inflating with attach set to
    // true would return the parent instead of the layout's root, and bind needs that root. The
    // parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Each step stores its id before the search, so after a break, id holds exactly the id that
      // was not found.
      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextYourEmail;
      EditText editTextYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextYourEmail == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      RelativeLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.mac_address;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.search_loader;
      SpinKitView searchLoader = ViewBindings.findChildViewById(rootView, id);
      if (searchLoader == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityAccountLoginBinding((ConstraintLayout) rootView, editTextPassword,
          editTextYourEmail, loaderLayout, loginButton, macAddress, searchLoader);
    }
    // Only the first missing id is reported. If both editTextPassword and login_button were
    // absent, the checks stop at editTextPassword and never reach login_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
