/*
 * Action bar shown under a chat message: it inflates its button row and turns each button press
 * into an Action.Type request for a ChatActionHandler. bindPresenter must run before bindMessage,
 * because bindMessage forwards the new message to the handler that bindPresenter creates.
 * bindMessage then sets each button's visibility, enabled, selected and alpha state from three
 * things: the message type, whether the item is remote, and the presenter's permissions. It also
 * briefly animates the view when it switches to a different message. Detaching from the window
 * releases the handler.
 */
package com.nordetia.android.chat.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.chat.ChatActionHandler;
import com.nordetia.android.chat.ChatPresenter;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.chat.ChatDisplayItem;
import com.nordetia.android.models.chat.ChatMessage;
import com.nordetia.commons.guid.MessageType;

public class ChatActionsSubView extends LinearLayout {
    @BindView(R.id.chat_action_highlight) protected TextView highlights;
    @BindView(R.id.chat_action_task_button) protected ImageButton taskButton;
    @BindView(R.id.chat_action_like_button) protected ImageButton likeButton;
    @BindView(R.id.chat_action_tag_button) protected ImageButton tagButton;
    @BindView(R.id.chat_action_complete_button) protected ImageButton completeButton;
    @BindView(R.id.chat_action_more_button) protected ImageButton moreButton;

    /**
     * Inflated layout that holds the bound widgets and is added as a child of this view.
     */
    private View container;
    /**
     * Message currently shown; null before the first bindMessage call or when the bound item
     * carries none. Click listeners read it at click time, so they act on the latest bound
     * message.
     */
    private ChatMessage message;
    /**
     * Created by bindPresenter and null until then, which is why onDetachedFromWindow checks it.
     */
    private ChatActionHandler actionHandler;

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

    private void initialize() {
        // Inflated with no parent, so the root gets no params from one; the next line sets full
        // width and wrap-content height explicitly.
        container = inflate(getContext(), R.layout.chat_actions_subview, null);
        container.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Widgets are looked up inside container, so this binding must happen before any method
        // touches the buttons.
        ButterKnife.bind(this, container);
        this.addView(container);
    }

    public void bindPresenter(ChatPresenter presenter, AuthRepository authRepository, AuthorizedUser user, InboxMessageDataActionEmitter actionEmitter) {
        // The handler captures the message held at this moment, which is null if no message has
        // been bound yet; bindMessage later passes each new message on to it.
        this.actionHandler = new ChatActionHandler(getContext(), authRepository, user.token, presenter, message, actionEmitter);

        taskButton.setOnClickListener(view -> this.actionHandler.takeAction(Action.Type.CREATE_ENHANCED_TASK));

        // One button both likes and unlikes: the choice is made from the message's current state
        // on each click.
        likeButton.setOnClickListener(view -> this.actionHandler.takeAction(message.hasCurrentUserLiked() ? Action.Type.UNLIKE : Action.Type.LIKE));

        tagButton.setOnClickListener(view -> this.actionHandler.takeAction(Action.Type.TAG));

        completeButton.setOnClickListener(view -> this.actionHandler.takeAction(message.isComplete() ? Action.Type.UNCOMPLETE : Action.Type.COMPLETE));

        moreButton.setOnClickListener(view -> this.actionHandler.handleActionMenu());
    }

    public void bindMessage(final ChatDisplayItem chatDisplayItem, ChatPresenter presenter) {
        // Animates only when both the old and the new message exist and their GUIDs differ; for
        // example, the first bind, with message still null, does not animate.
        if (chatDisplayItem.getMessage() != null && message != null && !chatDisplayItem.getMessage().getMessageGuid().equals(message.getMessageGuid())) {
            animateView(this);
        }
        message = chatDisplayItem.getMessage();
        actionHandler.bindMessage(chatDisplayItem.getMessage());

        // Items that are not plain messages, or that have no message, get every action switched
        // off, and nothing below is applied.
        if (message == null || ChatDisplayItem.Type.MESSAGE != chatDisplayItem.getType()) {
            disableButtons();
            return;
        }

        highlights.setVisibility(VISIBLE);
        moreButton.setEnabled(true);

        // Instagram direct messages and story mentions show the like button in place of the task
        // button; every other type shows the task button.
        if (message.getType() == MessageType.INSTAGRAM_DIRECT_MESSAGE || message.getType() == MessageType.INSTAGRAM_STORY_MENTION) {
            taskButton.setVisibility(GONE);
            likeButton.setVisibility(VISIBLE);
            likeButton.setEnabled(true);
            likeButton.setSelected(message.hasInstagramLikes());
        } else {
            likeButton.setVisibility(GONE);
            taskButton.setVisibility(VISIBLE);
            taskButton.setEnabled(true);
            taskButton.setSelected(message.isTask());
        }

        // Completion needs both a remote item and dismiss permission; an alpha of 0.3 greys the
        // button out while it is disabled.
        if (chatDisplayItem.isRemote() && presenter.getPermissionsResult().canDismiss()) {
            completeButton.setEnabled(true);
            completeButton.setAlpha(1);
        } else {
            completeButton.setEnabled(false);
            completeButton.setAlpha(0.3f);
        }

        // Runs after the type branch, so this decides the like button's enabled state even where
        // the button is hidden.
        if (chatDisplayItem.isRemote()) {
            likeButton.setEnabled(true);
            likeButton.setAlpha(1);
        } else {
            likeButton.setEnabled(false);
            likeButton.setAlpha(0.3f);
        }

        if (presenter.getPermissionsResult().canTagInbox()) {
            tagButton.setSelected(message.hasTags());
            tagButton.setEnabled(true);
        } else {
            tagButton.setAlpha(0.3f);
            tagButton.setEnabled(false);
        }

        tagButton.setSelected(message.hasTags());
        completeButton.setSelected(message.isComplete());
    }

    /**
     * Clears selection and disables each action button. Highlights become INVISIBLE, so the row
     * keeps its height, and alpha values are left as they were.
     */
    private void disableButtons(){
        highlights.setVisibility(INVISIBLE);
        taskButton.setSelected(false);
        taskButton.setEnabled(false);
        likeButton.setSelected(false);
        likeButton.setEnabled(false);
        tagButton.setSelected(false);
        tagButton.setEnabled(false);
        completeButton.setSelected(false);
        completeButton.setEnabled(false);
        moreButton.setEnabled(false);
    }

    /**
     * Plays a 500 ms dip after a 25 ms delay: the view moves 50 px down and back while it fades
     * out and back in, with both animators running together.
     */
    private void animateView(Object view) {
        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(view, "translationY", 0, 50, 0);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1, 0, 1);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(translateAnim, alphaAnim);
        set.setStartDelay(25);
        set.setDuration(500);
        set.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (this.actionHandler != null) {
            this.actionHandler.cleanup();
        }
    }
}
