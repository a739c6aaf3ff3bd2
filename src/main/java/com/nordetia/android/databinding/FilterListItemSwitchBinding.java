/*
 * Holds typed references to a switch row: a LinearLayout root with a Switch and a TextView.
 * inflate builds R.layout.filter_list_item_switch and passes its root to bind. bind looks up the
 * two children by ID and reuses the root as filterSwitchRow.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FilterListItemSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch filterSwitch;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout filterSwitchRow;

  @NonNull
  public final TextView filterText;

  private FilterListItemSwitchBinding(@NonNull LinearLayout rootView, @NonNull Switch filterSwitch,
      @NonNull LinearLayout filterSwitchRow, @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterSwitch = filterSwitch;
    this.filterSwitchRow = filterSwitchRow;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_list_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListItemSwitchBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.filter_switch;
      Switch filterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterSwitch == null) {
        break missingId;
      }

      // The cast runs only after filter_switch is found, so if the switch is absent, bind reports
      // its ID rather than failing on the root's type. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout filterSwitchRow = (LinearLayout) rootView;

      // For example, a layout with filter_switch but no filter_text reaches this lookup and
      // breaks, and the message names filter_text.
      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      return new FilterListItemSwitchBinding((LinearLayout) rootView, filterSwitch,
          filterSwitchRow, filterText);
    }
    // id holds whichever of the two lookups failed; getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
