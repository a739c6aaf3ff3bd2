/*
 * Binds the filter_toolbar_view layout, which has the same structure as the search toolbar binding
 * but without the chip group, its scroll view or the search bar, so there are nine child views.
 * inflate always hands the freshly inflated root to bind. bind finds each child by id in a fixed
 * order and either returns a fully populated, immutable holder or throws naming the first missing
 * id.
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

import com.nordetia.android.R;

public final class FilterToolbarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView startIcon;

  @NonNull
  public final FrameLayout startIconContainer;

  @NonNull
  public final TextView title;

  /**
   * Only bind constructs instances, so every argument has already passed a null check.
   */
  private FilterToolbarViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView endIcon, @NonNull FrameLayout endIconContainer,
      @NonNull ImageView handleBar, @NonNull FrameLayout overflowContainer,
      @NonNull ImageView overflowIcon, @NonNull ImageView startIcon,
      @NonNull FrameLayout startIconContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.endIcon = endIcon;
    this.endIconContainer = endIconContainer;
    this.handleBar = handleBar;
    this.overflowContainer = overflowContainer;
    this.overflowIcon = overflowIcon;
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
  public static FilterToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are dropped, so a caller that needs them
    // should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. Attaching is done by
    // hand just below, which keeps bind searching the layout and not the parent.
    View root = inflater.inflate(R.layout.filter_toolbar_view, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterToolbarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run divider first and title last. If several views are absent, the exception
    // names only the earliest one in that order.
    missingId: {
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

      // Reached only when all nine lookups have returned non-null views.
      return new FilterToolbarViewBinding((ConstraintLayout) rootView, divider, endIcon,
          endIconContainer, handleBar, overflowContainer, overflowIcon, startIcon,
          startIconContainer, title);
    }
    // getResourceName gives the readable package:id/entry form of the id left set by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
