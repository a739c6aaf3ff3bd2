/*
 * Inflates or wraps the task_history_item layout and holds typed references to its RelativeLayout
 * root and seven named child views. Both inflate overloads end in bind. bind looks up every child
 * by id, stops at the first one absent and throws with that view's resource name. If all are
 * found, it passes every reference to the private constructor. Callers then reach the children
 * through the public final fields and the root through getRoot.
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

public final class TaskHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView UserIconImageView;

  @NonNull
  public final TextView taskHistoryAge;

  @NonNull
  public final TextView taskHistoryDetail;

  @NonNull
  public final LinearLayout taskHistoryImageContainer;

  @NonNull
  public final TextView taskHistoryText;

  @NonNull
  public final RelativeLayout taskHistoryTextContainer;

  @NonNull
  public final TextView userName;

  /**
   * Private, so each instance comes from bind, which has already checked that every view it passes
   * in is non-null.
   */
  private TaskHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView UserIconImageView, @NonNull TextView taskHistoryAge,
      @NonNull TextView taskHistoryDetail, @NonNull LinearLayout taskHistoryImageContainer,
      @NonNull TextView taskHistoryText, @NonNull RelativeLayout taskHistoryTextContainer,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.UserIconImageView = UserIconImageView;
    this.taskHistoryAge = taskHistoryAge;
    this.taskHistoryDetail = taskHistoryDetail;
    this.taskHistoryImageContainer = taskHistoryImageContainer;
    this.taskHistoryText = taskHistoryText;
    this.taskHistoryTextContainer = taskHistoryTextContainer;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply only layout params and makes
    // inflate return the inflated view rather than the parent. Attaching is then done by hand. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.task_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskHistoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in field order, so with several views missing only the first is reported;
    // for example task_history_age is named before user_name.
    missingId: {
      id = R.id.UserIconImageView;
      ImageView UserIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (UserIconImageView == null) {
        break missingId;
      }

      id = R.id.task_history_age;
      TextView taskHistoryAge = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryAge == null) {
        break missingId;
      }

      id = R.id.task_history_detail;
      TextView taskHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryDetail == null) {
        break missingId;
      }

      id = R.id.task_history_image_container;
      LinearLayout taskHistoryImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryImageContainer == null) {
        break missingId;
      }

      id = R.id.task_history_text;
      TextView taskHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryText == null) {
        break missingId;
      }

      id = R.id.task_history_text_container;
      RelativeLayout taskHistoryTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryTextContainer == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, and it runs
      // only after all seven lookups succeed.
      return new TaskHistoryItemBinding((RelativeLayout) rootView, UserIconImageView,
          taskHistoryAge, taskHistoryDetail, taskHistoryImageContainer, taskHistoryText,
          taskHistoryTextContainer, userName);
    }
    // getResourceName turns the int id into its package:type/entry form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
