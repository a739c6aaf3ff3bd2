/*
 * Inflates or wraps the task_settings_layout layout and exposes its RelativeLayout root and
 * sixteen typed views, among them a CardView, a ScrollView and two SwitchCompat toggles. The
 * inflate overloads inflate without attaching, optionally add the result to the parent, and pass
 * it to bind. bind resolves fifteen children by id in a fixed order and takes settingsLayout from
 * the root itself. If an id finds nothing, it throws a NullPointerException naming that id. When
 * every view is present, bind hands all references to the private constructor, and the fields stay
 * fixed for the life of the binding.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class TaskSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout assignTaskButton;

  @NonNull
  public final TextView assignTaskLabel;

  @NonNull
  public final ScrollView itemListContainer;

  @NonNull
  public final TextView newTaskSettingsText;

  /**
   * Alias of the root view: bind fills it by casting rootView, so it is the object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final TextView taskAssignedToName;

  @NonNull
  public final CardView taskItemCard;

  @NonNull
  public final TextView taskPriority;

  @NonNull
  public final SwitchCompat taskPrioritySwitch;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final SwitchCompat taskStatusSwitch;

  @NonNull
  public final TextView taskStatusValue;

  @NonNull
  public final RelativeLayout taskStatusWrapper;

  @NonNull
  public final FrameLayout taskTypeButton;

  @NonNull
  public final TextView taskTypeLabel;

  @NonNull
  public final TextView taskTypeValue;

  /**
   * Private, so every instance is built by bind with references it has already checked for null.
   */
  private TaskSettingsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout assignTaskButton, @NonNull TextView assignTaskLabel,
      @NonNull ScrollView itemListContainer, @NonNull TextView newTaskSettingsText,
      @NonNull RelativeLayout settingsLayout, @NonNull TextView taskAssignedToName,
      @NonNull CardView taskItemCard, @NonNull TextView taskPriority,
      @NonNull SwitchCompat taskPrioritySwitch, @NonNull TextView taskStatus,
      @NonNull SwitchCompat taskStatusSwitch, @NonNull TextView taskStatusValue,
      @NonNull RelativeLayout taskStatusWrapper, @NonNull FrameLayout taskTypeButton,
      @NonNull TextView taskTypeLabel, @NonNull TextView taskTypeValue) {
    this.rootView = rootView;
    this.assignTaskButton = assignTaskButton;
    this.assignTaskLabel = assignTaskLabel;
    this.itemListContainer = itemListContainer;
    this.newTaskSettingsText = newTaskSettingsText;
    this.settingsLayout = settingsLayout;
    this.taskAssignedToName = taskAssignedToName;
    this.taskItemCard = taskItemCard;
    this.taskPriority = taskPriority;
    this.taskPrioritySwitch = taskPrioritySwitch;
    this.taskStatus = taskStatus;
    this.taskStatusSwitch = taskStatusSwitch;
    this.taskStatusValue = taskStatusValue;
    this.taskStatusWrapper = taskStatusWrapper;
    this.taskTypeButton = taskTypeButton;
    this.taskTypeLabel = taskTypeLabel;
    this.taskTypeValue = taskTypeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is inflated with no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated view rather than the parent;
    // attaching happens afterwards only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.task_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskSettingsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and the first null ends the block with id still set to that
    // view; for example, a missing assign_task_label is reported even if task_type_value is
    // missing too.
    missingId: {
      id = R.id.assign_task_button;
      FrameLayout assignTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (assignTaskButton == null) {
        break missingId;
      }

      id = R.id.assign_task_label;
      TextView assignTaskLabel = ViewBindings.findChildViewById(rootView, id);
      if (assignTaskLabel == null) {
        break missingId;
      }

      id = R.id.item_list_container;
      ScrollView itemListContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemListContainer == null) {
        break missingId;
      }

      id = R.id.new_task_settings_text;
      TextView newTaskSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (newTaskSettingsText == null) {
        break missingId;
      }

      // Because this cast sits between lookups, a root that is not a RelativeLayout throws
      // ClassCastException once the first four ids are found, before task_assigned_to_name is
      // checked.
      RelativeLayout settingsLayout = (RelativeLayout) rootView;

      id = R.id.task_assigned_to_name;
      TextView taskAssignedToName = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignedToName == null) {
        break missingId;
      }

      id = R.id.task_item_card;
      CardView taskItemCard = ViewBindings.findChildViewById(rootView, id);
      if (taskItemCard == null) {
        break missingId;
      }

      id = R.id.task_priority;
      TextView taskPriority = ViewBindings.findChildViewById(rootView, id);
      if (taskPriority == null) {
        break missingId;
      }

      id = R.id.task_priority_switch;
      SwitchCompat taskPrioritySwitch = ViewBindings.findChildViewById(rootView, id);
      if (taskPrioritySwitch == null) {
        break missingId;
      }

      // Resource ids are shared across layouts, so this is the same task_status id that
      // TaskItemBinding uses, but the search only covers this root's subtree.
      id = R.id.task_status;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.task_status_switch;
      SwitchCompat taskStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusSwitch == null) {
        break missingId;
      }

      id = R.id.task_status_value;
      TextView taskStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusValue == null) {
        break missingId;
      }

      id = R.id.task_status_wrapper;
      RelativeLayout taskStatusWrapper = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusWrapper == null) {
        break missingId;
      }

      id = R.id.task_type_button;
      FrameLayout taskTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeButton == null) {
        break missingId;
      }

      id = R.id.task_type_label;
      TextView taskTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeLabel == null) {
        break missingId;
      }

      id = R.id.task_type_value;
      TextView taskTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeValue == null) {
        break missingId;
      }

      // rootView and settingsLayout receive the same object, cast from the same view.
      return new TaskSettingsLayoutBinding((RelativeLayout) rootView, assignTaskButton,
          assignTaskLabel, itemListContainer, newTaskSettingsText, settingsLayout,
          taskAssignedToName, taskItemCard, taskPriority, taskPrioritySwitch, taskStatus,
          taskStatusSwitch, taskStatusValue, taskStatusWrapper, taskTypeButton, taskTypeLabel,
          taskTypeValue);
    }
    // Names the id that failed, in package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
