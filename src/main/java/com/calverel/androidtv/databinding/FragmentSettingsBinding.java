/*
 * Binds the settings screen layout. inflate builds the tree from fragment_settings, and bind
 * resolves fourteen child views into one binding: text fields, the update and logout buttons, a
 * progress bar and a loader. bind stops at the first child it cannot find and throws with that
 * child's resource name, so it never returns a partial binding. The root must be a
 * BrowseFrameLayout. Because the constructor is private and only bind calls it, every field of an
 * instance is non-null and belongs to the same inflated tree.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.calverel.androidtv.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final BrowseFrameLayout rootView;

  @NonNull
  public final RelativeLayout accountMainLayout;

  @NonNull
  public final Button checkUpdateButton;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView currentVersionMainText;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView downloadingText;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView versionNumber;

  /**
   * The parameter order must match the call at the end of bind. Many neighbouring parameters share
   * the TextView type, so a swapped pair would still compile but bind the wrong views.
   */
  private FragmentSettingsBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull RelativeLayout accountMainLayout, @NonNull Button checkUpdateButton,
      @NonNull TextView country, @NonNull TextView currentVersionMainText,
      @NonNull TextView displayName, @NonNull TextView downloadingText,
      @NonNull TextView expireDate, @NonNull TextView ipAddress, @NonNull SpinKitView loader,
      @NonNull Button logoutButton, @NonNull TextView macAddress,
      @NonNull ProgressBar updateProgress, @NonNull TextView username,
      @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.accountMainLayout = accountMainLayout;
    this.checkUpdateButton = checkUpdateButton;
    this.country = country;
    this.currentVersionMainText = currentVersionMainText;
    this.displayName = displayName;
    this.downloadingText = downloadingText;
    this.expireDate = expireDate;
    this.ipAddress = ipAddress;
    this.loader = loader;
    this.logoutButton = logoutButton;
    this.macAddress = macAddress;
    this.updateProgress = updateProgress;
    this.username = username;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the root here; the false flag defers attaching to
    // the check below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // addView is called on parent directly, so attachToParent set to true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // With fourteen lookups, the first absent view decides the error. For example, if
    // account_main_layout and check_update_button exist but country does not, id is left at
    // R.id.country, the remaining eleven views are never searched, and the message names country
    // only.
    missingId: {
      id = R.id.account_main_layout;
      RelativeLayout accountMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountMainLayout == null) {
        break missingId;
      }

      id = R.id.check_update_button;
      Button checkUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateButton == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.current_version_main_text;
      TextView currentVersionMainText = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionMainText == null) {
        break missingId;
      }

      id = R.id.display_name;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.downloading_text;
      TextView downloadingText = ViewBindings.findChildViewById(rootView, id);
      if (downloadingText == null) {
        break missingId;
      }

      id = R.id.expire_date;
      TextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.ip_address;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.loader;
      SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.mac_address;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.version_number;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; a root that is not a BrowseFrameLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new FragmentSettingsBinding((BrowseFrameLayout) rootView, accountMainLayout,
          checkUpdateButton, country, currentVersionMainText, displayName, downloadingText,
          expireDate, ipAddress, loader, logoutButton, macAddress, updateProgress, username,
          versionNumber);
    }
    // id is assigned before every break, so here it always names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
