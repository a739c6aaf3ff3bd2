/*
 * Wraps the filter_switch_item_row_item layout, whose root is a FilterSwitchItemView, and binds no
 * children. Both inflate overloads end in bind, which rejects a null root and casts it.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.filterswitch.FilterSwitchItemView;

public final class FilterSwitchItemRowItemBinding implements ViewBinding {
  @NonNull
  private final FilterSwitchItemView rootView;

  private FilterSwitchItemRowItemBinding(@NonNull FilterSwitchItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilterSwitchItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSwitchItemRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSwitchItemRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself. The addView below attaches it only when asked,
    // and it needs a parent then.
    View root = inflater.inflate(R.layout.filter_switch_item_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSwitchItemRowItemBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at runtime, so this check gives a clear message before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FilterSwitchItemRowItemBinding((FilterSwitchItemView) rootView);
  }
}
