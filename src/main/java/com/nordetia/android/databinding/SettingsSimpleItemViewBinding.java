/*
 * Binds the settings_simple_item_view layout, whose root is a ConstraintLayout, to its header and
 * sub-header text views, icon and inset divider. The inflate overloads build the tree and pass it
 * to bind. bind finds all four children by id before the constructor runs, so a binding never
 * holds a missing view, and any absent id ends in an exception naming it.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class SettingsSimpleItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView iconView;

  /**
   * Typed as plain View, so any view class with R.id.inset_divider satisfies the lookup.
   */
  @NonNull
  public final View insetDivider;

  @NonNull
  public final TextView subHeaderTextView;

  private SettingsSimpleItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTextView, @NonNull ImageView iconView, @NonNull View insetDivider,
      @NonNull TextView subHeaderTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.iconView = iconView;
    this.insetDivider = insetDivider;
    this.subHeaderTextView = subHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type, unlike the sibling settings bindings, whose roots are
    // LinearLayouts.
    return rootView;
  }

  @NonNull
  public static SettingsSimpleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSimpleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.settings_simple_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSimpleItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this fixed order with id updated each time, so a break reports the first
    // absent view; if icon_view and sub_header_text_view are both missing, id/icon_view is named.
    missingId: {
      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.inset_divider;
      View insetDivider = ViewBindings.findChildViewById(rootView, id);
      if (insetDivider == null) {
        break missingId;
      }

      id = R.id.sub_header_text_view;
      TextView subHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderTextView == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new SettingsSimpleItemViewBinding((ConstraintLayout) rootView, headerTextView, iconView,
          insetDivider, subHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
