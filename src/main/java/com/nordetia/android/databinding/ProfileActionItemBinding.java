/*
 * Binds the profile_action_item layout, whose ConstraintLayout root holds an action icon, an
 * avatar image and a handle text. inflate builds the tree and passes its root to bind. bind finds
 * the three children in order, constructs the binding only after all succeed, and otherwise throws
 * a NullPointerException naming the first missing ID.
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

public final class ProfileActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userHandle;

  /**
   * Private and called only from bind, so all three view fields are non-null.
   */
  private ProfileActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIcon, @NonNull ImageView userAvatar, @NonNull TextView userHandle) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.userAvatar = userAvatar;
    this.userHandle = userHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters without attaching; attachment is done by the explicit
    // addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.profile_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActionItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the failing ID.
    int id;
    missingId: {
      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_handle;
      TextView userHandle = ViewBindings.findChildViewById(rootView, id);
      if (userHandle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires a ConstraintLayout root.
      return new ProfileActionItemBinding((ConstraintLayout) rootView, actionIcon, userAvatar,
          userHandle);
    }
    // Example: if user_handle is missing but both images exist, id holds R.id.user_handle, and
    // getResourceName turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
