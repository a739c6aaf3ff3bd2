/*
 * Binds the reminder story list item layout: a ConstraintLayout root with a media container, a
 * ViewStub for the media frame, and two CopyExpandTextLayout views for the link and notes. inflate
 * builds R.layout.fragment_reminder_story_list_item and hands it to bind, which resolves the four
 * children in order and throws on the first one it cannot find.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.expandabletext.CopyExpandTextLayout;

public final class FragmentReminderStoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CopyExpandTextLayout linkUrl;

  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * bind finds this by id and stores it as a ViewStub, so the view with that id must still be a
   * stub in the tree when bind runs.
   */
  @NonNull
  public final ViewStub mediaFrame;

  @NonNull
  public final CopyExpandTextLayout notes;

  private FragmentReminderStoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CopyExpandTextLayout linkUrl, @NonNull FrameLayout mediaContainer,
      @NonNull ViewStub mediaFrame, @NonNull CopyExpandTextLayout notes) {
    this.rootView = rootView;
    this.linkUrl = linkUrl;
    this.mediaContainer = mediaContainer;
    this.mediaFrame = mediaFrame;
    this.notes = notes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderStoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderStoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_reminder_story_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderStoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it at the first missing view among
    // link_url, media_container, media_frame, notes.
    missingId: {
      id = R.id.link_url;
      CopyExpandTextLayout linkUrl = ViewBindings.findChildViewById(rootView, id);
      if (linkUrl == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.media_frame;
      ViewStub mediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mediaFrame == null) {
        break missingId;
      }

      id = R.id.notes;
      CopyExpandTextLayout notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentReminderStoryListItemBinding((ConstraintLayout) rootView, linkUrl,
          mediaContainer, mediaFrame, notes);
    }
    // Reached only through a break; getResourceName turns the saved id into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
