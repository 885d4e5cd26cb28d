/*
 * Binds the fragment_home_java layout, whose root is a FrameLayout and which exposes no child
 * views. bind therefore only checks and casts the root, and inflate just builds the tree and
 * passes it on.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverel.androidtv.R;

public final class FragmentHomeJavaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentHomeJavaBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeJavaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching happens below, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home_java, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeJavaBinding bind(@NonNull View rootView) {
    // With no child lookups to perform, this null check and the cast below are the only
    // validation, and the exception names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentHomeJavaBinding((FrameLayout) rootView);
  }
}
