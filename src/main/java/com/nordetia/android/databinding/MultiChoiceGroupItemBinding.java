/*
 * Binds the multi_choice_group_item layout: a FrameLayout root holding one FilterCheckboxItemView
 * with ID group_item_checkbox. Both inflate overloads end in bind, which either returns a binding
 * with that checkbox set or throws NullPointerException naming the absent ID.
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
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView;

/**
 * Binds the multi_choice_group_item layout, whose root is a FrameLayout, and holds its required children.
 */
public final class MultiChoiceGroupItemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return the concrete type through a covariant override of
   * ViewBinding.getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilterCheckboxItemView groupItemCheckbox;

  private MultiChoiceGroupItemBinding(@NonNull FrameLayout rootView, @NonNull FilterCheckboxItemView groupItemCheckbox) {
    this.rootView = rootView;
    this.groupItemCheckbox = groupItemCheckbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiChoiceGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root stays detached until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiChoiceGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_choice_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiChoiceGroupItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.group_item_checkbox;
      FilterCheckboxItemView groupItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (groupItemCheckbox == null) {
        break missingId;
      }

      // The cast to FrameLayout runs after the lookup, so a root of the wrong type only shows up
      // once the checkbox has been found.
      return new MultiChoiceGroupItemBinding((FrameLayout) rootView, groupItemCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
