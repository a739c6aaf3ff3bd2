/*
 * Wraps R.layout.engagement_options_bar_row_item, whose only bound view is its FrameLayout root;
 * no child views are looked up. The inflate overloads create the view and bind casts it, so
 * getRoot() returns exactly the inflated view.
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

public final class EngagementOptionsBarRowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EngagementOptionsBarRowItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EngagementOptionsBarRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EngagementOptionsBarRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.engagement_options_bar_row_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EngagementOptionsBarRowItemBinding bind(@NonNull View rootView) {
    // Casting null does not throw, and nothing else touches rootView here, so without this
    // explicit check a null would slip into the binding unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EngagementOptionsBarRowItemBinding((FrameLayout) rootView);
  }
}
