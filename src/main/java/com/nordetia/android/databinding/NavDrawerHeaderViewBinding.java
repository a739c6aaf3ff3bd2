/*
 * Binds the nav_drawer_header_view layout, whose LinearLayout root must contain six children: an
 * ImageView, three TextViews, a ConstraintLayout and a ToggleButton. bind looks them up in
 * declaration order and throws on the first one missing. Both inflate overloads end there, and the
 * private constructor is reached only after every lookup has succeeded.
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

/**
 * Binds the navigation drawer's header: avatar, greeting, current group with its picker toggle, and the connect-profiles entry.
 */
public final class NavDrawerHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView userName;

  /**
   * Held apart from groupPicker and groupToggle; the lookup does not check that those two actually
   * sit inside it.
   */
  @NonNull
  public final ConstraintLayout groupPickerContainer;

  /**
   * Typed as TextView. It is looked up after group_picker_container, so if both are missing the
   * container is the one reported.
   */
  @NonNull
  public final TextView groupPicker;

  /**
   * A view with this ID that is not a ToggleButton throws ClassCastException during bind, not the
   * missing-view exception.
   */
  @NonNull
  public final ToggleButton groupToggle;

  @NonNull
  public final TextView connectProfiles;

  private NavDrawerHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView userName, @NonNull ConstraintLayout groupPickerContainer, @NonNull TextView groupPicker, @NonNull ToggleButton groupToggle, @NonNull TextView connectProfiles) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.userName = userName;
    this.groupPickerContainer = groupPickerContainer;
    this.groupPicker = groupPicker;
    this.groupToggle = groupToggle;
    this.connectProfiles = connectProfiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so the value passed to bind is always the
    // inflated root.
    View root = inflater.inflate(R.layout.nav_drawer_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerHeaderViewBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.group_picker_container;
      ConstraintLayout groupPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupPickerContainer == null) {
        break missingId;
      }

      id = R.id.group_picker;
      TextView groupPicker = ViewBindings.findChildViewById(rootView, id);
      if (groupPicker == null) {
        break missingId;
      }

      // Example: with group_toggle and connect_profiles both absent, id holds R.id.group_toggle at
      // the break, so the message names group_toggle.
      id = R.id.group_toggle;
      ToggleButton groupToggle = ViewBindings.findChildViewById(rootView, id);
      if (groupToggle == null) {
        break missingId;
      }

      id = R.id.connect_profiles;
      TextView connectProfiles = ViewBindings.findChildViewById(rootView, id);
      if (connectProfiles == null) {
        break missingId;
      }

      return new NavDrawerHeaderViewBinding((LinearLayout) rootView, avatar, userName, groupPickerContainer, groupPicker, groupToggle, connectProfiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
