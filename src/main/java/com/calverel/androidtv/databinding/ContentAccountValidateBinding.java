/*
 * Wraps a layout whose root is a ConstraintLayout and exposes no child views, so binding is only a
 * null check and a cast of the root. Both inflate overloads end in bind, and getRoot returns that
 * same root view.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calverel.androidtv.R;

public final class ContentAccountValidateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentAccountValidateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAccountValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAccountValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_account_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAccountValidateBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check, and it reports a null root by name before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    return new ContentAccountValidateBinding((ConstraintLayout) rootView);
  }
}
