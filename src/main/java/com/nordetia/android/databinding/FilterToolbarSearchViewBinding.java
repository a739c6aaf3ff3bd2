/*
 * Wraps the view tree of the filter_toolbar_search_view layout and keeps direct references to its
 * root and twelve child views. Both inflate overloads end in bind, and bind can also be called on
 * an existing tree. bind looks up each child by id in a fixed order and builds an instance only
 * after every lookup has returned a view, so no field of a finished binding is null. There is no
 * shared or mutable state: each call yields a new, immutable holder.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.nestedscrollview.MaxHeightNestedScrollView;
import com.nordetia.android.legacy.views.search.SearchBarView;

/**
 * All fields are final and are set once in the private constructor, so a binding always points at
 * the same views as the tree it was built from.
 */
public final class FilterToolbarSearchViewBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaxHeightNestedScrollView chipGroupScrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final FrameLayout endIconContainer;

  @NonNull
  public final ImageView handleBar;

  @NonNull
  public final FrameLayout overflowContainer;

  @NonNull
  public final ImageView overflowIcon;

  @NonNull
  public final SearchBarView searchBarView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final FrameLayout startIconContainer;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already null-checked.
   */
  private FilterToolbarSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull MaxHeightNestedScrollView chipGroupScrollView,
      @NonNull View divider, @NonNull ImageView endIcon, @NonNull FrameLayout endIconContainer,
      @NonNull ImageView handleBar, @NonNull FrameLayout overflowContainer,
      @NonNull ImageView overflowIcon, @NonNull SearchBarView searchBarView,
      @NonNull ImageView startIcon, @NonNull FrameLayout startIconContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.chipGroupScrollView = chipGroupScrollView;
    this.divider = divider;
    this.endIcon = endIcon;
    this.endIconContainer = endIconContainer;
    this.handleBar = handleBar;
    this.overflowContainer = overflowContainer;
    this.overflowIcon = overflowIcon;
    this.searchBarView = searchBarView;
    this.startIcon = startIcon;
    this.startIconContainer = startIconContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When attachToRoot is true, LayoutInflater returns
    // the parent instead of the layout root, and bind would then search the wrong view; here
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.filter_toolbar_search_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every id below, or the cast in the return
   * statement throws ClassCastException.
   */
  @NonNull
  public static FilterToolbarSearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is set before each lookup, a break leaves id on the view just found missing.
    // Checks run in field order: if both end_icon and title are absent, the message names
    // end_icon.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_group_scroll_view;
      MaxHeightNestedScrollView chipGroupScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupScrollView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.end_icon_container;
      FrameLayout endIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (endIconContainer == null) {
        break missingId;
      }

      id = R.id.handle_bar;
      ImageView handleBar = ViewBindings.findChildViewById(rootView, id);
      if (handleBar == null) {
        break missingId;
      }

      id = R.id.overflow_container;
      FrameLayout overflowContainer = ViewBindings.findChildViewById(rootView, id);
      if (overflowContainer == null) {
        break missingId;
      }

      id = R.id.overflow_icon;
      ImageView overflowIcon = ViewBindings.findChildViewById(rootView, id);
      if (overflowIcon == null) {
        break missingId;
      }

      id = R.id.search_bar_view;
      SearchBarView searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.start_icon_container;
      FrameLayout startIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (startIconContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new FilterToolbarSearchViewBinding((ConstraintLayout) rootView, chipGroup,
          chipGroupScrollView, divider, endIcon, endIconContainer, handleBar, overflowContainer,
          overflowIcon, searchBarView, startIcon, startIconContainer, title);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
