/*
 * Holds typed references to a header row in a ConstraintLayout: a start barrier, a bulk-action
 * TextView, an icon, an end icon and a title. inflate builds R.layout.filter_header_item_view and
 * hands its root to bind. bind looks up all five children by ID and throws, naming the first one
 * that is absent. Only the root is cast without a lookup.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FilterHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout helper rather than a drawn view, yet it is required like the
   * others: if it is missing from the layout, bind fails before any other child is looked up.
   */
  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final TextView bulkActionView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private FilterHeaderItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierStart, @NonNull TextView bulkActionView, @NonNull ImageView endIcon,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrierStart = barrierStart;
    this.bulkActionView = bulkActionView;
    this.endIcon = endIcon;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the view is already in parent if bind throws.
    return bind(root);
  }

  @NonNull
  public static FilterHeaderItemViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.barrier_start;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.bulk_action_view;
      TextView bulkActionView = ViewBindings.findChildViewById(rootView, id);
      if (bulkActionView == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. endIcon and icon share a type, as do
      // bulkActionView and title, so a swap would compile but bind the wrong views.
      return new FilterHeaderItemViewBinding((ConstraintLayout) rootView, barrierStart,
          bulkActionView, endIcon, icon, title);
    }
    // id is the ID of the failed lookup. For example, it is end_icon when barrier_start and
    // bulk_action_view were found but end_icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
