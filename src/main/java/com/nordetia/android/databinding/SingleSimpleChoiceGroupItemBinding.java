/*
 * Binds the simple choice group item layout: a FrameLayout root and one FilterSimpleItemView found
 * by id. inflate always defers to bind, which either returns both views or throws
 * NullPointerException naming group_item_simple_button.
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
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemView;

public final class SingleSimpleChoiceGroupItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilterSimpleItemView groupItemSimpleButton;

  private SingleSimpleChoiceGroupItemBinding(@NonNull FrameLayout rootView,
      @NonNull FilterSimpleItemView groupItemSimpleButton) {
    this.rootView = rootView;
    this.groupItemSimpleButton = groupItemSimpleButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is detached and has no parent-made layout params; a caller
   * adding it later supplies those.
   */
  @NonNull
  public static SingleSimpleChoiceGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSimpleChoiceGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_simple_choice_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSimpleChoiceGroupItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // With only one child, id can only be R.id.group_item_simple_button when the break is taken,
    // so the error always names that view.
    missingId: {
      id = R.id.group_item_simple_button;
      FilterSimpleItemView groupItemSimpleButton = ViewBindings.findChildViewById(rootView, id);
      if (groupItemSimpleButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view whose root is not a
      // FrameLayout.
      return new SingleSimpleChoiceGroupItemBinding((FrameLayout) rootView, groupItemSimpleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
