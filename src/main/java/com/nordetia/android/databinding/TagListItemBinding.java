/*
 * Binds one row of the tag_list_item layout, holding a divider, a name text and a selection
 * checkbox under a ConstraintLayout root. inflate creates the row and calls bind, which looks up
 * the three children in order, throwing for the first one missing, and stores them as final
 * fields.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class TagListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tagListItemName;

  @NonNull
  public final CheckBox tagListItemSelection;

  private TagListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tagListItemName, @NonNull CheckBox tagListItemSelection) {
    this.rootView = rootView;
    this.divider = divider;
    this.tagListItemName = tagListItemName;
    this.tagListItemSelection = tagListItemSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tag_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagListItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried. For example, if divider is found but tag_list_item_name is not,
    // the exception names tag_list_item_name and the checkbox is never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tag_list_item_name;
      TextView tagListItemName = ViewBindings.findChildViewById(rootView, id);
      if (tagListItemName == null) {
        break missingId;
      }

      id = R.id.tag_list_item_selection;
      CheckBox tagListItemSelection = ViewBindings.findChildViewById(rootView, id);
      if (tagListItemSelection == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; the root must be a ConstraintLayout or the cast
      // throws.
      return new TagListItemBinding((ConstraintLayout) rootView, divider, tagListItemName,
          tagListItemSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
