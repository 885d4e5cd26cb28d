/*
 * Wraps a layout whose root is a single SurfaceView with no children to look up. bind only checks
 * that view for null and casts it, and the binding exposes nothing but that root through getRoot.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverel.androidtv.R;

public final class SurfaceViewBinding implements ViewBinding {
  @NonNull
  private final SurfaceView rootView;

  private SurfaceViewBinding(@NonNull SurfaceView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SurfaceView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.surface_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurfaceViewBinding bind(@NonNull View rootView) {
    // bind does no id lookup, so this null check is its only validation apart from the cast below,
    // which throws ClassCastException if the root is not a SurfaceView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SurfaceViewBinding((SurfaceView) rootView);
  }
}
