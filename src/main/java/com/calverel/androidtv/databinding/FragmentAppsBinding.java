/*
 * Binds a screen of app cards, each paired with its own image view, together with date and time
 * text views. It returns typed references to seventeen looked-up children plus the root. Compared
 * with FragmentAppsAdultBinding, it adds a games card, image views for the find-my-show,
 * more-settings, startup-show and tiktok cards, and watchmyshowimage, and it has no adults card.
 * Every path ends in bind, which checks every child before the private constructor runs, so a
 * caller never sees a partly filled binding.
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
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class FragmentAppsBinding implements ViewBinding {
  @NonNull
  private final BrowseFrameLayout rootView;

  /**
   * This is the root itself, assigned in bind by a cast, so it and getRoot refer to one
   * BrowseFrameLayout.
   */
  @NonNull
  public final BrowseFrameLayout appsBackground;

  @NonNull
  public final TextView day;

  @NonNull
  public final CardView findMyShowCard;

  /**
   * Looked up by its own ID like every other child, not taken from findMyShowCard. Binding
   * succeeds as long as it is somewhere under the root, whether or not it sits inside that card.
   */
  @NonNull
  public final ImageView findMyShowImage;

  @NonNull
  public final CardView gamesCard;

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
  public final ImageView moreSettingsImage;

  @NonNull
  public final TextView separador;

  @NonNull
  public final CardView startupShowCard;

  @NonNull
  public final ImageView startupShowImage;

  @NonNull
  public final CardView superTvCard;

  @NonNull
  public final CardView tiktokCard;

  @NonNull
  public final ImageView tiktokImage;

  @NonNull
  public final ImageView watchmyshowimage;

  /**
   * The constructor only stores references. Its nineteen parameters, many of the same type, must
   * be passed in the order bind uses, because a swap between two TextViews or two CardViews would
   * still compile.
   */
  private FragmentAppsBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull BrowseFrameLayout appsBackground, @NonNull TextView day,
      @NonNull CardView findMyShowCard, @NonNull ImageView findMyShowImage,
      @NonNull CardView gamesCard, @NonNull TextView hour, @NonNull TextView meridian,
      @NonNull TextView minute, @NonNull TextView month, @NonNull CardView moreSettingsCard,
      @NonNull ImageView moreSettingsImage, @NonNull TextView separador,
      @NonNull CardView startupShowCard, @NonNull ImageView startupShowImage,
      @NonNull CardView superTvCard, @NonNull CardView tiktokCard, @NonNull ImageView tiktokImage,
      @NonNull ImageView watchmyshowimage) {
    this.rootView = rootView;
    this.appsBackground = appsBackground;
    this.day = day;
    this.findMyShowCard = findMyShowCard;
    this.findMyShowImage = findMyShowImage;
    this.gamesCard = gamesCard;
    this.hour = hour;
    this.meridian = meridian;
    this.minute = minute;
    this.month = month;
    this.moreSettingsCard = moreSettingsCard;
    this.moreSettingsImage = moreSettingsImage;
    this.separador = separador;
    this.startupShowCard = startupShowCard;
    this.startupShowImage = startupShowImage;
    this.superTvCard = superTvCard;
    this.tiktokCard = tiktokCard;
    this.tiktokImage = tiktokImage;
    this.watchmyshowimage = watchmyshowimage;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without layout parameters from any
   * parent and stays unattached.
   */
  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned View is always the layout's own root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The cast comes first, before any assignment to id, and throws a ClassCastException for a
      // root of the wrong type. The first possible break still follows an assignment, which keeps
      // id definitely assigned after the block.
      BrowseFrameLayout appsBackground = (BrowseFrameLayout) rootView;

      // Each lookup searches below rootView for the ID and yields null if it is absent.
      // findChildViewById returns a generic type inferred from the variable, so a view of another
      // class under this ID fails with a ClassCastException at the assignment.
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

      id = R.id.find_my_show_image;
      ImageView findMyShowImage = ViewBindings.findChildViewById(rootView, id);
      if (findMyShowImage == null) {
        break missingId;
      }

      id = R.id.games_card;
      CardView gamesCard = ViewBindings.findChildViewById(rootView, id);
      if (gamesCard == null) {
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

      id = R.id.more_settings_image;
      ImageView moreSettingsImage = ViewBindings.findChildViewById(rootView, id);
      if (moreSettingsImage == null) {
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

      id = R.id.startup_show_image;
      ImageView startupShowImage = ViewBindings.findChildViewById(rootView, id);
      if (startupShowImage == null) {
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

      id = R.id.tiktok_image;
      ImageView tiktokImage = ViewBindings.findChildViewById(rootView, id);
      if (tiktokImage == null) {
        break missingId;
      }

      // This lookup runs last, so this ID is reported only when every earlier lookup succeeded.
      id = R.id.watchmyshowimage;
      ImageView watchmyshowimage = ViewBindings.findChildViewById(rootView, id);
      if (watchmyshowimage == null) {
        break missingId;
      }

      // rootView is cast once more here, yielding the reference already stored in appsBackground.
      return new FragmentAppsBinding((BrowseFrameLayout) rootView, appsBackground, day,
          findMyShowCard, findMyShowImage, gamesCard, hour, meridian, minute, month,
          moreSettingsCard, moreSettingsImage, separador, startupShowCard, startupShowImage,
          superTvCard, tiktokCard, tiktokImage, watchmyshowimage);
    }
    // Reached only on failure: getResourceName converts id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
