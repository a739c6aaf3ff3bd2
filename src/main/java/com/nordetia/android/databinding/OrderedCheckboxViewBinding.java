/*
 * Wraps the ordered_checkbox_view layout so callers get its root FrameLayout plus an ImageView and
 * a TextView without repeated lookups. Either inflate overload produces the view tree and hands it
 * to bind. bind resolves both children by ID and builds the immutable holder, and it can also be
 * called alone on a view tree inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the ordered_checkbox_view layout, whose root is a FrameLayout, and holds its required children.
 */
public final class OrderedCheckboxViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView selectItemIcon;

  @NonNull
  public final TextView selectItemOrder;

  private OrderedCheckboxViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView selectItemIcon, @NonNull TextView selectItemOrder) {
    this.rootView = rootView;
    this.selectItemIcon = selectItemIcon;
    this.selectItemOrder = selectItemOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderedCheckboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderedCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params here. The explicit addView below does the attaching, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ordered_checkbox_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderedCheckboxViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.select_item_icon;
      ImageView selectItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectItemIcon == null) {
        break missingId;
      }

      id = R.id.select_item_order;
      TextView selectItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (selectItemOrder == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found, so a root of another type
      // fails with ClassCastException rather than with the missing-ID error.
      return new OrderedCheckboxViewBinding((FrameLayout) rootView, selectItemIcon, selectItemOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
