/*
 * Gives typed access to the views of the main_message_2 layout: an engagement message view, a
 * progress bar, three text views and the LinearLayout root. Both inflate overloads delegate to
 * bind, which can also wrap a root inflated elsewhere. bind finds each child in turn and reuses
 * the root as the message container. It creates the binding only when every child exists;
 * otherwise it throws with the missing id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.common.views.messagecell.EngagementMessageView;
import com.nordetia.android.legacy.views.SproutProgressBar;

public final class MainMessage2Binding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the same object as mainMessageContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EngagementMessageView engagementMessageView;

  /**
   * Taken from the root itself in bind, not searched for among the children.
   */
  @NonNull
  public final LinearLayout mainMessageContainer;

  @NonNull
  public final TextView showSelected;

  @NonNull
  public final TextView viewMoreMessages;

  @NonNull
  public final SproutProgressBar viewMoreProgress;

  @NonNull
  public final TextView viewOriginalPost;

  /**
   * Receives the root as both rootView and mainMessageContainer.
   */
  private MainMessage2Binding(@NonNull LinearLayout rootView,
      @NonNull EngagementMessageView engagementMessageView,
      @NonNull LinearLayout mainMessageContainer, @NonNull TextView showSelected,
      @NonNull TextView viewMoreMessages, @NonNull SproutProgressBar viewMoreProgress,
      @NonNull TextView viewOriginalPost) {
    this.rootView = rootView;
    this.engagementMessageView = engagementMessageView;
    this.mainMessageContainer = mainMessageContainer;
    this.showSelected = showSelected;
    this.viewMoreMessages = viewMoreMessages;
    this.viewMoreProgress = viewMoreProgress;
    this.viewOriginalPost = viewOriginalPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMessage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the inflated root as the return value for bind, while the parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.main_message_2, parent, false);
    // Needs a non-null parent when true, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMessage2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.engagement_message_view;
      // Runs before the root is cast, so a missing engagement_message_view is reported even when
      // the root is not a LinearLayout.
      EngagementMessageView engagementMessageView = ViewBindings.findChildViewById(rootView, id);
      if (engagementMessageView == null) {
        break missingId;
      }

      // Once the first lookup succeeds, a root that is not a LinearLayout fails here with
      // ClassCastException before the remaining lookups run.
      LinearLayout mainMessageContainer = (LinearLayout) rootView;

      id = R.id.show_selected;
      TextView showSelected = ViewBindings.findChildViewById(rootView, id);
      if (showSelected == null) {
        break missingId;
      }

      id = R.id.view_more_messages;
      TextView viewMoreMessages = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreMessages == null) {
        break missingId;
      }

      id = R.id.view_more_progress;
      SproutProgressBar viewMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreProgress == null) {
        break missingId;
      }

      id = R.id.view_original_post;
      TextView viewOriginalPost = ViewBindings.findChildViewById(rootView, id);
      if (viewOriginalPost == null) {
        break missingId;
      }

      // The second cast repeats the one above on the same object and so cannot fail.
      return new MainMessage2Binding((LinearLayout) rootView, engagementMessageView,
          mainMessageContainer, showSelected, viewMoreMessages, viewMoreProgress, viewOriginalPost);
    }
    // getResourceName names the missing id in the message; an absent view_more_progress gives a
    // message ending in id/view_more_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
