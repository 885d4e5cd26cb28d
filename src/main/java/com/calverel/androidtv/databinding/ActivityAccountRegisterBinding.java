/*
 * Inflates the account-register layout and binds ten views: activate and login buttons, five
 * EditText inputs, a loader container, an address label and a SpinKitView spinner. inflate builds
 * the view tree and passes its root to bind. bind resolves each id in a fixed order and builds the
 * instance through the private constructor only after every lookup succeeds. The first missing id
 * stops binding with a NullPointerException that carries that id's resource name, so none of the
 * public fields can be null.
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

public final class ActivityAccountRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so the layout's top
   * element has to be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final EditText editTextRefID;

  @NonNull
  public final EditText editTextYourEmail;

  @NonNull
  public final EditText editTextYourName;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final SpinKitView searchLoader;

  /**
   * Private, so that bind, after checking all ten views, is the only way to build an instance.
   */
  private ActivityAccountRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activateButton, @NonNull EditText editTextPassword,
      @NonNull EditText editTextPhoneNumber, @NonNull EditText editTextRefID,
      @NonNull EditText editTextYourEmail, @NonNull EditText editTextYourName,
      @NonNull RelativeLayout loaderLayout, @NonNull Button loginButton,
      @NonNull TextView macAddress, @NonNull SpinKitView searchLoader) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.editTextPassword = editTextPassword;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.editTextRefID = editTextRefID;
    this.editTextYourEmail = editTextYourEmail;
    this.editTextYourName = editTextYourName;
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
  public static ActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root stays detached
    // and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false here, because true would make the inflater return the parent
    // instead of the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_account_register, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The check order decides which name appears in the error when several views are missing.
      // With activate_button and search_loader both absent, only activate_button is reported.
      id = R.id.activate_button;
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      EditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editTextRefID;
      EditText editTextRefID = ViewBindings.findChildViewById(rootView, id);
      if (editTextRefID == null) {
        break missingId;
      }

      id = R.id.editTextYourEmail;
      EditText editTextYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextYourEmail == null) {
        break missingId;
      }

      id = R.id.editTextYourName;
      EditText editTextYourName = ViewBindings.findChildViewById(rootView, id);
      if (editTextYourName == null) {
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

      // The arguments must follow the constructor's parameter order exactly. Five of them are
      // EditText, so swapping two would still compile and put a view in the wrong field.
      return new ActivityAccountRegisterBinding((ConstraintLayout) rootView, activateButton,
          editTextPassword, editTextPhoneNumber, editTextRefID, editTextYourEmail, editTextYourName,
          loaderLayout, loginButton, macAddress, searchLoader);
    }
    // getResourceName gives the full package:type/entry name. For example, if editTextRefID is
    // absent, the message ends in :id/editTextRefID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
