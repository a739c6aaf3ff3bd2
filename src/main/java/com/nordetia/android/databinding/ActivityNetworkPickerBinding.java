/*
 * Binds the activity_network_picker layout to typed fields for its toolbar and a FrameLayout
 * container. inflate builds the view tree and passes it to bind. bind looks up the two children by
 * id in order and either returns a binding holding them or throws a NullPointerException naming
 * the first missing id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ActivityNetworkPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar profilePickerToolbar;

  @NonNull
  public final FrameLayout profilesContainer;

  private ActivityNetworkPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar profilePickerToolbar, @NonNull FrameLayout profilesContainer) {
    this.rootView = rootView;
    this.profilePickerToolbar = profilePickerToolbar;
    this.profilesContainer = profilesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root and not the parent; the view is
    // added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.activity_network_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkPickerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If the toolbar is found but profiles_container is not, id ends as R.id.profiles_container
      // and the message names that resource.
      id = R.id.profile_picker_toolbar;
      Toolbar profilePickerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profilePickerToolbar == null) {
        break missingId;
      }

      id = R.id.profiles_container;
      FrameLayout profilesContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilesContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityNetworkPickerBinding((ConstraintLayout) rootView, profilePickerToolbar,
          profilesContainer);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
