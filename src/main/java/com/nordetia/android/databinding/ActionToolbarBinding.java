/*
 * Gives typed access to the action_toolbar layout: a LinearLayout root holding two FrameLayouts
 * and two AppCompatImageView buttons. The inflate overloads build the view tree from the layout
 * and delegate to bind. bind finds each child by ID in a fixed order and stops at the first one
 * that is absent. The holder stores only the references passed to its private constructor, so bind
 * is the only way to create one.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ActionToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout completeButtonLayout;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final FrameLayout deleteButtonLayout;

  @NonNull
  public final AppCompatImageView markCompleteButton;

  private ActionToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout completeButtonLayout, @NonNull AppCompatImageView deleteButton,
      @NonNull FrameLayout deleteButtonLayout, @NonNull AppCompatImageView markCompleteButton) {
    this.rootView = rootView;
    this.completeButtonLayout = completeButtonLayout;
    this.deleteButton = deleteButton;
    this.deleteButtonLayout = deleteButtonLayout;
    this.markCompleteButton = markCompleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly. The view is always inflated detached and added afterwards, so the parent only
   * supplies layout params unless attachment is requested.
   */
  @NonNull
  public static ActionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // IDs are checked in the order complete_button_layout, delete_button, delete_button_layout,
    // mark_complete_button. If delete_button and mark_complete_button are both absent, the
    // exception names only delete_button.
    missingId: {
      id = R.id.complete_button_layout;
      FrameLayout completeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeButtonLayout == null) {
        break missingId;
      }

      id = R.id.delete_button;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_button_layout;
      FrameLayout deleteButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonLayout == null) {
        break missingId;
      }

      id = R.id.mark_complete_button;
      AppCompatImageView markCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (markCompleteButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type fails
      // with a ClassCastException, and only after all four lookups have succeeded.
      return new ActionToolbarBinding((LinearLayout) rootView, completeButtonLayout, deleteButton,
          deleteButtonLayout, markCompleteButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
