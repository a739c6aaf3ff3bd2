/*
 * Binds the reminder detail screen so callers get typed references to its app bar, profile area,
 * date bar, scrolling content and footer controls. Inflation builds the tree and hands its root to
 * bind, which looks up all twelve children in a fixed order and stops at the first one absent. The
 * binding only holds references to views owned by the inflated hierarchy and keeps no other state,
 * so it is valid for as long as that hierarchy is.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.datebar.DateBarView;
import com.nordetia.android.legacy.views.filledbutton.FilledButtonView;
import com.nordetia.android.legacy.views.profile.avatar.AvatarView;
import com.nordetia.android.legacy.views.profile.header.HeaderView;

public final class ReminderDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView complete;

  @NonNull
  public final FragmentContainerView content;

  @NonNull
  public final DateBarView dateBar;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final Toolbar messageDetailToolbar;

  @NonNull
  public final AvatarView profileAvatar;

  @NonNull
  public final ConstraintLayout profileBar;

  @NonNull
  public final HeaderView profileHeader;

  @NonNull
  public final NestedScrollView reminderContent;

  @NonNull
  public final FilledButtonView share;

  private ReminderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView complete, @NonNull FragmentContainerView content,
      @NonNull DateBarView dateBar, @NonNull ImageView delete, @NonNull LinearLayout footer,
      @NonNull Toolbar messageDetailToolbar, @NonNull AvatarView profileAvatar,
      @NonNull ConstraintLayout profileBar, @NonNull HeaderView profileHeader,
      @NonNull NestedScrollView reminderContent, @NonNull FilledButtonView share) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.complete = complete;
    this.content = content;
    this.dateBar = dateBar;
    this.delete = delete;
    this.footer = footer;
    this.messageDetailToolbar = messageDetailToolbar;
    this.profileAvatar = profileAvatar;
    this.profileBar = profileBar;
    this.profileHeader = profileHeader;
    this.reminderContent = reminderContent;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params without attaching,
    // and returns the inflated root rather than the parent. That is the view bind needs.
    View root = inflater.inflate(R.layout.reminder_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The single-argument overload always passes
      // null and false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break exits with id naming the view that was missing.
    // Lookups run in field order, so if footer and share are both absent, the search stops at
    // footer and the error names footer.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches beneath the root and returns null when nothing has the id. Its
      // generic result is cast on assignment, so a view with the right id but the wrong class
      // throws ClassCastException here.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.complete;
      ImageView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date_bar;
      DateBarView dateBar = ViewBindings.findChildViewById(rootView, id);
      if (dateBar == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.message_detail_toolbar;
      Toolbar messageDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailToolbar == null) {
        break missingId;
      }

      id = R.id.profile_avatar;
      AvatarView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profile_bar;
      // profileBar is looked up as a ConstraintLayout of its own, separate from the root, so the
      // cast on assignment expects that class for this id too.
      ConstraintLayout profileBar = ViewBindings.findChildViewById(rootView, id);
      if (profileBar == null) {
        break missingId;
      }

      id = R.id.profile_header;
      HeaderView profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.reminder_content;
      NestedScrollView reminderContent = ViewBindings.findChildViewById(rootView, id);
      if (reminderContent == null) {
        break missingId;
      }

      id = R.id.share;
      FilledButtonView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // All twelve lookups succeeded before this point, so every field is non-null. The root is
      // cast to ConstraintLayout, and another root class fails here.
      return new ReminderDetailBinding((ConstraintLayout) rootView, appBar, complete, content,
          dateBar, delete, footer, messageDetailToolbar, profileAvatar, profileBar, profileHeader,
          reminderContent, share);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message identifies the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
