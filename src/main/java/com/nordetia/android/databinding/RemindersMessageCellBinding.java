/*
 * Binds one reminders message cell, presumably a list row, with views for author avatar and
 * header, body text, scrollable media, a relative timestamp and a footer. Inflation creates the
 * cell and hands its root to bind. bind resolves all six children in field order and fails naming
 * the first one missing. A recycled row can be bound again by passing its existing root to bind
 * instead of inflating anew.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.ScrollableMediaView;
import com.nordetia.android.legacy.views.footer.FooterView;
import com.nordetia.android.legacy.views.profile.avatar.AvatarView;
import com.nordetia.android.legacy.views.profile.header.HeaderView;

public final class RemindersMessageCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final FooterView footer;

  @NonNull
  public final ScrollableMediaView mediaContent;

  @NonNull
  public final AvatarView profileAvatar;

  @NonNull
  public final HeaderView profileHeader;

  @NonNull
  public final TextView relativeTimestamp;

  private RemindersMessageCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyText, @NonNull FooterView footer,
      @NonNull ScrollableMediaView mediaContent, @NonNull AvatarView profileAvatar,
      @NonNull HeaderView profileHeader, @NonNull TextView relativeTimestamp) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.footer = footer;
    this.mediaContent = mediaContent;
    this.profileAvatar = profileAvatar;
    this.profileHeader = profileHeader;
    this.relativeTimestamp = relativeTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindersMessageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindersMessageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list cells, parent is usually the list. Passing it with attachToRoot false gives the row
    // the list's layout params while leaving attachment to the list, which is what attachToParent
    // false preserves.
    View root = inflater.inflate(R.layout.reminders_message_cell, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The single-argument overload passes null
      // and false, so it never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindersMessageCellBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break carries out the id of the missing view. For
    // example, if the media view and the timestamp are both absent, the search stops at
    // media_content and the error names it.
    missingId: {
      id = R.id.body_text;
      // findChildViewById returns null when no descendant has the id. A view with the id but
      // another class throws ClassCastException on this assignment instead of taking the
      // missing-view path.
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.footer;
      // FooterView and HeaderView come from shared view classes, so the same id must map to those
      // exact classes in this layout for the cast to pass.
      FooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.media_content;
      ScrollableMediaView mediaContent = ViewBindings.findChildViewById(rootView, id);
      if (mediaContent == null) {
        break missingId;
      }

      id = R.id.profile_avatar;
      AvatarView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profile_header;
      HeaderView profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.relative_timestamp;
      TextView relativeTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (relativeTimestamp == null) {
        break missingId;
      }

      // Every lookup succeeded, so all six fields are non-null. The root must be a
      // ConstraintLayout for this cast.
      return new RemindersMessageCellBinding((ConstraintLayout) rootView, bodyText, footer,
          mediaContent, profileAvatar, profileHeader, relativeTimestamp);
    }
    // Reached only via a break. getResourceName converts the stored id to its resource name, so
    // the message identifies the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
