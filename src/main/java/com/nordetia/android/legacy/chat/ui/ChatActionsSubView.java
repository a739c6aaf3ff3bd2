package com.nordetia.android.legacy.chat.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordetia.android.databinding.ChatActionsSubviewBinding;
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.chat.ChatActionHandler;
import com.nordetia.android.legacy.chat.ChatPresenter;
import com.nordetia.android.legacy.inbox.MessageType;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.chat.ChatDisplayItem;
import com.nordetia.android.legacy.models.chat.ChatMessage;

import timber.log.Timber;

/**
 * Row of action buttons for one chat message. bindPresenter and bindMessage may run in either
 * order; the buttons act once both have run.
 */
public class ChatActionsSubView extends LinearLayout {

    private ChatMessage message;
    private ChatActionHandler actionHandler;
    protected TextView highlights;
    protected ImageButton likeButton;
    protected ImageButton tagButton;
    protected ImageButton completeButton;
    protected ImageButton moreButton;

    //Constructors
    public ChatActionsSubView(Context context) {
        super(context);
        initialize();
    }

    public ChatActionsSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ChatActionsSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Initialize the view.
     */
    private void initialize() {
        // Inflates straight into this view (attach true), so the binding root is this LinearLayout
        // and these params replace its own.
        ChatActionsSubviewBinding binding = ChatActionsSubviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.getRoot().setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        highlights = binding.chatActionHighlight;
        likeButton = binding.chatActionLikeButton;
        tagButton = binding.chatActionTagButton;
        completeButton = binding.chatActionCompleteButton;
        moreButton = binding.chatActionMoreButton;
    }

    /**
     * Bind the presenter so the callbacks and actions can be handled.
     *
     * @param presenter           The ChatPresenter for this ChatListItemView.
     * @param authRepository      The repository to access the current session data.
     * @param authorizedUser      An authorized user.
     * @param inboxActionEmitters An emitter to send inbox actions on.
     */
    public void bindPresenter(ChatPresenter presenter, AuthRepository authRepository,
                              AuthorizedUser authorizedUser, InboxMessageDataActionEmitter inboxActionEmitters) {
        // The handler holds the message given here, which may still be null; bindMessage later
        // swaps it via actionHandler.bindMessage.
        actionHandler = new ChatActionHandler(getContext(), authRepository, authorizedUser.token, presenter, message,
                inboxActionEmitters);
        // The like or complete state is read at click time from the field, so a rebound message
        // flips the correct action.
        likeButton.setOnClickListener(v -> actionHandler.takeAction(message.hasCurrentUserLiked() ? Action.Type.UNLIKE : Action.Type.LIKE));
        tagButton.setOnClickListener(v -> actionHandler.takeAction(Action.Type.TAG));
        completeButton.setOnClickListener(v -> actionHandler.takeAction(message.isComplete() ? Action.Type.UNCOMPLETE : Action.Type.COMPLETE));
        moreButton.setOnClickListener(v -> actionHandler.handleActionMenu());
    }

    /**
     * Bind the message to be displayed using the presenter to support the actions.
     *
     * @param displayItem The ChatDisplayItem (message or handover).
     * @param presenter   The ChatPresenter.
     */
    public void bindMessage(ChatDisplayItem displayItem, ChatPresenter presenter) {
        // The message is kept even before an action handler exists, so bindPresenter can use it
        // later.
        if (displayItem == null || presenter == null) {
            Timber.e("Unable to bindMessage when 'displayItem' or 'presenter' is null!");
            return;
        }
        // Animates only when both old and new messages exist and their GUIDs differ, so a rebind
        // of the same message does not flash.
        if ((displayItem.getMessage() != null && message != null) &&
                !displayItem.getMessage().getMessageGuid().equals(message.getMessageGuid())) {
            animateView(this);
        }
        // Set even when null, so a handover clears the old message before the buttons are
        // disabled.
        message = displayItem.getMessage();
        if (actionHandler != null) actionHandler.bindMessage(displayItem.getMessage());

        // Handovers and items with no message get every button disabled and stop here.
        if (message == null || displayItem.getType() != ChatDisplayItem.Type.MESSAGE) {
            disableButtons();
            return;
        }

        // Message stats highlights
        highlights.setVisibility(View.VISIBLE);
        // Re-enabled because disableButtons may have turned it off on a recycled view.
        moreButton.setEnabled(true);

        // Like button for qualifying messages
        MessageType messageType = message.getMessageType();
        // Only Instagram direct messages and story mentions can be liked; other types hide the
        // button.
        if (messageType == MessageType.INSTAGRAM_DIRECT_MESSAGE || messageType == MessageType.INSTAGRAM_STORY_MENTION) {
            likeButton.setVisibility(View.VISIBLE);
            likeButton.setEnabled(true);
            likeButton.setSelected(message.hasInstagramLikes());
        } else {
            likeButton.setVisibility(View.GONE);
        }

        // Complete button
        if (displayItem.isRemote() && presenter.getPermissionsResult().canDismiss()) {
            completeButton.setEnabled(true);
            completeButton.setAlpha(1.0f);
        } else {
            completeButton.setEnabled(false);
            completeButton.setAlpha(.3f);
        }

        // React button
        if (displayItem.isRemote()) {
            likeButton.setEnabled(true);
            likeButton.setAlpha(1.0f);
        } else {
            likeButton.setEnabled(false);
            likeButton.setAlpha(0.3f);
        }

        // Tags button
        if (presenter.getPermissionsResult().canTagInbox()) {
            tagButton.setSelected(message.hasTags());
            tagButton.setEnabled(true);
        } else {
            tagButton.setAlpha(0.3f);
            tagButton.setEnabled(false);
        }
        // Selected state mirrors whether the message has tags, whatever the permission.
        tagButton.setSelected(message.hasTags());

        // Final initialization
        completeButton.setSelected(message.isComplete());
    }

    /**
     * For displaying handovers
     */
    private void disableButtons() {
        // INVISIBLE, not GONE, so the row keeps its height for handovers.
        highlights.setVisibility(View.INVISIBLE);

        likeButton.setSelected(false);
        likeButton.setEnabled(false);

        tagButton.setSelected(false);
        tagButton.setEnabled(false);

        completeButton.setSelected(false);
        completeButton.setEnabled(false);

        moreButton.setEnabled(false);
    }

    /**
     * Drops 50px and fades out, then returns to place and full alpha: 500 ms after a 25 ms delay.
     */
    private void animateView (Object view) {
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(view, "translationY", 0f, 50f, 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f, 1f);
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(slideIn, alpha);

        animationSet.setStartDelay(25);
        animationSet.setDuration(500);
        animationSet.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the handler's resources when the view leaves the window; skipped if no
        // presenter was ever bound.
        if (actionHandler != null) actionHandler.cleanup();
    }
}
