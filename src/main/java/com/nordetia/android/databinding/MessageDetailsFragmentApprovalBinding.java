/*
 * Binds the message_details_fragment_approval screen, a NestedScrollView holding three included
 * layouts and a copy-into-message button. bind finds each include as a plain View and wraps it
 * with that layout's own bind. That turns the rejection details, approval workflow and message
 * content into nested bindings, after which bind finds the button and builds the object. A missing
 * include or button stops the lookups at that point, and bind throws with the missing ID.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class MessageDetailsFragmentApprovalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ApprovalRejectDetailsContentBinding approvalRejectDetailsContent;

  @NonNull
  public final ApprovalWorkflowDetailsContentBinding approvalWorkflowDetailsContent;

  /**
   * Nested binding for the message content include, built with MessageDetailsContentBinding.bind,
   * so its fields reach the author, media and video views inside it.
   */
  @NonNull
  public final MessageDetailsContentBinding content;

  @NonNull
  public final AppCompatButton copyIntoMessageButton;

  private MessageDetailsFragmentApprovalBinding(@NonNull NestedScrollView rootView,
      @NonNull ApprovalRejectDetailsContentBinding approvalRejectDetailsContent,
      @NonNull ApprovalWorkflowDetailsContentBinding approvalWorkflowDetailsContent,
      @NonNull MessageDetailsContentBinding content,
      @NonNull AppCompatButton copyIntoMessageButton) {
    this.rootView = rootView;
    this.approvalRejectDetailsContent = approvalRejectDetailsContent;
    this.approvalWorkflowDetailsContent = approvalWorkflowDetailsContent;
    this.content = content;
    this.copyIntoMessageButton = copyIntoMessageButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailsFragmentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailsFragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the NestedScrollView root; attachment, when asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_details_fragment_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailsFragmentApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.approval_reject_details_content;
      View approvalRejectDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (approvalRejectDetailsContent == null) {
        break missingId;
      }
      // Each include is wrapped as soon as it is found; an exception from a nested bind ends this
      // method before the later IDs are checked, unlike a missing include, which breaks to the
      // error below.
      ApprovalRejectDetailsContentBinding binding_approvalRejectDetailsContent = ApprovalRejectDetailsContentBinding.bind(approvalRejectDetailsContent);

      id = R.id.approval_workflow_details_content;
      View approvalWorkflowDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (approvalWorkflowDetailsContent == null) {
        break missingId;
      }
      ApprovalWorkflowDetailsContentBinding binding_approvalWorkflowDetailsContent = ApprovalWorkflowDetailsContentBinding.bind(approvalWorkflowDetailsContent);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      MessageDetailsContentBinding binding_content = MessageDetailsContentBinding.bind(content);

      id = R.id.copy_into_message_button;
      AppCompatButton copyIntoMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (copyIntoMessageButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new MessageDetailsFragmentApprovalBinding((NestedScrollView) rootView,
          binding_approvalRejectDetailsContent, binding_approvalWorkflowDetailsContent,
          binding_content, copyIntoMessageButton);
    }
    // Only a break reaches this line, so id names the missing include or button and becomes its
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
