/*
 * Binds the splash layout to typed fields so callers can reach its one ImageView without a lookup.
 * inflate builds the view tree and hands the root to bind. bind checks that the view exists and
 * returns a binding whose fields are all set.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class ActivitySplashWatchMyShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashLogo;

  private ActivitySplashWatchMyShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashWatchMyShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashWatchMyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root, which still gets
    // layout params from a non-null parent. Attaching happens next, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash_watch_my_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashWatchMyShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root makes bind throw
      // ClassCastException rather than the missing-view error.
      return new ActivitySplashWatchMyShowBinding((ConstraintLayout) rootView, splashLogo);
    }
    // This is reached only through the break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
