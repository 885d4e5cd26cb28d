/*
 * Inflates the account-validate layout and binds twenty views: TextViews, Buttons, ImageViews and
 * three LinearLayout containers, all under a ConstraintLayout root. The one-argument inflate
 * delegates to the three-argument form, which inflates without attaching, optionally adds the root
 * to the parent itself, and hands the root to bind. bind searches for the twenty ids one by one
 * and builds the object through the private constructor only when none is missing. Otherwise it
 * throws a NullPointerException that names the first id not found, so callers can use every public
 * field without null checks.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class ActivityAccountValidateBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts to ConstraintLayout, changing the layout's top element
   * to another type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activateDeviceId;

  @NonNull
  public final TextView activateInfo;

  @NonNull
  public final TextView activateUrl;

  /**
   * Typed as LinearLayout, so only container operations are available on it without another lookup
   * or cast.
   */
  @NonNull
  public final LinearLayout activationId;

  /**
   * connectionDot, ethernetWidget, noNetworkWidget and wifiWidget are all ImageViews. The compiler
   * cannot tell them apart, so the order of arguments in bind is the only thing that keeps each
   * one in its own field.
   */
  @NonNull
  public final ImageView connectionDot;

  @NonNull
  public final Button copyIdButton;

  @NonNull
  public final ImageView ethernetWidget;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final ImageView noNetworkWidget;

  @NonNull
  public final Button openSettings;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final LinearLayout reloadLayout;

  @NonNull
  public final Button renewButton;

  @NonNull
  public final LinearLayout renewLayout;

  @NonNull
  public final Button reopenButton;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final Button trialRegistrationButton;

  @NonNull
  public final TextView userWelcome;

  @NonNull
  public final ImageView wifiWidget;

  /**
   * Private, so the only instances are the ones bind creates after all twenty lookups have
   * succeeded. This is what keeps every field non-null.
   */
  private ActivityAccountValidateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activateDeviceId, @NonNull TextView activateInfo,
      @NonNull TextView activateUrl, @NonNull LinearLayout activationId,
      @NonNull ImageView connectionDot, @NonNull Button copyIdButton,
      @NonNull ImageView ethernetWidget, @NonNull TextView macAddress,
      @NonNull TextView mainTextView, @NonNull ImageView noNetworkWidget,
      @NonNull Button openSettings, @NonNull Button reloadButton,
      @NonNull LinearLayout reloadLayout, @NonNull Button renewButton,
      @NonNull LinearLayout renewLayout, @NonNull Button reopenButton,
      @NonNull TextView secondTextView, @NonNull Button trialRegistrationButton,
      @NonNull TextView userWelcome, @NonNull ImageView wifiWidget) {
    this.rootView = rootView;
    this.activateDeviceId = activateDeviceId;
    this.activateInfo = activateInfo;
    this.activateUrl = activateUrl;
    this.activationId = activationId;
    this.connectionDot = connectionDot;
    this.copyIdButton = copyIdButton;
    this.ethernetWidget = ethernetWidget;
    this.macAddress = macAddress;
    this.mainTextView = mainTextView;
    this.noNetworkWidget = noNetworkWidget;
    this.openSettings = openSettings;
    this.reloadButton = reloadButton;
    this.reloadLayout = reloadLayout;
    this.renewButton = renewButton;
    this.renewLayout = renewLayout;
    this.reopenButton = reopenButton;
    this.secondTextView = secondTextView;
    this.trialRegistrationButton = trialRegistrationButton;
    this.userWelcome = userWelcome;
    this.wifiWidget = wifiWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountValidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because inflating with
    // attach set to true would return the parent instead of the layout's root, and bind must
    // receive that root.
    View root = inflater.inflate(R.layout.activity_account_validate, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, because addView is called on parent with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountValidateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it holding the id that failed, which
      // the code after the block turns into a resource name.
      id = R.id.activate_device_id;
      TextView activateDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (activateDeviceId == null) {
        break missingId;
      }

      id = R.id.activate_info;
      TextView activateInfo = ViewBindings.findChildViewById(rootView, id);
      if (activateInfo == null) {
        break missingId;
      }

      id = R.id.activate_url;
      TextView activateUrl = ViewBindings.findChildViewById(rootView, id);
      if (activateUrl == null) {
        break missingId;
      }

      id = R.id.activation_id;
      // findChildViewById returns a generic view, and assigning it to a typed local inserts a
      // cast. If activation_id pointed at a view that is not a LinearLayout, this line would throw
      // ClassCastException instead of reaching the null check.
      LinearLayout activationId = ViewBindings.findChildViewById(rootView, id);
      if (activationId == null) {
        break missingId;
      }

      id = R.id.connection_dot;
      ImageView connectionDot = ViewBindings.findChildViewById(rootView, id);
      if (connectionDot == null) {
        break missingId;
      }

      id = R.id.copy_id_button;
      Button copyIdButton = ViewBindings.findChildViewById(rootView, id);
      if (copyIdButton == null) {
        break missingId;
      }

      id = R.id.ethernet_widget;
      ImageView ethernetWidget = ViewBindings.findChildViewById(rootView, id);
      if (ethernetWidget == null) {
        break missingId;
      }

      id = R.id.mac_address;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.main_text_view;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.no_network_widget;
      ImageView noNetworkWidget = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkWidget == null) {
        break missingId;
      }

      id = R.id.open_settings;
      Button openSettings = ViewBindings.findChildViewById(rootView, id);
      if (openSettings == null) {
        break missingId;
      }

      id = R.id.reload_button;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.reload_layout;
      // reload_layout is checked right after reload_button. If both are missing, the error names
      // reload_button and this lookup never runs.
      LinearLayout reloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadLayout == null) {
        break missingId;
      }

      id = R.id.renew_button;
      Button renewButton = ViewBindings.findChildViewById(rootView, id);
      if (renewButton == null) {
        break missingId;
      }

      id = R.id.renew_layout;
      LinearLayout renewLayout = ViewBindings.findChildViewById(rootView, id);
      if (renewLayout == null) {
        break missingId;
      }

      id = R.id.reopen_button;
      Button reopenButton = ViewBindings.findChildViewById(rootView, id);
      if (reopenButton == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.trial_registration_button;
      Button trialRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (trialRegistrationButton == null) {
        break missingId;
      }

      id = R.id.user_welcome;
      TextView userWelcome = ViewBindings.findChildViewById(rootView, id);
      if (userWelcome == null) {
        break missingId;
      }

      id = R.id.wifi_widget;
      ImageView wifiWidget = ViewBindings.findChildViewById(rootView, id);
      if (wifiWidget == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Many parameters share a
      // type, so a swap still compiles and binds the wrong view to a field.
      return new ActivityAccountValidateBinding((ConstraintLayout) rootView, activateDeviceId,
          activateInfo, activateUrl, activationId, connectionDot, copyIdButton, ethernetWidget,
          macAddress, mainTextView, noNetworkWidget, openSettings, reloadButton, reloadLayout,
          renewButton, renewLayout, reopenButton, secondTextView, trialRegistrationButton,
          userWelcome, wifiWidget);
    }
    // Only the first missing id is reported. With user_welcome and wifi_widget both absent, the
    // message names user_welcome and wifi_widget is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
