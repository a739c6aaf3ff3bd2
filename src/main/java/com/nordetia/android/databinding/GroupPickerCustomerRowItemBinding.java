/*
 * Binds a customer row of the group picker: a root LinearLayout with two TextViews. inflate builds
 * the row and bind finds the name view first, then the count view, throwing on the first one
 * missing. The constructor is private, so each row binding holds both text views.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds a customer header row of the group picker: the customer's name and notification count.
 */
public final class GroupPickerCustomerRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerName;

  /**
   * A TextView, so any count must be turned into text before it is shown; the binding does no
   * formatting.
   */
  @NonNull
  public final TextView notificationCount;

  private GroupPickerCustomerRowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView customerName, @NonNull TextView notificationCount) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.notificationCount = notificationCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupPickerCustomerRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupPickerCustomerRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows the parent is usually supplied so the row gets layout params for that parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.group_picker_customer_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupPickerCustomerRowItemBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.notification_count;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      // Both arguments are TextViews, so swapping them would compile but put each view in the
      // other's field.
      return new GroupPickerCustomerRowItemBinding((LinearLayout) rootView, customerName, notificationCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
