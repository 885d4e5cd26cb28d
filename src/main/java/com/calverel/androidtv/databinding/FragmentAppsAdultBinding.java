/*
 * Binds the layout of a screen made of a set of app cards and separate text views for day, month,
 * hour, minute and meridian. It gives typed access to twelve looked-up children and to the root.
 * Creation always goes through bind, reached either directly or from the inflate overloads, and it
 * either returns a binding with every view present or throws. The root is a BrowseFrameLayout that
 * is also exposed as appsBackground, so both fields share one object.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class FragmentAppsAdultBinding implements ViewBinding {
  @NonNull
  private final BrowseFrameLayout rootView;

  @NonNull
  public final CardView adultsCard;

  /**
   * This field does not come from a child lookup: bind assigns the root view here, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final BrowseFrameLayout appsBackground;

  @NonNull
  public final TextView day;

  @NonNull
  public final CardView findMyShowCard;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView meridian;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView month;

  @NonNull
  public final CardView moreSettingsCard;

  @NonNull
  public final TextView separador;

  @NonNull
  public final CardView startupShowCard;

  @NonNull
  public final CardView superTvCard;

  @NonNull
  public final CardView tiktokCard;

  /**
   * Receives the root twice, as rootView and as appsBackground. The argument order must match the
   * one in bind, because many parameters share a type and a swap between them would still compile.
   */
  private FragmentAppsAdultBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull CardView adultsCard, @NonNull BrowseFrameLayout appsBackground,
      @NonNull TextView day, @NonNull CardView findMyShowCard, @NonNull TextView hour,
      @NonNull TextView meridian, @NonNull TextView minute, @NonNull TextView month,
      @NonNull CardView moreSettingsCard, @NonNull TextView separador,
      @NonNull CardView startupShowCard, @NonNull CardView superTvCard,
      @NonNull CardView tiktokCard) {
    this.rootView = rootView;
    this.adultsCard = adultsCard;
    this.appsBackground = appsBackground;
    this.day = day;
    this.findMyShowCard = findMyShowCard;
    this.hour = hour;
    this.meridian = meridian;
    this.minute = minute;
    this.month = month;
    this.moreSettingsCard = moreSettingsCard;
    this.separador = separador;
    this.startupShowCard = startupShowCard;
    this.superTvCard = superTvCard;
    this.tiktokCard = tiktokCard;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsAdultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call inflates a fresh view tree. The attach step adds the root to parent only after it
   * has been inflated with the parent's layout parameters, so a non-null parent is required when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentAppsAdultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apps_adult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsAdultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    // Lookups follow the alphabetical order of the field names. The first one that returns null
    // decides which ID the exception reports.
    missingId: {
      id = R.id.adults_card;
      CardView adultsCard = ViewBindings.findChildViewById(rootView, id);
      if (adultsCard == null) {
        break missingId;
      }

      // The root cast sits between lookups and throws a ClassCastException for a root that is not
      // a BrowseFrameLayout. A wrong root type is therefore reported only after adults_card has
      // been found.
      BrowseFrameLayout appsBackground = (BrowseFrameLayout) rootView;

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.find_my_show_card;
      CardView findMyShowCard = ViewBindings.findChildViewById(rootView, id);
      if (findMyShowCard == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.meridian;
      TextView meridian = ViewBindings.findChildViewById(rootView, id);
      if (meridian == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.more_settings_card;
      CardView moreSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (moreSettingsCard == null) {
        break missingId;
      }

      id = R.id.separador;
      TextView separador = ViewBindings.findChildViewById(rootView, id);
      if (separador == null) {
        break missingId;
      }

      id = R.id.startup_show_card;
      CardView startupShowCard = ViewBindings.findChildViewById(rootView, id);
      if (startupShowCard == null) {
        break missingId;
      }

      id = R.id.super_tv_card;
      CardView superTvCard = ViewBindings.findChildViewById(rootView, id);
      if (superTvCard == null) {
        break missingId;
      }

      id = R.id.tiktok_card;
      CardView tiktokCard = ViewBindings.findChildViewById(rootView, id);
      if (tiktokCard == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, which gives the same reference as
      // appsBackground.
      return new FragmentAppsAdultBinding((BrowseFrameLayout) rootView, adultsCard, appsBackground,
          day, findMyShowCard, hour, meridian, minute, month, moreSettingsCard, separador,
          startupShowCard, superTvCard, tiktokCard);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
