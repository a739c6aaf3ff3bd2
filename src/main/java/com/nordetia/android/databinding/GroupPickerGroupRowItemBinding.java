/*
 * Binds a group row of the picker: a root LinearLayout with an ImageView and two TextViews.
 * inflate creates the row and bind resolves icon, group_name and profiles_count in that order,
 * stopping at the first one missing. Only bind calls the constructor, so a returned binding has
 * all three children set.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds a group row of the group picker: its colour icon, name and profile count.
 */
public final class GroupPickerGroupRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found first in bind; if it is missing, the error names icon whatever the state of the two text
   * views.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView profilesCount;

  private GroupPickerGroupRowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView groupName, @NonNull TextView profilesCount) {
    this.rootView = rootView;
    this.icon = icon;
    this.groupName = groupName;
    this.profilesCount = profilesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupPickerGroupRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupPickerGroupRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; addView is called on it directly.
    View root = inflater.inflate(R.layout.group_picker_group_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupPickerGroupRowItemBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // Trace: with icon and group_name present and profiles_count absent, id is
      // R.id.profiles_count at the break, so the message ends in id/profiles_count.
      id = R.id.profiles_count;
      TextView profilesCount = ViewBindings.findChildViewById(rootView, id);
      if (profilesCount == null) {
        break missingId;
      }

      // groupName and profilesCount are both TextViews, so their order here must match the
      // constructor or the fields would hold each other's views.
      return new GroupPickerGroupRowItemBinding((LinearLayout) rootView, icon, groupName, profilesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
