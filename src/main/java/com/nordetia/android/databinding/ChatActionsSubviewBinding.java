/*
 * Holds the chat message action strip: complete, like, more, tag and task buttons plus a highlight
 * label, all as typed fields. Inflation and binding of an existing view both end in bind. bind
 * resolves the six children in a fixed order and only then calls the private constructor. A
 * missing child therefore never yields a partly filled binding; it throws instead, naming the
 * first absent ID.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the chat_actions_subview layout, whose root is a LinearLayout, and holds its required children.
 */
public final class ChatActionsSubviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton chatActionCompleteButton;

  @NonNull
  public final TextView chatActionHighlight;

  @NonNull
  public final ImageButton chatActionLikeButton;

  @NonNull
  public final ImageButton chatActionMoreButton;

  @NonNull
  public final ImageButton chatActionTagButton;

  @NonNull
  public final ImageButton chatActionTaskButton;

  private ChatActionsSubviewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton chatActionCompleteButton, @NonNull TextView chatActionHighlight, @NonNull ImageButton chatActionLikeButton, @NonNull ImageButton chatActionMoreButton, @NonNull ImageButton chatActionTagButton, @NonNull ImageButton chatActionTaskButton) {
    this.rootView = rootView;
    this.chatActionCompleteButton = chatActionCompleteButton;
    this.chatActionHighlight = chatActionHighlight;
    this.chatActionLikeButton = chatActionLikeButton;
    this.chatActionMoreButton = chatActionMoreButton;
    this.chatActionTagButton = chatActionTagButton;
    this.chatActionTaskButton = chatActionTaskButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActionsSubviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActionsSubviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the strip itself, and attaching happens through addView only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_actions_subview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActionsSubviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // The order is complete, highlight, like, more, tag, task. If like and task are both absent,
    // only like is reported, since id holds R.id.chat_action_like_button when that break runs.
    missingId: {
      id = R.id.chat_action_complete_button;
      ImageButton chatActionCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (chatActionCompleteButton == null) {
        break missingId;
      }

      // The highlight is the only TextView among these children. A view under this ID of another
      // type throws ClassCastException on assignment, not the missing-view exception.
      id = R.id.chat_action_highlight;
      TextView chatActionHighlight = ViewBindings.findChildViewById(rootView, id);
      if (chatActionHighlight == null) {
        break missingId;
      }

      id = R.id.chat_action_like_button;
      ImageButton chatActionLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (chatActionLikeButton == null) {
        break missingId;
      }

      id = R.id.chat_action_more_button;
      ImageButton chatActionMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (chatActionMoreButton == null) {
        break missingId;
      }

      id = R.id.chat_action_tag_button;
      ImageButton chatActionTagButton = ViewBindings.findChildViewById(rootView, id);
      if (chatActionTagButton == null) {
        break missingId;
      }

      id = R.id.chat_action_task_button;
      ImageButton chatActionTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (chatActionTaskButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // children resolved.
      return new ChatActionsSubviewBinding((LinearLayout) rootView, chatActionCompleteButton, chatActionHighlight, chatActionLikeButton, chatActionMoreButton, chatActionTagButton, chatActionTaskButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
