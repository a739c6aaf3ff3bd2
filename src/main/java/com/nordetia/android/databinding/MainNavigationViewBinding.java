/*
 * Binds the main_navigation_view layout by holding only its LinearLayout root; no child views are
 * looked up, so bind does nothing beyond a null check and a cast.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;

public final class MainNavigationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MainNavigationViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated view is attached only by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationViewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, and the cast would accept null, so this
    // check is what turns a null root into a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainNavigationViewBinding((LinearLayout) rootView);
  }
}
