/*
 * Binds the profile_avatar_view layout, whose FrameLayout root contains two images and a text
 * view. inflate creates the tree and calls bind. bind looks up three child IDs, and stores the
 * root both as rootView and as the public avatarContainer. An instance exists only when every
 * lookup succeeds; otherwise the first missing ID is named in a NullPointerException.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ProfileAvatarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarBadge;

  /**
   * Same object as rootView, taken by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView avatarText;

  /**
   * Private, so instances are built only by bind after all of its checks pass.
   */
  private ProfileAvatarViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatarBadge, @NonNull FrameLayout avatarContainer,
      @NonNull TextView avatarText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBadge = avatarBadge;
    this.avatarContainer = avatarContainer;
    this.avatarText = avatarText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through the explicit addView,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.profile_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAvatarViewBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_badge;
      ImageView avatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (avatarBadge == null) {
        break missingId;
      }

      // This step does no lookup and cannot break out of the block, but a non-FrameLayout root
      // fails here with ClassCastException before avatar_text is checked.
      FrameLayout avatarContainer = (FrameLayout) rootView;

      id = R.id.avatar_text;
      TextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      return new ProfileAvatarViewBinding((FrameLayout) rootView, avatar, avatarBadge,
          avatarContainer, avatarText);
    }
    // Example: with avatar_text absent and both images present, id holds R.id.avatar_text, and
    // that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
