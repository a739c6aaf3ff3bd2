/*
 * Binds the notifications_publishing_post_status_row_item layout, whose LinearLayout root holds
 * two groups of four views. Each group has a container, an icon, a count text and a message text,
 * one group named for failed posts and one for successful ones. The inflate methods build the tree
 * and pass its root to bind. bind requires all eight views, checking the failed group before the
 * success group, and builds the binding only when every lookup succeeds. Choosing which group is
 * shown, and filling in the texts, is left to the code that holds the binding.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class NotificationsPublishingPostStatusRowItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other row bindings, and
   * getRoot keeps that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout postFailedContainer;

  @NonNull
  public final ImageView postFailedIcon;

  @NonNull
  public final TextView postFailedNewCount;

  @NonNull
  public final TextView postFailedText;

  @NonNull
  public final ConstraintLayout postSuccessContainer;

  @NonNull
  public final ImageView postSuccessIcon;

  @NonNull
  public final TextView postSuccessNewCount;

  @NonNull
  public final TextView postSuccessText;

  /**
   * Private so every instance comes from bind, with all eight views already checked for null.
   */
  private NotificationsPublishingPostStatusRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout postFailedContainer, @NonNull ImageView postFailedIcon,
      @NonNull TextView postFailedNewCount, @NonNull TextView postFailedText,
      @NonNull ConstraintLayout postSuccessContainer, @NonNull ImageView postSuccessIcon,
      @NonNull TextView postSuccessNewCount, @NonNull TextView postSuccessText) {
    this.rootView = rootView;
    this.postFailedContainer = postFailedContainer;
    this.postFailedIcon = postFailedIcon;
    this.postFailedNewCount = postFailedNewCount;
    this.postFailedText = postFailedText;
    this.postSuccessContainer = postSuccessContainer;
    this.postSuccessIcon = postSuccessIcon;
    this.postSuccessNewCount = postSuccessNewCount;
    this.postSuccessText = postSuccessText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsPublishingPostStatusRowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsPublishingPostStatusRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, and only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.notifications_publishing_post_status_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsPublishingPostStatusRowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both groups are required even though they are named for opposite outcomes. A layout missing
    // the whole failed group reports post_failed_container, the first id tried, and never reaches
    // the success views.
    missingId: {
      id = R.id.post_failed_container;
      // The ConstraintLayout cast happens at this assignment, so a view with this id but another
      // class throws ClassCastException.
      ConstraintLayout postFailedContainer = ViewBindings.findChildViewById(rootView, id);
      if (postFailedContainer == null) {
        break missingId;
      }

      id = R.id.post_failed_icon;
      ImageView postFailedIcon = ViewBindings.findChildViewById(rootView, id);
      if (postFailedIcon == null) {
        break missingId;
      }

      id = R.id.post_failed_new_count;
      TextView postFailedNewCount = ViewBindings.findChildViewById(rootView, id);
      if (postFailedNewCount == null) {
        break missingId;
      }

      id = R.id.post_failed_text;
      TextView postFailedText = ViewBindings.findChildViewById(rootView, id);
      if (postFailedText == null) {
        break missingId;
      }

      id = R.id.post_success_container;
      ConstraintLayout postSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (postSuccessContainer == null) {
        break missingId;
      }

      id = R.id.post_success_icon;
      ImageView postSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (postSuccessIcon == null) {
        break missingId;
      }

      id = R.id.post_success_new_count;
      TextView postSuccessNewCount = ViewBindings.findChildViewById(rootView, id);
      if (postSuccessNewCount == null) {
        break missingId;
      }

      id = R.id.post_success_text;
      TextView postSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (postSuccessText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight lookups
      // have passed.
      return new NotificationsPublishingPostStatusRowItemBinding((LinearLayout) rootView,
          postFailedContainer, postFailedIcon, postFailedNewCount, postFailedText,
          postSuccessContainer, postSuccessIcon, postSuccessNewCount, postSuccessText);
    }
    // Example: with only post_success_new_count absent, the first six lookups pass, the seventh
    // breaks out, and the message names post_success_new_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
