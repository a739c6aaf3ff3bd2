/*
 * Shows a row of action buttons for an inbox message and picks which buttons to wire from the
 * message's social network. After inflation binds the buttons, setupInlineActions builds a fresh
 * InlineActionsComposer for the message and passes the chosen buttons to it through its chained
 * add calls. resetState hides the reply, task, tag, complete and overflow buttons and collapses
 * the retweet button, so the view can be set up again for another message.
 */
package com.nordetia.android.views.inlineactions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.action.InlineActionsComposer;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.inbox.InboxType;
import com.nordetia.android.interfaces.ActionHandler;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.socialnetworks.Social;

@Deprecated
public class InlineActionsView extends ConstraintLayout {
  @BindView(R.id.complete)
  ImageButton completeButton;
  @BindView(R.id.container)
  ConstraintLayout container;
  @BindView(R.id.like)
  ImageButton likeButton;
  @BindView(R.id.reply)
  ImageButton replyButton;
  @BindView(R.id.tag)
  ImageButton tagsButton;
  @BindView(R.id.task)
  ImageButton taskButton;
  @BindView(R.id.retweet)
  ImageButton retweetButton;
  @BindView(R.id.overflow)
  ImageButton overflowButton;

  /**
   * Replaced on every setupInlineActions call, so it always refers to the most recent message.
   */
  private InlineActionsComposer inlineActionsComposer;

  public InlineActionsView(Context context) {
    super(context);
    init();
  }

  public InlineActionsView(Context context, AttributeSet set) {
    super(context, set);
    init();
  }

  private void init() {
    // Inflation must come before binding, since binding looks up the children that the layout
    // adds.
    inflate(getContext(), R.layout.inline_actions, this);
    ButterKnife.bind(this);
  }

  public void setupInlineActions(InboxMessage message, ActionHandler actionHandler, AuthRepository authRepo) {
    inlineActionsComposer = new InlineActionsComposer(message, actionHandler, authRepo);
    // Each supported network makes the button container visible; for any other network the
    // container's visibility and all buttons stay as they were, though the composer is still
    // created.
    if (message.getSocial() == Social.TWITTER) {
      container.setVisibility(View.VISIBLE);
      setupTwitterActions();
    } else if (message.getSocial() == Social.LINKED_IN_COMPANY || message.getSocial() == Social.LINKED_IN) {
      container.setVisibility(View.VISIBLE);
      setupLinkedInActions();
    } else if (message.getSocial() == Social.FACEBOOK) {
      container.setVisibility(View.VISIBLE);
      setupFacebookActions();
    } else if (message.getSocial().isInstagram()) {
      container.setVisibility(View.VISIBLE);
      setupInstagramActions();
    } else if (message.getSocial() == Social.GOOGLE_MY_BUSINESS) {
      container.setVisibility(View.VISIBLE);
      // Messages of type GMB_REPLY get the reduced action set in setupGoogleMyBusinessActions.
      setupGoogleMyBusinessActions(message.getType() == InboxType.GMB_REPLY);
    } else if (message.getSocial() == Social.TRIPADVISOR) {
      container.setVisibility(View.VISIBLE);
      setupTripadvisorActions();
    }
  }

  /**
   * Twitter is the only network given the retweet button.
   */
  private void setupTwitterActions() {
    inlineActionsComposer
        .addReply(replyButton)
        .addLike(likeButton)
        .addTask(taskButton)
        .addTag(tagsButton)
        .addRetweet(retweetButton)
        .addComplete(completeButton)
        .addOverflowMenu(overflowButton);
  }

  private void setupLinkedInActions() {
    inlineActionsComposer
        .addReply(replyButton)
        .addTask(taskButton)
        .addTag(tagsButton)
        .addComplete(completeButton)
        .addOverflowMenu(overflowButton);
  }

  private void setupFacebookActions() {
    inlineActionsComposer
        .addReply(replyButton)
        .addLike(likeButton)
        .addTask(taskButton)
        .addTag(tagsButton)
        .addComplete(completeButton)
        .addOverflowMenu(overflowButton);
  }

  private void setupInstagramActions() {
    inlineActionsComposer
        .addReply(replyButton)
        .addTask(taskButton)
        .addTag(tagsButton)
        .addComplete(completeButton)
        .addOverflowMenu(overflowButton);
  }

  private void setupGoogleMyBusinessActions(boolean isReply) {
    // A reply item gets only the overflow menu; other Google My Business items get reply, tag,
    // complete and overflow, with no like or task.
    if (isReply) {
      inlineActionsComposer.addOverflowMenu(overflowButton);
    } else {
      inlineActionsComposer.addReply(replyButton)
          .addTag(tagsButton)
          .addComplete(completeButton)
          .addOverflowMenu(overflowButton);
    }
  }

  private void setupTripadvisorActions() {
    inlineActionsComposer
        .addReply(replyButton)
        .addTag(tagsButton)
        .addComplete(completeButton)
        .addOverflowMenu(overflowButton);
  }

  public void resetState() {
    // INVISIBLE keeps the space these buttons hold in the layout, whereas the retweet button, used
    // only by Twitter items, is set GONE and takes no space.
    replyButton.setVisibility(INVISIBLE);
    taskButton.setVisibility(INVISIBLE);
    tagsButton.setVisibility(INVISIBLE);
    retweetButton.setVisibility(GONE);
    completeButton.setVisibility(INVISIBLE);
    overflowButton.setVisibility(INVISIBLE);
  }
}
