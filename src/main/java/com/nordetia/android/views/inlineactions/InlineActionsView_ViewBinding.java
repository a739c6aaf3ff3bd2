/*
 * Assigns the eight view fields of an InlineActionsView from the inflated inline_actions layout by
 * resource id and nulls them on unbind; ButterKnife.bind in InlineActionsView.init reaches it
 * after inflation.
 */
package com.nordetia.android.views.inlineactions;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class InlineActionsView_ViewBinding implements Unbinder {
  private InlineActionsView target;

  public InlineActionsView_ViewBinding(InlineActionsView target) {
    // The view is also the root that is searched for its own children.
    this(target, target);
  }

  public InlineActionsView_ViewBinding(InlineActionsView target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail at bind time, naming the field
    // in the message.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.replyButton = Utils.findRequiredViewAsType(source, R.id.reply, "field 'replyButton'", ImageButton.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.like, "field 'likeButton'", ImageButton.class);
    target.taskButton = Utils.findRequiredViewAsType(source, R.id.task, "field 'taskButton'", ImageButton.class);
    target.tagsButton = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagsButton'", ImageButton.class);
    target.completeButton = Utils.findRequiredViewAsType(source, R.id.complete, "field 'completeButton'", ImageButton.class);
    target.retweetButton = Utils.findRequiredViewAsType(source, R.id.retweet, "field 'retweetButton'", ImageButton.class);
    target.overflowButton = Utils.findRequiredViewAsType(source, R.id.overflow, "field 'overflowButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    InlineActionsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means only the first unbind succeeds and
    // any later call throws.
    this.target = null;

    target.container = null;
    target.replyButton = null;
    target.likeButton = null;
    target.taskButton = null;
    target.tagsButton = null;
    target.completeButton = null;
    target.retweetButton = null;
    target.overflowButton = null;
  }
}
