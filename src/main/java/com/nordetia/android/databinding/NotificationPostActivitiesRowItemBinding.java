/*
 * Binds the views of the notification_post_activities_row_item layout to typed fields, so callers
 * reach them without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both routes end in bind, which checks
 * the seven required children in a fixed order and only then calls the private constructor. An
 * instance keeps its root and child references in final fields and never reassigns them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class NotificationPostActivitiesRowItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type keeps it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarBadgeContainerView;

  @NonNull
  public final ImageView avatarBadgeView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView notificationPostSubTitleView;

  @NonNull
  public final TextView timestampView;

  /**
   * Private, so bind is the only caller; by then every argument has passed a null check, which is
   * what makes the NonNull markers on the public fields hold.
   */
  private NotificationPostActivitiesRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarBadgeContainerView, @NonNull ImageView avatarBadgeView,
      @NonNull ImageView avatarView, @NonNull TextView contentView, @NonNull View dividerView,
      @NonNull TextView notificationPostSubTitleView, @NonNull TextView timestampView) {
    this.rootView = rootView;
    this.avatarBadgeContainerView = avatarBadgeContainerView;
    this.avatarBadgeView = avatarBadgeView;
    this.avatarView = avatarView;
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.notificationPostSubTitleView = notificationPostSubTitleView;
    this.timestampView = timestampView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPostActivitiesRowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated detached, and its root gets no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPostActivitiesRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout's own root rather
    // than the parent. Attaching is done by hand below, so passing true with a null parent calls
    // addView on null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.notification_post_activities_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPostActivitiesRowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found, and the
    // lookups after it never run.
    missingId: {
      id = R.id.avatar_badge_container_view;
      FrameLayout avatarBadgeContainerView = ViewBindings.findChildViewById(rootView, id);
      if (avatarBadgeContainerView == null) {
        break missingId;
      }

      id = R.id.avatar_badge_view;
      ImageView avatarBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (avatarBadgeView == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.notification_post_sub_title_view;
      TextView notificationPostSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPostSubTitleView == null) {
        break missingId;
      }

      id = R.id.timestamp_view;
      TextView timestampView = ViewBindings.findChildViewById(rootView, id);
      if (timestampView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new NotificationPostActivitiesRowItemBinding((ConstraintLayout) rootView,
          avatarBadgeContainerView, avatarBadgeView, avatarView, contentView, dividerView,
          notificationPostSubTitleView, timestampView);
    }
    // Example: with only avatar_view absent, id still holds R.id.avatar_view, getResourceName
    // returns a name of the form package:id/avatar_view, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
