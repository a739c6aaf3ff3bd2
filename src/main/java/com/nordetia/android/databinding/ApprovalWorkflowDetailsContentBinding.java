/*
 * Gives typed access to the views of the approval_workflow_details_content layout: the
 * approve/reject control, the optional comment box, two labels and the skip button. inflate builds
 * the layout and hands its root to bind. Callers holding an already-inflated root can call bind
 * directly. bind looks up each child in a fixed order and calls the private constructor only if
 * every lookup succeeds; otherwise it throws, naming the first id it could not find.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.ApproveRejectButton;

public final class ApprovalWorkflowDetailsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApproveRejectButton acceptRejectButton;

  @NonNull
  public final EditText approvalOptionalComment;

  @NonNull
  public final TextView approvalWorkflowApproversRequired;

  /**
   * This is the same object as the root view. bind casts the root instead of searching for it, so
   * this field and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout approvalWorkflowDetails;

  @NonNull
  public final TextView approvalWorkflowName;

  @NonNull
  public final Button approvalWorkflowSkipStep;

  private ApprovalWorkflowDetailsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApproveRejectButton acceptRejectButton, @NonNull EditText approvalOptionalComment,
      @NonNull TextView approvalWorkflowApproversRequired,
      @NonNull ConstraintLayout approvalWorkflowDetails, @NonNull TextView approvalWorkflowName,
      @NonNull Button approvalWorkflowSkipStep) {
    this.rootView = rootView;
    this.acceptRejectButton = acceptRejectButton;
    this.approvalOptionalComment = approvalOptionalComment;
    this.approvalWorkflowApproversRequired = approvalWorkflowApproversRequired;
    this.approvalWorkflowDetails = approvalWorkflowDetails;
    this.approvalWorkflowName = approvalWorkflowName;
    this.approvalWorkflowSkipStep = approvalWorkflowSkipStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalWorkflowDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalWorkflowDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to the next step, so the inflater returns the layout root itself and never the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.approval_workflow_details_content, parent, false);
    if (attachToParent) {
      // attachToParent may be true only when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalWorkflowDetailsContentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Lookups run in field order and stop at the first null. If the button is present but the
    // comment box is missing, the message names approval_optional_comment and the later views are
    // never searched.
    missingId: {
      id = R.id.accept_reject_button;
      ApproveRejectButton acceptRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectButton == null) {
        break missingId;
      }

      id = R.id.approval_optional_comment;
      EditText approvalOptionalComment = ViewBindings.findChildViewById(rootView, id);
      if (approvalOptionalComment == null) {
        break missingId;
      }

      id = R.id.approval_workflow_approvers_required;
      TextView approvalWorkflowApproversRequired = ViewBindings.findChildViewById(rootView, id);
      if (approvalWorkflowApproversRequired == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException before the name and skip-button lookups run.
      ConstraintLayout approvalWorkflowDetails = (ConstraintLayout) rootView;

      id = R.id.approval_workflow_name;
      TextView approvalWorkflowName = ViewBindings.findChildViewById(rootView, id);
      if (approvalWorkflowName == null) {
        break missingId;
      }

      id = R.id.approval_workflow_skip_step;
      Button approvalWorkflowSkipStep = ViewBindings.findChildViewById(rootView, id);
      if (approvalWorkflowSkipStep == null) {
        break missingId;
      }

      return new ApprovalWorkflowDetailsContentBinding((ConstraintLayout) rootView,
          acceptRejectButton, approvalOptionalComment, approvalWorkflowApproversRequired,
          approvalWorkflowDetails, approvalWorkflowName, approvalWorkflowSkipStep);
    }
    // Converts the numeric id into its resource name so the exception text identifies the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
