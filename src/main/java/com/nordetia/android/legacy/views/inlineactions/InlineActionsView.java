/*
 * A deprecated action bar that inflates a layout of image buttons and keeps references to them.
 * Private setup methods each register a different subset of these buttons with an
 * InlineActionsComposer through chained add calls. resetState hides the buttons again so a reused
 * view starts from a blank row.
 */
package com.nordetia.android.legacy.views.inlineactions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordetia.android.databinding.InlineActionsBinding;
import com.nordetia.android.legacy.action.InlineActionsComposer;

@Deprecated
public class InlineActionsView extends ConstraintLayout {
    private InlineActionsBinding binding;

    ConstraintLayout container;
    ImageButton replyButton;
    ImageButton likeButton;
    ImageButton tagsButton;
    ImageButton repostButton;
    ImageButton completeButton;
    ImageButton overflowButton;

    /**
     * initializeViews does not assign this button, so resetState has to check it for null.
     */
    ImageButton taskButton;

    private InlineActionsComposer inlineActionsComposer;

    public InlineActionsView(Context context) {
        super(context);
        init();
    }

    public InlineActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        binding = InlineActionsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The binding must exist before the button fields are read from it, so inflation has to
        // come first.
        initializeViews();
    }

    private void initializeViews() {
        container = binding.inlineActionsContainer;
        replyButton = binding.inlineActionReplyButton;
        likeButton = binding.inlineActionLikeButton;
        tagsButton = binding.inlineActionTagButton;
        completeButton = binding.inlineActionCompleteButton;
        repostButton = binding.inlineActionRepostButton;
        overflowButton = binding.inlineActionMoreButton;
    }

    private void setupXActions() {
        inlineActionsComposer
                .addReply(replyButton)
                .addLike(likeButton)
                .addTag(tagsButton)
                .addRepost(repostButton)
                .addComplete(completeButton);
    }

    private void setupLinkedInActions() {
        inlineActionsComposer.addReply(replyButton)
                .addTag(tagsButton)
                .addComplete(completeButton);
    }

    private void setupFacebookActions() {
        inlineActionsComposer.addReply(replyButton)
                .addLike(likeButton)
                .addTag(tagsButton)
                .addComplete(completeButton);
    }

    private void setupInstagramActions() {
        inlineActionsComposer.addReply(replyButton)
                .addTag(tagsButton)
                .addComplete(completeButton);
    }

    private void setupGoogleMyBusinessActions(boolean isGmbReply) {
        // When isGmbReply is true, no buttons are registered at all.
        if (!isGmbReply) {
            inlineActionsComposer
                    .addReply(replyButton)
                    .addTag(tagsButton)
                    .addComplete(completeButton);
        }
    }

    /**
     * Registers the same three buttons, in the same order, as the LinkedIn and Instagram setups.
     */
    private void setupTripadvisorActions() {
        inlineActionsComposer
                .addReply(replyButton)
                .addTag(tagsButton)
                .addComplete(completeButton);
    }

    public void resetState() {
        // Most buttons become INVISIBLE and keep their space in the constraints, so neighbours do
        // not shift, while repost becomes GONE and gives up its space; likeButton keeps its
        // current visibility.
        replyButton.setVisibility(View.INVISIBLE);
        if (taskButton != null) {
            taskButton.setVisibility(View.INVISIBLE);
        }
        tagsButton.setVisibility(View.INVISIBLE);
        repostButton.setVisibility(View.GONE);
        completeButton.setVisibility(View.INVISIBLE);
        overflowButton.setVisibility(View.INVISIBLE);
    }
}
