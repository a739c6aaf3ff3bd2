/*
 * Wraps the utility_bar_view layout and exposes its chip-only view and search bar view as final
 * fields on a FrameLayout root. Callers either inflate through one of the two inflate overloads,
 * both of which end in bind, or call bind on a root they have already inflated. bind succeeds only
 * when both children are found; otherwise it throws and names the first id it could not resolve.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipOnlyView;
import com.nordetia.android.legacy.views.search.utilitybar.UtilityBarSearchView;

public final class UtilityBarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UtilityBarChipOnlyView chipOnlyView;

  @NonNull
  public final UtilityBarSearchView searchBarView;

  private UtilityBarViewBinding(@NonNull FrameLayout rootView,
      @NonNull UtilityBarChipOnlyView chipOnlyView, @NonNull UtilityBarSearchView searchBarView) {
    this.rootView = rootView;
    this.chipOnlyView = chipOnlyView;
    this.searchBarView = searchBarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilityBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilityBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens only through addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.utility_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilityBarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, with chip_only_view first. If both views are absent, only
    // chip_only_view is reported, because the first break skips the second lookup.
    missingId: {
      id = R.id.chip_only_view;
      UtilityBarChipOnlyView chipOnlyView = ViewBindings.findChildViewById(rootView, id);
      if (chipOnlyView == null) {
        break missingId;
      }

      id = R.id.search_bar_view;
      UtilityBarSearchView searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups have
      // already passed.
      return new UtilityBarViewBinding((FrameLayout) rootView, chipOnlyView, searchBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
