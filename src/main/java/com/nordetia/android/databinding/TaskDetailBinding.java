/*
 * Wraps the task_detail layout: a root LinearLayout with tabs, a comment EditText, a loading
 * spinner, a main container, a toolbar and two included sub-layouts. bind resolves the children in
 * a fixed order. For each included container it builds a nested binding from the found view right
 * away, so the comments and settings fields are bindings rather than raw views. The result is an
 * immutable holder whose fields are all non-null, and any missing view, top-level or nested, ends
 * binding with an exception.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import com.nordetia.android.R;

/**
 * Binds the task_detail layout, whose root is a LinearLayout, and holds its required children.
 */
public final class TaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EditText taskComment;

  /**
   * Holds the nested binding, not the container view. Its getRoot() gives the LinearLayout found
   * under task_comments_container.
   */
  @NonNull
  public final TaskCommentsLayoutBinding taskCommentsContainer;

  @NonNull
  public final ProgressBar taskLoadingSpinner;

  @NonNull
  public final TaskSettingsLayoutBinding taskSettingsContainer;

  @NonNull
  public final LinearLayout tasksMainContainer;

  @NonNull
  public final Toolbar toolbar;

  private TaskDetailBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull EditText taskComment, @NonNull TaskCommentsLayoutBinding taskCommentsContainer, @NonNull ProgressBar taskLoadingSpinner, @NonNull TaskSettingsLayoutBinding taskSettingsContainer, @NonNull LinearLayout tasksMainContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.taskComment = taskComment;
    this.taskCommentsContainer = taskCommentsContainer;
    this.taskLoadingSpinner = taskLoadingSpinner;
    this.taskSettingsContainer = taskSettingsContainer;
    this.tasksMainContainer = tasksMainContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.task_comment;
      EditText taskComment = ViewBindings.findChildViewById(rootView, id);
      if (taskComment == null) {
        break missingId;
      }

      id = R.id.task_comments_container;
      // Found as a plain View because its typed form comes from the nested bind call below, which
      // casts it to LinearLayout.
      View taskCommentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskCommentsContainer == null) {
        break missingId;
      }
      // The nested binding runs before the remaining lookups. A missing task_history_container
      // inside it therefore throws its own exception even if later top-level views are also
      // absent.
      TaskCommentsLayoutBinding binding_taskCommentsContainer = TaskCommentsLayoutBinding.bind(taskCommentsContainer);

      id = R.id.task_loading_spinner;
      ProgressBar taskLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taskLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.task_settings_container;
      View taskSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskSettingsContainer == null) {
        break missingId;
      }
      // The settings include follows the same pattern: TaskSettingsLayoutBinding.bind receives the
      // found view as its root.
      TaskSettingsLayoutBinding binding_taskSettingsContainer = TaskSettingsLayoutBinding.bind(taskSettingsContainer);

      id = R.id.tasks_main_container;
      LinearLayout tasksMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (tasksMainContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The eight arguments go in constructor order, and the root is cast only here, after every
      // lookup and nested bind has succeeded.
      return new TaskDetailBinding((LinearLayout) rootView, tabLayout, taskComment, binding_taskCommentsContainer, taskLoadingSpinner, binding_taskSettingsContainer, tasksMainContainer, toolbar);
    }
    // Only top-level failures reach this point; nested bind calls throw directly with their own
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
