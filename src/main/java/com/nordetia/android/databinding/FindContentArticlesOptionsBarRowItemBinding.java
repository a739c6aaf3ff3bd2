/*
 * Binds the find_content_articles_options_bar_row_item layout, which has no child views with ids,
 * so the binding holds only its FrameLayout root.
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

public final class FindContentArticlesOptionsBarRowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FindContentArticlesOptionsBarRowItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindContentArticlesOptionsBarRowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentArticlesOptionsBarRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root, not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.find_content_articles_options_bar_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentArticlesOptionsBarRowItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. @NonNull is not
    // enforced at runtime, so a null argument is rejected here rather than being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FindContentArticlesOptionsBarRowItemBinding((FrameLayout) rootView);
  }
}
