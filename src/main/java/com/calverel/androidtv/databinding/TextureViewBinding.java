/*
 * Wraps the texture_view layout, whose root is a TextureView itself; with no child ids to resolve,
 * bind reduces to a null check and a cast, and getRoot returns that same TextureView.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverel.androidtv.R;

public final class TextureViewBinding implements ViewBinding {
  @NonNull
  private final TextureView rootView;

  private TextureViewBinding(@NonNull TextureView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextureView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, the addView below does it
    // and needs a non-null parent, otherwise NullPointerException is thrown.
    View root = inflater.inflate(R.layout.texture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextureViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextureViewBinding((TextureView) rootView);
  }
}
