/*
 * Binds one network-location row: a ConstraintLayout holding a divider, an action text and a label
 * text. The inflate overloads create the row and pass its root to bind. bind finds the three
 * children by id, in field order, and builds the binding from them. If any is absent, bind throws
 * a NullPointerException whose message carries that child's resource name.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class LocationNetworkItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemAction;

  @NonNull
  public final TextView itemLabel;

  private LocationNetworkItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView itemAction, @NonNull TextView itemLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemAction = itemAction;
    this.itemLabel = itemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationNetworkItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationNetworkItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout parameters. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.location_network_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationNetworkItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // divider is typed as plain View, so any view with that id satisfies the lookup. item_action
    // and item_label must be TextViews, or the assignment throws ClassCastException. The first
    // null result breaks out with id set to the missing view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_action;
      TextView itemAction = ViewBindings.findChildViewById(rootView, id);
      if (itemAction == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException otherwise.
      return new LocationNetworkItemViewBinding((ConstraintLayout) rootView, divider, itemAction,
          itemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
