/*
 * Connects the approval details fragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type, stores it on the fragment, and wires three
 * click targets to fragment methods. unbind reverses this by clearing every field and listener,
 * and it may run only once per binding. The three clickable views are also kept in fields of this
 * class, so their listeners can still be removed after the fragment's references are cleared.
 */
package com.nordetia.android.publishing.approval.messagedetail.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.android.R;
import com.nordetia.android.views.ApproveRejectButton;
import com.nordetia.android.views.EntityTextView;
import com.nordetia.android.views.MultiImageView;
import com.nordetia.android.views.components.VideoView;

public class MessageDetailsApprovalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses the null value to detect a second call.
   */
  private MessageDetailsApprovalFragment target;

  /**
   * Kept so unbind can detach this view's listener after the fragment's extraNetworksTextView
   * field has been nulled.
   */
  private View extraNetworksView;

  private View copyIntoMessageButtonView;

  private View editActionImageViewView;

  public MessageDetailsApprovalFragment_ViewBinding(MessageDetailsApprovalFragment target,
      View source) {
    this.target = target;

    View view;
    target.userAvatarImageView = Utils.findRequiredViewAsType(source, R.id.account_picture, "field 'userAvatarImageView'", ImageView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'userNameTextView'", TextView.class);
    // For clickable views, the lookup and the cast are split so the untyped view can be stored
    // here and given a listener. The description names both the field and the method, so a missing
    // id reports both in the thrown exception.
    view = Utils.findRequiredView(source, R.id.extra_networks, "field 'extraNetworksTextView' and method 'startNetworkPickerActivity'");
    // Throws if the view found under this id is not a TextView, so a layout change to another
    // widget type fails at bind time.
    target.extraNetworksTextView = Utils.castView(view, R.id.extra_networks, "field 'extraNetworksTextView'", TextView.class);
    extraNetworksView = view;
    // The debounced listener ignores a click that arrives before the previous click's handling has
    // been released on the main thread, so a quick double tap starts the picker only once. The
    // anonymous class captures target, which keeps the fragment reachable until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startNetworkPickerActivity();
      }
    });
    target.userHandleTextView = Utils.findRequiredViewAsType(source, R.id.account_handle, "field 'userHandleTextView'", TextView.class);
    target.contentWithLinks = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentWithLinks'", EntityTextView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author, "field 'authorTextView'", TextView.class);
    target.mediaContainer = Utils.findRequiredViewAsType(source, R.id.media_container, "field 'mediaContainer'", FrameLayout.class);
    target.multiImageView = Utils.findRequiredViewAsType(source, R.id.multiImageView, "field 'multiImageView'", MultiImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    // Typed only as View, since the field needs no particular widget class. The lookup is still
    // required, so a missing id throws here.
    target.approvalWorkflowDetails = Utils.findRequiredView(source, R.id.approval_workflow_details_content, "field 'approvalWorkflowDetails'");
    target.rejectedDetails = Utils.findRequiredView(source, R.id.approval_reject_details_content, "field 'rejectedDetails'");
    target.approveRejectButton = Utils.findRequiredViewAsType(source, R.id.accept_reject_button, "field 'approveRejectButton'", ApproveRejectButton.class);
    target.optionalComment = Utils.findRequiredViewAsType(source, R.id.approval_optional_comment, "field 'optionalComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.copy_into_message_button, "field 'copyIntoMessageButton' and method 'setCopyIntoMessageButtonClicked'");
    target.copyIntoMessageButton = Utils.castView(view, R.id.copy_into_message_button, "field 'copyIntoMessageButton'", Button.class);
    copyIntoMessageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setCopyIntoMessageButtonClicked();
      }
    });
    target.workflowSteps = Utils.findRequiredViewAsType(source, R.id.approval_workflow_name, "field 'workflowSteps'", TextView.class);
    target.workflowApproversRequired = Utils.findRequiredViewAsType(source, R.id.approval_workflow_approvers_required, "field 'workflowApproversRequired'", TextView.class);
    target.workflowSkipStep = Utils.findRequiredViewAsType(source, R.id.approval_workflow_skip_step, "field 'workflowSkipStep'", TextView.class);
    target.rejectionTextUpper = Utils.findRequiredViewAsType(source, R.id.rejection_text_upper, "field 'rejectionTextUpper'", TextView.class);
    target.rejectionTextLower = Utils.findRequiredViewAsType(source, R.id.rejection_text_lower, "field 'rejectionTextLower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_action, "field 'editActionImageView' and method 'startComposeActivity'");
    target.editActionImageView = Utils.castView(view, R.id.edit_action, "field 'editActionImageView'", ImageView.class);
    editActionImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startComposeActivity();
      }
    });
    // This is the last lookup. Any missing id earlier in the constructor aborts binding partway,
    // leaving the fields before it set and those after it untouched.
    target.gmbEventDetails = Utils.findRequiredView(source, R.id.gmbEventDetails, "field 'gmbEventDetails'");
  }

  @Override
  public void unbind() {
    // Works on a local copy so the binding can be marked cleared before the fragment's fields are
    // reset.
    MessageDetailsApprovalFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarImageView = null;
    target.userNameTextView = null;
    target.extraNetworksTextView = null;
    target.userHandleTextView = null;
    target.contentWithLinks = null;
    target.authorTextView = null;
    target.mediaContainer = null;
    target.multiImageView = null;
    target.videoView = null;
    target.approvalWorkflowDetails = null;
    target.rejectedDetails = null;
    target.approveRejectButton = null;
    target.optionalComment = null;
    target.copyIntoMessageButton = null;
    target.workflowSteps = null;
    target.workflowApproversRequired = null;
    target.workflowSkipStep = null;
    target.rejectionTextUpper = null;
    target.rejectionTextLower = null;
    target.editActionImageView = null;
    target.gmbEventDetails = null;

    // Listeners are removed through the retained views, since the fragment's fields are already
    // null at this point. Removing them drops each listener's hold on the fragment.
    extraNetworksView.setOnClickListener(null);
    extraNetworksView = null;
    copyIntoMessageButtonView.setOnClickListener(null);
    copyIntoMessageButtonView = null;
    editActionImageViewView.setOnClickListener(null);
    editActionImageViewView = null;
  }
}
