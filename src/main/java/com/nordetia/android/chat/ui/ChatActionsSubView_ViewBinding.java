/*
 * ButterKnife binding that fills the annotated widget fields of ChatActionsSubView by looking up
 * each id in a source view, and sets those fields back to null on unbind.
 */
package com.nordetia.android.chat.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class ChatActionsSubView_ViewBinding implements Unbinder {
    private ChatActionsSubView target;

    /**
     * Uses the target itself as the view to search.
     */
    public ChatActionsSubView_ViewBinding(ChatActionsSubView target) {
        this(target, target);
    }

    public ChatActionsSubView_ViewBinding(ChatActionsSubView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type; the quoted
        // field name goes into that error message.
        target.highlights = Utils.findRequiredViewAsType(source, R.id.chat_action_highlight, "field 'highlights'", TextView.class);
        target.taskButton = Utils.findRequiredViewAsType(source, R.id.chat_action_task_button, "field 'taskButton'", ImageButton.class);
        target.likeButton = Utils.findRequiredViewAsType(source, R.id.chat_action_like_button, "field 'likeButton'", ImageButton.class);
        target.tagButton = Utils.findRequiredViewAsType(source, R.id.chat_action_tag_button, "field 'tagButton'", ImageButton.class);
        target.completeButton = Utils.findRequiredViewAsType(source, R.id.chat_action_complete_button, "field 'completeButton'", ImageButton.class);
        target.moreButton = Utils.findRequiredViewAsType(source, R.id.chat_action_more_button, "field 'moreButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ChatActionsSubView target = this.target;
        // A second unbind fails instead of doing nothing; target is cleared first, so any later
        // call stops at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.highlights = null;
        target.taskButton = null;
        target.likeButton = null;
        target.tagButton = null;
        target.completeButton = null;
        target.moreButton = null;
    }
}
