/*
 * Holds typed references to a radio-button filter row laid out in a ConstraintLayout: an avatar
 * area (container, image, badge and text), a RadioButton, a title, a subtitle and an end icon.
 * inflate builds R.layout.filter_radio_button_item_view and delegates to bind. bind resolves eight
 * children by ID in a fixed order and throws, naming the first one that is absent. filterRadioRoot
 * is the root itself, not a looked-up child.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FilterRadioButtonItemViewBinding implements ViewBinding {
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

  /**
   * Same object as rootView; bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout filterRadioRoot;

  @NonNull
  public final ImageView iconEndView;

  @NonNull
  public final RadioButton radioButtonView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FilterRadioButtonItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarView, @NonNull ImageView avatarViewBadge,
      @NonNull FrameLayout avatarViewContainer, @NonNull TextView avatarViewText,
      @NonNull ConstraintLayout filterRadioRoot, @NonNull ImageView iconEndView,
      @NonNull RadioButton radioButtonView, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.avatarViewBadge = avatarViewBadge;
    this.avatarViewContainer = avatarViewContainer;
    this.avatarViewText = avatarViewText;
    this.filterRadioRoot = filterRadioRoot;
    this.iconEndView = iconEndView;
    this.radioButtonView = radioButtonView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRadioButtonItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRadioButtonItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_radio_button_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a view already added to parent (when attachToParent is true) stays there.
    return bind(root);
  }

  @NonNull
  public static FilterRadioButtonItemViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID for the error message.
    int id;
    // Lookups run in field order, so with avatar_view_text and subtitle both absent, the message
    // names avatar_view_text.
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

      // The root doubles as filter_radio_root. This cast runs after the four avatar lookups but
      // before icon_end_view, so a root of the wrong type that also lacks avatar_view reports the
      // missing ID rather than a ClassCastException.
      ConstraintLayout filterRadioRoot = (ConstraintLayout) rootView;

      id = R.id.icon_end_view;
      ImageView iconEndView = ViewBindings.findChildViewById(rootView, id);
      if (iconEndView == null) {
        break missingId;
      }

      id = R.id.radio_button_view;
      // The result is typed as RadioButton, so a view under this ID of an unrelated class fails on
      // assignment with ClassCastException.
      RadioButton radioButtonView = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonView == null) {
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

      // Arguments follow the constructor, where filterRadioRoot comes between avatarViewText and
      // iconEndView. subtitle and title share a type, so swapping them would compile yet bind each
      // field to the other view.
      return new FilterRadioButtonItemViewBinding((ConstraintLayout) rootView, avatarView,
          avatarViewBadge, avatarViewContainer, avatarViewText, (ConstraintLayout) rootView,
          iconEndView, radioButtonView, subtitle, title);
    }
    // id names the lookup that failed; for example, it is radio_button_view when every earlier
    // child was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
