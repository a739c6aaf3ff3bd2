/*
 * Binds the utility_bar_chip_view layout, whose root is a UtilityBarChipView with no bound
 * children. bind only checks the root for null and casts it, and both inflate overloads end there.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipView;

public final class UtilityBarChipViewBinding implements ViewBinding {
  @NonNull
  private final UtilityBarChipView rootView;

  private UtilityBarChipViewBinding(@NonNull UtilityBarChipView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UtilityBarChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilityBarChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilityBarChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the UtilityBarChipView itself, so attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.utility_bar_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilityBarChipViewBinding bind(@NonNull View rootView) {
    // Null input throws NullPointerException with the message "rootView"; a root of any other type
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UtilityBarChipViewBinding((UtilityBarChipView) rootView);
  }
}
