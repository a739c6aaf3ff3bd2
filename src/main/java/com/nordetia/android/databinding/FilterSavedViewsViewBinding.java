/*
 * Binds the filter_saved_views_view layout, whose root is itself a RecyclerView, to a typed
 * holder. Callers can inflate the layout through either inflate overload or pass an already
 * inflated view to bind. Both routes end in bind, which wraps the one view object as both the root
 * and savedViewsRecyclerView.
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

public final class FilterSavedViewsViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Points to the same object as rootView, because bind passes the one view for both.
   */
  @NonNull
  public final RecyclerView savedViewsRecyclerView;

  private FilterSavedViewsViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView savedViewsRecyclerView) {
    this.rootView = rootView;
    this.savedViewsRecyclerView = savedViewsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSavedViewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSavedViewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so parent only supplies layout parameters.
    // Attaching is done by hand below, and that needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.filter_saved_views_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSavedViewsViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with a ClassCastException.
    RecyclerView savedViewsRecyclerView = (RecyclerView) rootView;

    return new FilterSavedViewsViewBinding((RecyclerView) rootView, savedViewsRecyclerView);
  }
}
