/*
 * Binds the profile header layout, a LinearLayout root holding a handle TextView and a name
 * TextView. inflate inflates R.layout.profile_header_view and passes the root to bind. bind looks
 * up both children and builds the binding only if both are found; otherwise it throws with the
 * missing ID's resource name.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ProfileHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileHandle;

  @NonNull
  public final TextView profileName;

  private ProfileHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull TextView profileHandle,
      @NonNull TextView profileName) {
    this.rootView = rootView;
    this.profileHandle = profileHandle;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The handle is looked up first, so if both views are missing the error names
      // profile_handle.
      id = R.id.profile_handle;
      TextView profileHandle = ViewBindings.findChildViewById(rootView, id);
      if (profileHandle == null) {
        break missingId;
      }

      // The ID resource here is profile_name, which is a different ID from the profileName used by
      // ProfileBinding.
      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ProfileHeaderViewBinding((LinearLayout) rootView, profileHandle, profileName);
    }
    // By this point id holds the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
