/*
 * Binds the user picker item layout: a RelativeLayout root with an image, a name text, a status
 * view, a status text and an AppCompatCheckBox. bind finds the five children in that order, stops
 * at the first absent one, and returns a holder whose fields stay fixed to that view tree. The
 * three-argument inflate attaches by hand, so bind always receives the RelativeLayout root.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class SproutUserPickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sproutUserImageView;

  @NonNull
  public final TextView sproutUserName;

  /**
   * Typed only as View, so a widget of any type with this id passes the lookup. Callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View sproutUserOnlineStatus;

  @NonNull
  public final TextView sproutUserOnlineStatusText;

  /**
   * Typed as AppCompatCheckBox, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox sproutUserRadio;

  private SproutUserPickerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sproutUserImageView, @NonNull TextView sproutUserName,
      @NonNull View sproutUserOnlineStatus, @NonNull TextView sproutUserOnlineStatusText,
      @NonNull AppCompatCheckBox sproutUserRadio) {
    this.rootView = rootView;
    this.sproutUserImageView = sproutUserImageView;
    this.sproutUserName = sproutUserName;
    this.sproutUserOnlineStatus = sproutUserOnlineStatus;
    this.sproutUserOnlineStatusText = sproutUserOnlineStatusText;
    this.sproutUserRadio = sproutUserRadio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SproutUserPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SproutUserPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sprout_user_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SproutUserPickerItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Checks run in declaration order. If both the name and the status text are missing, only the
    // name's id appears in the message.
    missingId: {
      id = R.id.sprout_user_image_view;
      ImageView sproutUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (sproutUserImageView == null) {
        break missingId;
      }

      id = R.id.sprout_user_name;
      TextView sproutUserName = ViewBindings.findChildViewById(rootView, id);
      if (sproutUserName == null) {
        break missingId;
      }

      id = R.id.sprout_user_online_status;
      View sproutUserOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (sproutUserOnlineStatus == null) {
        break missingId;
      }

      id = R.id.sprout_user_online_status_text;
      TextView sproutUserOnlineStatusText = ViewBindings.findChildViewById(rootView, id);
      if (sproutUserOnlineStatusText == null) {
        break missingId;
      }

      id = R.id.sprout_user_radio;
      AppCompatCheckBox sproutUserRadio = ViewBindings.findChildViewById(rootView, id);
      if (sproutUserRadio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; all five children
      // have already been checked by then.
      return new SproutUserPickerItemBinding((RelativeLayout) rootView, sproutUserImageView,
          sproutUserName, sproutUserOnlineStatus, sproutUserOnlineStatusText, sproutUserRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
