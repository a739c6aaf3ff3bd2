/*
 * Holds typed references to a checkbox filter row laid out in a ConstraintLayout: an avatar area
 * (container, image, badge and text), a CheckBox, a title, a subtitle and an end icon. inflate
 * builds R.layout.filter_checkbox_item_view and delegates to bind. bind resolves eight children by
 * ID in a fixed order and throws, naming the first one that is absent. filterCheckboxRoot is not
 * looked up; it is taken from the root itself.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FilterCheckboxItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView avatarViewBadge;

  @NonNull
  public final FrameLayout avatarViewContainer;

  @NonNull
  public final TextView avatarViewText;

  @NonNull
  public final CheckBox checkboxView;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout filterCheckboxRoot;

  @NonNull
  public final ImageView iconEndView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FilterCheckboxItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarView, @NonNull ImageView avatarViewBadge,
      @NonNull FrameLayout avatarViewContainer, @NonNull TextView avatarViewText,
      @NonNull CheckBox checkboxView, @NonNull ConstraintLayout filterCheckboxRoot,
      @NonNull ImageView iconEndView, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.avatarViewBadge = avatarViewBadge;
    this.avatarViewContainer = avatarViewContainer;
    this.avatarViewText = avatarViewText;
    this.checkboxView = checkboxView;
    this.filterCheckboxRoot = filterCheckboxRoot;
    this.iconEndView = iconEndView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_checkbox_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the view is already added to parent, so an exception from bind
    // leaves it there.
    return bind(root);
  }

  @NonNull
  public static FilterCheckboxItemViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID for the error message.
    int id;
    // The lookup order decides which ID is reported when several are absent. A layout lacking both
    // avatar_view and title reports avatar_view, since that one is checked first.
    missingId: {
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.avatar_view_badge;
      ImageView avatarViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (avatarViewBadge == null) {
        break missingId;
      }

      id = R.id.avatar_view_container;
      FrameLayout avatarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarViewContainer == null) {
        break missingId;
      }

      id = R.id.avatar_view_text;
      TextView avatarViewText = ViewBindings.findChildViewById(rootView, id);
      if (avatarViewText == null) {
        break missingId;
      }

      id = R.id.checkbox_view;
      CheckBox checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      // No lookup or null check happens here, because the root doubles as filter_checkbox_root. A
      // root that is not a ConstraintLayout throws ClassCastException at this point, before
      // icon_end_view, subtitle and title are searched.
      ConstraintLayout filterCheckboxRoot = (ConstraintLayout) rootView;

      id = R.id.icon_end_view;
      ImageView iconEndView = ViewBindings.findChildViewById(rootView, id);
      if (iconEndView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      // findChildViewById searches only beneath rootView, so this title belongs to this row even
      // though other layouts in the package also use R.id.title.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. subtitle and title share a type, so swapping
      // them would still compile but bind each field to the other view.
      return new FilterCheckboxItemViewBinding((ConstraintLayout) rootView, avatarView,
          avatarViewBadge, avatarViewContainer, avatarViewText, checkboxView,
          (ConstraintLayout) rootView, iconEndView, subtitle, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
