/*
 * Binds the general filter bottom sheet, a vertical layout with an item-style filter toolbar and a
 * frame that serves as a container. Either inflate overload builds the tree and hands its root to
 * bind. bind finds the container first and the toolbar second, and stops at the first one absent
 * with an error naming it.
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

public final class ReminderFilterGeneralBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FilterToolbarItemView filterToolbar;

  private ReminderFilterGeneralBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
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
  public static ReminderFilterGeneralBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderFilterGeneralBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching applies its layout params and returns the sheet's own root.
    // attachToParent true then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.reminder_filter_general_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderFilterGeneralBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break leaves it pointing at the missing child
    // for the message below.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filter_toolbar;
      // filter_toolbar is typed FilterToolbarItemView in this layout, unlike the search variant,
      // so a view of another class under this id fails with ClassCastException on assignment.
      FilterToolbarItemView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout for the cast to pass.
      return new ReminderFilterGeneralBottomSheetFragmentBinding((LinearLayout) rootView, container,
          filterToolbar);
    }
    // Reached only through a break. The resource name makes the message identify which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
