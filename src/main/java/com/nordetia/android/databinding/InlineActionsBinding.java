/*
 * Wraps the inflated inline_actions layout and gives callers typed references to its six image
 * buttons and its containers, so nothing needs to call findViewById again. Either inflate overload
 * builds the view tree and passes it to bind, which resolves each child by id and builds the
 * holder through the private constructor. bind can also be called directly on a view inflated
 * elsewhere. All references are final and set at construction, so a binding stays tied to the one
 * view tree it was made from.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class InlineActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageButton inlineActionCompleteButton;

  @NonNull
  public final ImageButton inlineActionLikeButton;

  @NonNull
  public final ImageButton inlineActionMoreButton;

  @NonNull
  public final ImageButton inlineActionReplyButton;

  @NonNull
  public final ImageButton inlineActionRepostButton;

  @NonNull
  public final ImageButton inlineActionTagButton;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout inlineActionsContainer;

  @NonNull
  public final FrameLayout taskLikeContainer;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking
   * that it was found.
   */
  private InlineActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageButton inlineActionCompleteButton,
      @NonNull ImageButton inlineActionLikeButton, @NonNull ImageButton inlineActionMoreButton,
      @NonNull ImageButton inlineActionReplyButton, @NonNull ImageButton inlineActionRepostButton,
      @NonNull ImageButton inlineActionTagButton,
      @NonNull ConstraintLayout inlineActionsContainer, @NonNull FrameLayout taskLikeContainer) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.inlineActionCompleteButton = inlineActionCompleteButton;
    this.inlineActionLikeButton = inlineActionLikeButton;
    this.inlineActionMoreButton = inlineActionMoreButton;
    this.inlineActionReplyButton = inlineActionReplyButton;
    this.inlineActionRepostButton = inlineActionRepostButton;
    this.inlineActionTagButton = inlineActionTagButton;
    this.inlineActionsContainer = inlineActionsContainer;
    this.taskLikeContainer = taskLikeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is handled below, so the root is
    // added at most once; the parent is still passed so the root's layout params can be built for
    // that container.
    View root = inflater.inflate(R.layout.inline_actions, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineActionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still holding the id that failed; only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.inline_action_complete_button;
      ImageButton inlineActionCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionCompleteButton == null) {
        break missingId;
      }

      id = R.id.inline_action_like_button;
      ImageButton inlineActionLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionLikeButton == null) {
        break missingId;
      }

      id = R.id.inline_action_more_button;
      ImageButton inlineActionMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionMoreButton == null) {
        break missingId;
      }

      id = R.id.inline_action_reply_button;
      ImageButton inlineActionReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionReplyButton == null) {
        break missingId;
      }

      id = R.id.inline_action_repost_button;
      ImageButton inlineActionRepostButton = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionRepostButton == null) {
        break missingId;
      }

      id = R.id.inline_action_tag_button;
      ImageButton inlineActionTagButton = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionTagButton == null) {
        break missingId;
      }

      // The root itself serves as this container, so it needs no lookup; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the last lookup runs.
      ConstraintLayout inlineActionsContainer = (ConstraintLayout) rootView;

      // Lookups stop at the first miss: if the like button and task_like_container are both
      // absent, the exception names only the like button.
      id = R.id.task_like_container;
      FrameLayout taskLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskLikeContainer == null) {
        break missingId;
      }

      return new InlineActionsBinding((ConstraintLayout) rootView, frameLayout,
          inlineActionCompleteButton, inlineActionLikeButton, inlineActionMoreButton,
          inlineActionReplyButton, inlineActionRepostButton, inlineActionTagButton,
          inlineActionsContainer, taskLikeContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message points
    // at a layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
