/*
 * Binds the pending_message_details_event_item layout. inflate builds the tree and bind resolves
 * six child IDs under its root before constructing the binding. The root is stored twice, as
 * rootView and as the public parent field. Every field is non-null once an instance exists, and
 * the first missing ID in lookup order is reported through a NullPointerException.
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

public final class PendingMessageDetailsEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorDisplayName;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final TextView eventAge;

  @NonNull
  public final TextView notifiedUsers;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up an ID.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private PendingMessageDetailsEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorDisplayName, @NonNull ImageView avatarIcon,
      @NonNull TextView eventAge, @NonNull TextView notifiedUsers,
      @NonNull ConstraintLayout parent, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.authorDisplayName = authorDisplayName;
    this.avatarIcon = avatarIcon;
    this.eventAge = eventAge;
    this.notifiedUsers = notifiedUsers;
    this.parent = parent;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingMessageDetailsEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingMessageDetailsEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but the view is not attached yet;
    // attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.pending_message_details_event_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingMessageDetailsEventItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can name the view that failed.
    int id;
    missingId: {
      id = R.id.author_display_name;
      TextView authorDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (authorDisplayName == null) {
        break missingId;
      }

      id = R.id.avatar_icon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.event_age;
      TextView eventAge = ViewBindings.findChildViewById(rootView, id);
      if (eventAge == null) {
        break missingId;
      }

      id = R.id.notified_users;
      TextView notifiedUsers = ViewBindings.findChildViewById(rootView, id);
      if (notifiedUsers == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out of the block. A root that is not a
      // ConstraintLayout fails at this cast with ClassCastException, before primary_text is tried.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new PendingMessageDetailsEventItemBinding((ConstraintLayout) rootView, authorDisplayName,
          avatarIcon, eventAge, notifiedUsers, parent, primaryText, secondaryText);
    }
    // Example: with secondary_text absent and the rest present, id still holds
    // R.id.secondary_text, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
