/*
 * Binds the utility_bar_chip layout, whose root is a single Chip with no id-bound children, so
 * bind does no lookups and only checks and casts the root.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.nordetia.android.R;

public final class UtilityBarChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private UtilityBarChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilityBarChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilityBarChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the Chip itself because attachToRoot is false; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.utility_bar_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilityBarChipBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message "rootView" rather than reaching the cast, where
    // null would pass.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a Chip.
    return new UtilityBarChipBinding((Chip) rootView);
  }
}
