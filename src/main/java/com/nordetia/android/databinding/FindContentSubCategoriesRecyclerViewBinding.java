/*
 * Wraps the find_content_sub_categories_recycler_view layout, which consists of one RecyclerView
 * serving as its own root. bind takes that view, checks and casts it, and stores it twice, so
 * subCategoriesRecyclerView and getRoot are the same instance.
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

public final class FindContentSubCategoriesRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView subCategoriesRecyclerView;

  private FindContentSubCategoriesRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView subCategoriesRecyclerView) {
    this.rootView = rootView;
    this.subCategoriesRecyclerView = subCategoriesRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FindContentSubCategoriesRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentSubCategoriesRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call itself never attaches, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.find_content_sub_categories_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentSubCategoriesRecyclerViewBinding bind(@NonNull View rootView) {
    // Without this check, a null argument would pass the cast below and yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException.
    RecyclerView subCategoriesRecyclerView = (RecyclerView) rootView;

    return new FindContentSubCategoriesRecyclerViewBinding((RecyclerView) rootView,
        subCategoriesRecyclerView);
  }
}
