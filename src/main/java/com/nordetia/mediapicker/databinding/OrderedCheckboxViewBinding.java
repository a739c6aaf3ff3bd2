/*
 * Binds the ordered_checkbox_view layout: a FrameLayout root with an icon and an order text view.
 * inflate creates the tree and passes the root to bind, which finds select_item_icon and then
 * select_item_order. bind returns a binding holding both, or throws a NullPointerException that
 * names the first one absent.
 */
package com.nordetia.mediapicker.databinding;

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

import com.nordetia.mediapicker.R;

public final class OrderedCheckboxViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView selectItemIcon;

  @NonNull
  public final TextView selectItemOrder;

  private OrderedCheckboxViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView selectItemIcon, @NonNull TextView selectItemOrder) {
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
    // Inflating with parent but without attaching keeps parent's layout parameters on the root and
    // returns the root itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ordered_checkbox_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderedCheckboxViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.select_item_icon;
      ImageView selectItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectItemIcon == null) {
        break missingId;
      }

      id = R.id.select_item_order;
      // This lookup is reached only after the icon was found, so a missing order text leaves id at
      // select_item_order.
      TextView selectItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (selectItemOrder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new OrderedCheckboxViewBinding((FrameLayout) rootView, selectItemIcon, selectItemOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
