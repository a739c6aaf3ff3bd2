/*
 * Binds the utility_bar_chip_only_view layout, whose HorizontalScrollView root contains a
 * ChipGroup with id chip_group. bind finds the ChipGroup below the root and exposes the root
 * twice: through getRoot and through the horizontalScrollView field.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.nordetia.android.R;

public final class UtilityBarChipOnlyViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  private UtilityBarChipOnlyViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ChipGroup chipGroup, @NonNull HorizontalScrollView horizontalScrollView) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.horizontalScrollView = horizontalScrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilityBarChipOnlyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilityBarChipOnlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the scroll view itself for bind. The explicit addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.utility_bar_chip_only_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilityBarChipOnlyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup: if no chip_group view is found, the block breaks and the message
      // names chip_group.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The root is not looked up by id, because findChildViewById searches only below the root.
      // It is cast directly instead, and a root that is not a HorizontalScrollView throws
      // ClassCastException here.
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView;

      return new UtilityBarChipOnlyViewBinding((HorizontalScrollView) rootView, chipGroup,
          horizontalScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
