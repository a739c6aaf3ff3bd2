/*
 * Binding for the find_content_sub_list_filter_digest_fragment layout, whose only view is a
 * RecyclerView at the root. Inflation hands the view straight to bind, which performs no id
 * lookup, so recyclerView is simply the root under a second name.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;

public final class FindContentSubListFilterDigestFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FindContentSubListFilterDigestFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FindContentSubListFilterDigestFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentSubListFilterDigestFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_content_sub_list_filter_digest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentSubListFilterDigestFragmentBinding bind(@NonNull View rootView) {
    // Null is rejected here because casting null succeeds and would otherwise produce a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FindContentSubListFilterDigestFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}
