/*
 * Binds one row of a keyword notification settings list: a RelativeLayout holding the keyword's
 * name, a checkbox and an icon. inflate creates the row and passes it to bind, which looks up the
 * three children by id. bind stops at the first absent child with an exception; otherwise it wraps
 * them in this holder through the private constructor.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class KeywordNotificationSettingsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView keywordName;

  /**
   * Only a reference; its checked state and any listeners are left entirely to the caller.
   */
  @NonNull
  public final CheckBox networkNotificationSettingsCheckbox;

  /**
   * Typed as AppCompatImageView, so the view under this id must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView networkNotificationSettingsImage;

  private KeywordNotificationSettingsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView keywordName, @NonNull CheckBox networkNotificationSettingsCheckbox,
      @NonNull AppCompatImageView networkNotificationSettingsImage) {
    this.rootView = rootView;
    this.keywordName = keywordName;
    this.networkNotificationSettingsCheckbox = networkNotificationSettingsCheckbox;
    this.networkNotificationSettingsImage = networkNotificationSettingsImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordNotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordNotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the row's layout params can be built for it;
    // the row is added to it below only when attachToParent asks for that.
    View root = inflater.inflate(R.layout.keyword_notification_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordNotificationSettingsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // For example, with the keyword name present but the checkbox absent, the second check breaks
    // and the message names the network_notification_settings_checkbox resource.
    missingId: {
      id = R.id.keyword_name;
      TextView keywordName = ViewBindings.findChildViewById(rootView, id);
      if (keywordName == null) {
        break missingId;
      }

      id = R.id.network_notification_settings_checkbox;
      CheckBox networkNotificationSettingsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationSettingsCheckbox == null) {
        break missingId;
      }

      id = R.id.network_notification_settings_image;
      AppCompatImageView networkNotificationSettingsImage =
          ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationSettingsImage == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after all three lookups pass.
      return new KeywordNotificationSettingsItemBinding((RelativeLayout) rootView, keywordName,
          networkNotificationSettingsCheckbox, networkNotificationSettingsImage);
    }
    // Builds the message from the resource name, so the failure points at an id in the layout
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
