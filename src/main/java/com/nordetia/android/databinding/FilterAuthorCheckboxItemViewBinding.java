/*
 * Binds the filter_author_checkbox_item_view layout, a ConstraintLayout root holding two
 * ImageViews, a CheckBox and two TextViews. Both inflate methods funnel into bind, which searches
 * avatar_view, checkbox_view, online_status, subtitle and title in that order. The first absent id
 * ends the search with a NullPointerException carrying its resource name. The root is cast to
 * ConstraintLayout only after all five are found.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FilterAuthorCheckboxItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final CheckBox checkboxView;

  @NonNull
  public final ImageView onlineStatus;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FilterAuthorCheckboxItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarView, @NonNull CheckBox checkboxView,
      @NonNull ImageView onlineStatus, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.checkboxView = checkboxView;
    this.onlineStatus = onlineStatus;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAuthorCheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach set to false, so it affects only layout
   * parameters. Joining the parent happens through addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static FilterAuthorCheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_author_checkbox_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAuthorCheckboxItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If avatar_view and checkbox_view are found but online_status is not, id is left at
    // online_status when the block is exited, so the message names it and subtitle and title are
    // never searched.
    missingId: {
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.checkbox_view;
      CheckBox checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.online_status;
      ImageView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FilterAuthorCheckboxItemViewBinding((ConstraintLayout) rootView, avatarView,
          checkboxView, onlineStatus, subtitle, title);
    }
    // getResourceName converts the numeric id to a package:type/entry string, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
