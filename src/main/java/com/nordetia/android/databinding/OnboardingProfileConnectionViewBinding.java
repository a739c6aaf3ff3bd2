/*
 * Binds the onboarding_profile_connection_view layout, whose LinearLayout root must hold an
 * OutlineButton with ID connect_profile_button and a FlatButton with ID skip_button. The inflate
 * overloads create the root and pass it to bind. bind finds both buttons in that order and builds
 * the binding only when both are present.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.views.components.FlatButton;
import com.nordetia.android.views.components.OutlineButton;

/**
 * Binds the onboarding_profile_connection_view layout, whose root is a LinearLayout, and holds its required children.
 */
public final class OnboardingProfileConnectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment in bind carries the checked cast, so a different view class under this ID
   * causes ClassCastException there.
   */
  @NonNull
  public final OutlineButton connectProfileButton;

  @NonNull
  public final FlatButton skipButton;

  private OnboardingProfileConnectionViewBinding(@NonNull LinearLayout rootView, @NonNull OutlineButton connectProfileButton, @NonNull FlatButton skipButton) {
    this.rootView = rootView;
    this.connectProfileButton = connectProfileButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingProfileConnectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingProfileConnectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it must be non-null only when attachToParent is true, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.onboarding_profile_connection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingProfileConnectionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.connect_profile_button;
      OutlineButton connectProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (connectProfileButton == null) {
        break missingId;
      }

      // Reached only if connect_profile_button exists, so when both buttons are missing the
      // message names connect_profile_button.
      id = R.id.skip_button;
      FlatButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      return new OnboardingProfileConnectionViewBinding((LinearLayout) rootView, connectProfileButton, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
