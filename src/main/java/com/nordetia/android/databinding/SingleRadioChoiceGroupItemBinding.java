/*
 * Binds the radio choice group item layout, whose FrameLayout root holds one
 * FilterRadioButtonItemView. bind finds that child by id and wraps both views. A missing child
 * ends in a NullPointerException naming group_item_radio_button.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView;

public final class SingleRadioChoiceGroupItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilterRadioButtonItemView groupItemRadioButton;

  private SingleRadioChoiceGroupItemBinding(@NonNull FrameLayout rootView,
      @NonNull FilterRadioButtonItemView groupItemRadioButton) {
    this.rootView = rootView;
    this.groupItemRadioButton = groupItemRadioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRadioChoiceGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRadioChoiceGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout root, not the parent, is kept. With attachToParent true, it is appended
    // to parent after inflation, so bind always receives the FrameLayout root.
    View root = inflater.inflate(R.layout.single_radio_choice_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRadioChoiceGroupItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.group_item_radio_button;
      // The generic lookup takes its FilterRadioButtonItemView type from this declaration. A view
      // with this id but of another type fails with ClassCastException rather than returning null.
      FilterRadioButtonItemView groupItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (groupItemRadioButton == null) {
        break missingId;
      }

      return new SingleRadioChoiceGroupItemBinding((FrameLayout) rootView, groupItemRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
