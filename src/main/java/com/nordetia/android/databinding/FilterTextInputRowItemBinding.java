/*
 * Wraps the filter_text_input_row_item layout, whose root is a FilterTextInputItemView, with no
 * child fields. The inflate overloads delegate to bind, which null-checks and casts the root.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.textinput.FilterTextInputItemView;

public final class FilterTextInputRowItemBinding implements ViewBinding {
  @NonNull
  private final FilterTextInputItemView rootView;

  private FilterTextInputRowItemBinding(@NonNull FilterTextInputItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilterTextInputItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTextInputRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTextInputRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The manual addView attaches the view only when asked and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.filter_text_input_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTextInputRowItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is some other view type.
    return new FilterTextInputRowItemBinding((FilterTextInputItemView) rootView);
  }
}
