/*
 * Gives typed access to the eight named children of the notification_row_item layout, whose root
 * is a ConstraintLayout. The inflate methods create the view tree and pass its root to bind, and
 * callers holding an existing root can call bind directly. bind looks up each required child under
 * that root and builds the binding only when all are present. When one is missing, it throws a
 * NullPointerException naming that child's resource instead.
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

public final class NotificationRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final FrameLayout avatarIconContainer;

  @NonNull
  public final ImageView avatarIconRes;

  @NonNull
  public final ImageView avatarSubIcon;

  @NonNull
  public final TextView notificationItemContent;

  @NonNull
  public final TextView notificationItemTimestamp;

  @NonNull
  public final TextView notificationSubtitle;

  /**
   * Only reached from bind, after every view has been found, so the instance is never built with a
   * null child.
   */
  private NotificationRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull ImageView avatarIcon,
      @NonNull FrameLayout avatarIconContainer, @NonNull ImageView avatarIconRes,
      @NonNull ImageView avatarSubIcon, @NonNull TextView notificationItemContent,
      @NonNull TextView notificationItemTimestamp, @NonNull TextView notificationSubtitle) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.avatarIcon = avatarIcon;
    this.avatarIconContainer = avatarIconContainer;
    this.avatarIconRes = avatarIconRes;
    this.avatarSubIcon = avatarSubIcon;
    this.notificationItemContent = notificationItemContent;
    this.notificationItemTimestamp = notificationItemTimestamp;
    this.notificationSubtitle = notificationSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed to the inflater, while attaching is left to the check
    // below. A caller that passes attachToParent true must supply a non-null parent.
    View root = inflater.inflate(R.layout.notification_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out of this labelled block to
    // the error path below.
    missingId: {
      id = R.id.avatar_container;
      // findChildViewById is generic, so the cast to FrameLayout happens at this assignment. A
      // view with this id but of another class throws ClassCastException rather than taking the
      // missing-view path.
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatar_icon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.avatar_icon_container;
      FrameLayout avatarIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarIconContainer == null) {
        break missingId;
      }

      id = R.id.avatar_icon_res;
      ImageView avatarIconRes = ViewBindings.findChildViewById(rootView, id);
      if (avatarIconRes == null) {
        break missingId;
      }

      id = R.id.avatar_sub_icon;
      ImageView avatarSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarSubIcon == null) {
        break missingId;
      }

      id = R.id.notification_item_content;
      TextView notificationItemContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemContent == null) {
        break missingId;
      }

      id = R.id.notification_item_timestamp;
      TextView notificationItemTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTimestamp == null) {
        break missingId;
      }

      id = R.id.notification_subtitle;
      TextView notificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubtitle == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. Several share a type, so a
      // swap would still compile but bind the wrong view to a field.
      return new NotificationRowItemBinding((ConstraintLayout) rootView, avatarContainer, avatarIcon,
          avatarIconContainer, avatarIconRes, avatarSubIcon, notificationItemContent,
          notificationItemTimestamp, notificationSubtitle);
    }
    // Turns the numeric id left by the failed step into its resource name, for example
    // package:id/notification_subtitle when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
