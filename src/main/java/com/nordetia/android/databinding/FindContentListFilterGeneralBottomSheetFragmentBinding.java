/*
 * Binds a sheet layout: a root LinearLayout with a FrameLayout container and a
 * FilterToolbarItemView. inflate creates the tree and bind finds the container first, then the
 * toolbar, stopping at the first missing one. The binding exposes only these two children and
 * binds nothing nested inside the container.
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

/**
 * Binds the find_content_list_filter_general_bottom_sheet_fragment layout, whose root is a LinearLayout, and holds its required children.
 */
public final class FindContentListFilterGeneralBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain FrameLayout; the binding exposes it but binds none of its contents.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FilterToolbarItemView filterToolbar;

  private FindContentListFilterGeneralBottomSheetFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull FilterToolbarItemView filterToolbar) {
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
  public static FindContentListFilterGeneralBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentListFilterGeneralBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException before
    // bind runs.
    View root = inflater.inflate(R.layout.find_content_list_filter_general_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentListFilterGeneralBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filter_toolbar;
      // findChildViewById is generic, so the type check happens at this assignment: a view under
      // filter_toolbar of another class throws ClassCastException rather than returning null.
      FilterToolbarItemView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      // Both children exist when control reaches here; the root cast fails if the layout root is
      // not a LinearLayout.
      return new FindContentListFilterGeneralBottomSheetFragmentBinding((LinearLayout) rootView, container, filterToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
