/*
 * Binds the reminder feed layout, a LinearLayout root holding a media RecyclerView and two
 * CopyExpandTextLayout views for the caption and first comment. Use inflate to build
 * R.layout.fragment_reminder_feed, or bind on a tree already inflated from it; bind resolves the
 * three children and constructs the binding only when all are present.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.expandabletext.CopyExpandTextLayout;

public final class FragmentReminderFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * caption and firstComment have the same type, so only their ids tell them apart; swapping the
   * ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final CopyExpandTextLayout caption;

  @NonNull
  public final CopyExpandTextLayout firstComment;

  @NonNull
  public final RecyclerView mediaView;

  private FragmentReminderFeedBinding(@NonNull LinearLayout rootView,
      @NonNull CopyExpandTextLayout caption, @NonNull CopyExpandTextLayout firstComment,
      @NonNull RecyclerView mediaView) {
    this.rootView = rootView;
    this.caption = caption;
    this.firstComment = firstComment;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_reminder_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderFeedBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the first missing view in the order caption, first_comment, media_view.
    missingId: {
      id = R.id.caption;
      CopyExpandTextLayout caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.first_comment;
      CopyExpandTextLayout firstComment = ViewBindings.findChildViewById(rootView, id);
      if (firstComment == null) {
        break missingId;
      }

      id = R.id.media_view;
      RecyclerView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another class throws ClassCastException.
      return new FragmentReminderFeedBinding((LinearLayout) rootView, caption, firstComment,
          mediaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
