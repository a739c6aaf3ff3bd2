/*
 * Holds typed references to the views of the feed_messages_config layout: a toolbar, a list, a
 * progress bar and two plain View dividers. The inflate methods create the tree and pass it to
 * bind. bind searches for five ids in turn and stops at the first one that is absent, reporting it
 * in a NullPointerException. The root is cast to LinearLayout only when the instance is built, so
 * a root of another type fails with ClassCastException after all five lookups have succeeded.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FeedMessagesConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar listProgress;

  @NonNull
  public final ListView messageConfigListView;

  @NonNull
  public final Toolbar messageConfigToolbar;

  @NonNull
  public final View toolbarDivider;

  private FeedMessagesConfigBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ProgressBar listProgress, @NonNull ListView messageConfigListView,
      @NonNull Toolbar messageConfigToolbar, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.divider = divider;
    this.listProgress = listProgress;
    this.messageConfigListView = messageConfigListView;
    this.messageConfigToolbar = messageConfigToolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedMessagesConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedMessagesConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the parent only
    // shapes the layout parameters during inflation. When attachToParent is true, the parent must
    // not be null.
    View root = inflater.inflate(R.layout.feed_messages_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedMessagesConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned just before each search, a break leaves it naming the missing view.
    // If divider and list_progress are found but message_config_list_view is not, the toolbar and
    // toolbar_divider searches never run.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list_progress;
      ProgressBar listProgress = ViewBindings.findChildViewById(rootView, id);
      if (listProgress == null) {
        break missingId;
      }

      id = R.id.message_config_list_view;
      ListView messageConfigListView = ViewBindings.findChildViewById(rootView, id);
      if (messageConfigListView == null) {
        break missingId;
      }

      id = R.id.message_config_toolbar;
      Toolbar messageConfigToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messageConfigToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      return new FeedMessagesConfigBinding((LinearLayout) rootView, divider, listProgress,
          messageConfigListView, messageConfigToolbar, toolbarDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
