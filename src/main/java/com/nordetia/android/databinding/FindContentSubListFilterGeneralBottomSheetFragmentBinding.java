/*
 * Gives typed access to the find_content_sub_list_filter_general_bottom_sheet_fragment layout, a
 * LinearLayout root with a FrameLayout container and a filter toolbar. Both inflate overloads end
 * in bind, which finds the two children by id in a fixed order and throws on the first one
 * missing. The root is used as given and is not looked up.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarItemView;

public final class FindContentSubListFilterGeneralBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FilterToolbarItemView filterToolbar;

  private FindContentSubListFilterGeneralBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull FilterToolbarItemView filterToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.filterToolbar = filterToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindContentSubListFilterGeneralBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentSubListFilterGeneralBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater produce layout params for it, while the false flag
    // leaves attachment to the addView call below.
    View root = inflater.inflate(R.layout.find_content_sub_list_filter_general_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentSubListFilterGeneralBottomSheetFragmentBinding bind(
      @NonNull View rootView) {
    // On a missing child view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.container;
      // container is checked first, so if both children are missing the message names container,
      // not filter_toolbar.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filter_toolbar;
      FilterToolbarItemView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after both children were found.
      return new FindContentSubListFilterGeneralBottomSheetFragmentBinding((LinearLayout) rootView,
          container, filterToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
