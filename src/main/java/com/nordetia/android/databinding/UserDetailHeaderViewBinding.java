/*
 * Binds the user_detail_header_view layout to typed fields: a RelativeLayout root with an
 * ImageView, two TextViews and an AppCompatImageView. inflate builds the root and passes it to
 * bind. bind resolves the four ids in order and either constructs the binding or throws naming the
 * first absent view.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class UserDetailHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final AppCompatImageView networkIcon;

  @NonNull
  public final TextView userSubText;

  private UserDetailHeaderViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView displayName, @NonNull AppCompatImageView networkIcon,
      @NonNull TextView userSubText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.displayName = displayName;
    this.networkIcon = networkIcon;
    this.userSubText = userSubText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.user_detail_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run avatar, display_name, network_icon, user_sub_text. If avatar and user_sub_text
      // are both absent, only avatar appears in the message.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.display_name;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.network_icon;
      AppCompatImageView networkIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkIcon == null) {
        break missingId;
      }

      id = R.id.user_sub_text;
      TextView userSubText = ViewBindings.findChildViewById(rootView, id);
      if (userSubText == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, so every field is non-null.
      return new UserDetailHeaderViewBinding((RelativeLayout) rootView, avatar, displayName,
          networkIcon, userSubText);
    }
    // Here id is the id of the lookup that returned null. getResourceName gives its full
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
