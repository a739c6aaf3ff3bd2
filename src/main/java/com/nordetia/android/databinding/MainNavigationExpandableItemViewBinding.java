/*
 * Binds the main_navigation_expandable_item_view layout, a LinearLayout root with six required
 * children: a ConstraintLayout, an ImageView, two TextViews, a ToggleButton and a LinearLayout.
 * The inflate overloads inflate the layout and defer to bind, which checks the children in
 * declaration order and builds the binding only when none is missing.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class MainNavigationExpandableItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView isNewLabel;

  /**
   * The view with id sub_list_toggle must be a ToggleButton, or the typed assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ToggleButton subListToggle;

  @NonNull
  public final LinearLayout subListView;

  @NonNull
  public final TextView titleView;

  private MainNavigationExpandableItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull TextView isNewLabel,
      @NonNull ToggleButton subListToggle, @NonNull LinearLayout subListView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.isNewLabel = isNewLabel;
    this.subListToggle = subListToggle;
    this.subListView = subListView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationExpandableItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationExpandableItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so inflation never attaches; the parent only
    // shapes the root's layout params, and attaching waits for the explicit addView below.
    View root = inflater.inflate(R.layout.main_navigation_expandable_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationExpandableItemViewBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order container, icon, is_new_label, sub_list_toggle, sub_list_view,
    // title_view, and id is set before each one, so a break leaves it on the first absent child.
    // With icon and title_view both missing, the message names icon.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.is_new_label;
      TextView isNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (isNewLabel == null) {
        break missingId;
      }

      id = R.id.sub_list_toggle;
      ToggleButton subListToggle = ViewBindings.findChildViewById(rootView, id);
      if (subListToggle == null) {
        break missingId;
      }

      id = R.id.sub_list_view;
      LinearLayout subListView = ViewBindings.findChildViewById(rootView, id);
      if (subListView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new MainNavigationExpandableItemViewBinding((LinearLayout) rootView, container, icon,
          isNewLabel, subListToggle, subListView, titleView);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know,
    // and that exception then propagates instead of the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
