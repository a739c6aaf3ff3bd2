/*
 * Binds the main_navigation_divider layout, whose FrameLayout root has no children the code needs,
 * so the binding holds only that root; both inflate overloads end in bind.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;

public final class MainNavigationDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MainNavigationDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while attachToRoot stays false; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_navigation_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationDividerBinding bind(@NonNull View rootView) {
    // No child lookups are made, so this null check and the FrameLayout cast are the only
    // validation; the cast alone would let a null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainNavigationDividerBinding((FrameLayout) rootView);
  }
}
