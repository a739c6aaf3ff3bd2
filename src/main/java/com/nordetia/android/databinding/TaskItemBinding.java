/*
 * Inflates or wraps the task_item layout and keeps typed references to its RelativeLayout root and
 * its child views, including the custom InboxMessageItemInsideContent. The inflate overloads
 * inflate without attaching, optionally add the root to the given parent, then hand it to bind.
 * bind looks up eleven children by id in a fixed order and throws a NullPointerException naming
 * the first one missing. Otherwise it builds the instance through the private constructor. The
 * root is stored twice, as rootView and as taskWrapper.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.InboxMessageItemInsideContent;

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView UserIconImageView;

  /**
   * Declared as plain View, so whatever view class the layout puts under this id is accepted
   * without a cast failure; taskHighPriority is handled the same way.
   */
  @NonNull
  public final View influenceBar;

  @NonNull
  public final ImageView messageIndicatorTask;

  @NonNull
  public final View taskHighPriority;

  @NonNull
  public final LinearLayout taskImageContainer;

  @NonNull
  public final InboxMessageItemInsideContent taskInboxMessageContent;

  @NonNull
  public final TextView taskLastUpdateDate;

  @NonNull
  public final LinearLayout taskMessageContainer;

  @NonNull
  public final TextView taskMessageDetail;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final LinearLayout taskStatusContainer;

  /**
   * Same object as the root that getRoot returns, not a separate child, so changes made through
   * either reference affect one view.
   */
  @NonNull
  public final RelativeLayout taskWrapper;

  /**
   * Private, so instances only come from bind after every lookup returned non-null.
   */
  private TaskItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView UserIconImageView,
      @NonNull View influenceBar, @NonNull ImageView messageIndicatorTask,
      @NonNull View taskHighPriority, @NonNull LinearLayout taskImageContainer,
      @NonNull InboxMessageItemInsideContent taskInboxMessageContent,
      @NonNull TextView taskLastUpdateDate, @NonNull LinearLayout taskMessageContainer,
      @NonNull TextView taskMessageDetail, @NonNull TextView taskStatus,
      @NonNull LinearLayout taskStatusContainer, @NonNull RelativeLayout taskWrapper) {
    this.rootView = rootView;
    this.UserIconImageView = UserIconImageView;
    this.influenceBar = influenceBar;
    this.messageIndicatorTask = messageIndicatorTask;
    this.taskHighPriority = taskHighPriority;
    this.taskImageContainer = taskImageContainer;
    this.taskInboxMessageContent = taskInboxMessageContent;
    this.taskLastUpdateDate = taskLastUpdateDate;
    this.taskMessageContainer = taskMessageContainer;
    this.taskMessageDetail = taskMessageDetail;
    this.taskStatus = taskStatus;
    this.taskStatusContainer = taskStatusContainer;
    this.taskWrapper = taskWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new view itself; the parent, if given, only
    // shapes its layout params until addView attaches it explicitly. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each id is stored in id before its lookup, so after a break the variable still holds the id
    // that was not found; lookups follow field order, so only the first gap is reported.
    missingId: {
      id = R.id.UserIconImageView;
      ImageView UserIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (UserIconImageView == null) {
        break missingId;
      }

      id = R.id.influence_bar;
      View influenceBar = ViewBindings.findChildViewById(rootView, id);
      if (influenceBar == null) {
        break missingId;
      }

      id = R.id.message_indicator_task;
      ImageView messageIndicatorTask = ViewBindings.findChildViewById(rootView, id);
      if (messageIndicatorTask == null) {
        break missingId;
      }

      id = R.id.task_high_priority;
      View taskHighPriority = ViewBindings.findChildViewById(rootView, id);
      if (taskHighPriority == null) {
        break missingId;
      }

      id = R.id.task_image_container;
      LinearLayout taskImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskImageContainer == null) {
        break missingId;
      }

      id = R.id.task_inbox_message_content;
      // The generic lookup is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking out to the missing-view
      // report.
      InboxMessageItemInsideContent taskInboxMessageContent = ViewBindings.findChildViewById(
          rootView, id);
      if (taskInboxMessageContent == null) {
        break missingId;
      }

      id = R.id.task_last_update_date;
      TextView taskLastUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (taskLastUpdateDate == null) {
        break missingId;
      }

      id = R.id.task_message_container;
      LinearLayout taskMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskMessageContainer == null) {
        break missingId;
      }

      id = R.id.task_message_detail;
      TextView taskMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (taskMessageDetail == null) {
        break missingId;
      }

      id = R.id.task_status;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.task_status_container;
      LinearLayout taskStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusContainer == null) {
        break missingId;
      }

      // findChildViewById looks among the root's children rather than the root itself, so the
      // wrapper is taken by casting rootView; this throws ClassCastException if the layout root is
      // not a RelativeLayout.
      RelativeLayout taskWrapper = (RelativeLayout) rootView;

      return new TaskItemBinding((RelativeLayout) rootView, UserIconImageView, influenceBar,
          messageIndicatorTask, taskHighPriority, taskImageContainer, taskInboxMessageContent,
          taskLastUpdateDate, taskMessageContainer, taskMessageDetail, taskStatus,
          taskStatusContainer, taskWrapper);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
