/*
 * Decides which inline action buttons an inbox message shows and what each emits. setup must run
 * first: it stores the message, writes the analytics section and screen name into the shared event
 * builder, and derives every capability flag. Each add method then configures one ImageButton from
 * those flags, wires taps to the emitter with an Action.Type and that builder, and returns this.
 * The overflow button builds a per-network menu on each tap. Complete and retweet are never
 * visible together, and exactly one of like and task is.
 */
package com.nordetia.android.action

import android.util.Pair
import android.view.View
import android.widget.ImageButton
import com.nordetia.android.R
import com.nordetia.android.analytics.Event
import com.nordetia.android.enums.permissions.PermSet
import com.nordetia.android.feeds.InlineActionEventEmitter
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.models.Action
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.permissions.sprout.PermissionCheckUtil
import com.nordetia.android.permissions.sprout.PermissionHelper
import com.nordetia.android.socialnetworks.SocialEnum

private const val DISABLED = 0.3f
private const val ENABLED = 1f

class InlineActionsViewManager(val emitter: InlineActionEventEmitter) {
    /**
     * Assigned only in setup; touching it earlier, for example by calling an add method first,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var inboxMessage: InboxMessage

    // These should be set in setup
    var eventBuilder = Event.Builder("Message Action")
    /**
     * Reply-or-publish permission on the message's social profile. It gates retweet and the
     * Twitter and Facebook likes. In the menus it gates delete, plus hide and unhide for Facebook
     * and Instagram.
     */
    private var hasReplyOrPublishPermission = true
    private var canReply = true
    private var canReplyWithDM = false
    private var showTagAction = false
    private var showTwitterLikeAction = true
    private var showFacebookLikeAction = true
    private var showInstagramLikeAction = true
    private var showCompleteAction = true
    private var canTask = true
    private var canRetweet = true

    /**
     * Unlike canRetweet, this needs draft permission rather than reply or publish, so the Twitter
     * menu can offer retweet with comment when a plain retweet isn't allowed.
     */
    private var canRetweetAdvanced = true
    /**
     * Snapshot of the message's completion taken in setup and used for the button's selected
     * state; the click handler reads the message live instead.
     */
    var isCompleted = true


    /**
     * Recomputes every flag on each call, overwriting values from any earlier message.
     */
    fun setup(group: Group, permsHelper: PermissionHelper, inboxMessage: InboxMessage, analyticsSection: String, analyticsScreenName: String): InlineActionsViewManager {
        eventBuilder.section(analyticsSection)
        eventBuilder.screenName(analyticsScreenName)
        this.inboxMessage = inboxMessage

        hasReplyOrPublishPermission = permsHelper.getPermissions().hasSocialWithPerms(group, PermSet.CAN_REPLY_OR_PUBLISH, inboxMessage.social)

        // Both the permission check and the message's own isReplyable must pass; addReply still
        // enables Tripadvisor reviews when this is false.
        canReply = PermissionCheckUtil.canReplyToMessage(inboxMessage, group, permsHelper.getPermissions()) && inboxMessage.isReplyable;
        // && binds tighter than ||, so a message that already has tags shows the tag action even
        // without tag permission; an untagged one must be taggable and canTagInbox must hold.
        showTagAction = inboxMessage.hasTags() || inboxMessage.isTaggable && permsHelper.getPermissions().canTagInbox()
        // A message that can't be completed hides the action whatever the permissions; otherwise
        // dismiss permission or a personal group is enough.
        showCompleteAction = if (inboxMessage.canActOnComplete()) permsHelper.getPermissions().canDismiss() || group.is_personal else false
        isCompleted = inboxMessage.isComplete

        canRetweet = inboxMessage.canRetweet() && hasReplyOrPublishPermission
        showTwitterLikeAction = inboxMessage.isFavoritable && hasReplyOrPublishPermission && inboxMessage.socialEnum == SocialEnum.TWITTER
        showFacebookLikeAction = inboxMessage.isLikeable && hasReplyOrPublishPermission && inboxMessage.socialEnum == SocialEnum.FACEBOOK
        // This flag doesn't compare socialEnum, and IG_DM and IG_STORY_MENTION pass without any
        // permission. addLike tests it last, so it matters only when neither the Twitter nor the
        // Facebook flag is set.
        showInstagramLikeAction = inboxMessage.type == InboxType.IG_DM ||
                inboxMessage.type == InboxType.IG_STORY_MENTION ||
                (inboxMessage.isLikeable && hasReplyOrPublishPermission)
        canTask = inboxMessage.hasTaskAction()

        canRetweetAdvanced = inboxMessage.canRetweet() && permsHelper.canDraft()
        canReplyWithDM = inboxMessage.canReplyWithDm(group, permsHelper.getPermissions())

        return this
    }

    /**
     * Always visible. When replying isn't allowed and the message isn't a Tripadvisor review, the
     * button is dimmed to 0.3 and its listener removed. Its selected state still marks an existing
     * reply.
     */
    fun addReply(replyButton: ImageButton): InlineActionsViewManager {
        replyButton.visibility = View.VISIBLE

        if (canReply || inboxMessage.isTripadvisorReview) {
            replyButton.alpha = 1.0f
            replyButton.isSelected = inboxMessage.has_reply == true
            replyButton.setOnClickListener { v: View ->
                emitter.takeAction(v, inboxMessage, Action.Type.REPLY, eventBuilder)
            }
        } else {
            replyButton.alpha = 0.3f
            replyButton.isSelected = inboxMessage.has_reply == true
            replyButton.setOnClickListener(null)
        }
        return this
    }

    /**
     * Three outcomes: an active toggle when completing is allowed and the message isn't sent;
     * hidden when canRetweet holds; otherwise a dimmed, disabled button.
     */
    fun addComplete(completeButton: ImageButton): InlineActionsViewManager {
        if (showCompleteAction && !inboxMessage.isSent()) {
            completeButton.isEnabled = true;
            completeButton.visibility = View.VISIBLE
            completeButton.alpha = 1.0f
            completeButton.isSelected = isCompleted
            completeButton.setOnClickListener { v: View ->
                val completeAction = if (inboxMessage.isComplete()) Action.Type.UNCOMPLETE else Action.Type.COMPLETE
                emitter.takeAction(v, inboxMessage, completeAction, eventBuilder)
            }
        } else if (canRetweet) {
            completeButton.visibility = View.GONE
        } else {
            // Shown disabled, still reflecting the completed state
            completeButton.visibility = View.VISIBLE
            completeButton.isEnabled = false
            completeButton.isSelected = isCompleted && !inboxMessage.isSent()
            completeButton.alpha = 0.3f
            completeButton.setOnClickListener(InlineActionsViewManagerAddCompleteClosure2)
        }
        return this
    }

    fun addRetweet(retweetButton: ImageButton): InlineActionsViewManager {
        // Shown only when showCompleteAction is false; otherwise retweet goes to the Twitter
        // overflow menu. Example: a sent tweet with canRetweet and showCompleteAction both true
        // gets neither button inline. addComplete hides complete through its canRetweet branch,
        // and this check hides retweet.
        if (canRetweet && !showCompleteAction) {
            retweetButton.visibility = View.VISIBLE
            retweetButton.setOnClickListener { v: View? ->
                emitter.takeAction(v, inboxMessage, Action.Type.RETWEET, eventBuilder)
            }
        } else {
            retweetButton.visibility = View.GONE
        }
        return this
    }

    /**
     * Branches are tried in the order Twitter, Facebook, Instagram, and the first set flag decides
     * icon and behaviour. With none set the button is hidden and addTask shows the task button
     * instead.
     */
    fun addLike(likeButton: ImageButton): InlineActionsViewManager {
        // Cleared up front because only the Facebook post branch installs a long-press listener;
        // otherwise one set for an earlier message would stay.
        likeButton.setOnLongClickListener(null)
        if (showTwitterLikeAction) {
            likeButton.setImageResource(Reaction.TW_LIKE.resId)
            likeButton.visibility = View.VISIBLE
            likeButton.isEnabled = true
            likeButton.alpha = 1.0f
            likeButton.isSelected = inboxMessage.hasReaction()
            likeButton.setOnClickListener { v: View ->
                emitter.takeAction(v, inboxMessage, Action.Type.FAVORITE, eventBuilder)
            }
        } else if (showFacebookLikeAction) {
            likeButton.setImageResource(inboxMessage.getReaction().getResId())
            likeButton.visibility = View.VISIBLE
            likeButton.isEnabled = true
            likeButton.alpha = 1.0f
            likeButton.isSelected = inboxMessage.hasReaction()
            // Toggles by reading hasReaction at tap time: UNLIKE when a reaction exists, LIKE
            // otherwise.
            likeButton.setOnClickListener { v: View ->
                if (inboxMessage.hasReaction()) {
                    emitter.takeAction(v, inboxMessage, Action.Type.UNLIKE, eventBuilder)
                } else {
                    emitter.takeAction(v, inboxMessage, Action.Type.LIKE, eventBuilder)
                }
            }
            if (inboxMessage.type == InboxType.FB_POST) {
                // Only Facebook posts whose actions carry a reactions value get a long press. The
                // handler returns true, so the press is consumed and no click follows.
                if (inboxMessage.actions.reactions != null) {
                    likeButton.setOnLongClickListener { v: View? ->
                        emitter.takeLongPressAction(v, inboxMessage, Action.Type.LIKE, eventBuilder)
                        true
                    }
                }
            }
        } else if (showInstagramLikeAction) {
            likeButton.setImageResource(Reaction.TW_LIKE.resId)
            likeButton.visibility = View.VISIBLE
            likeButton.isSelected = inboxMessage.hasReaction()
            // Sent IG DMs and story mentions get a frozen, dimmed button whose selected state
            // comes from hasInstagramLikes instead of hasReaction.
            if (inboxMessage.isSent() && (inboxMessage.type == InboxType.IG_DM || inboxMessage.type == InboxType.IG_STORY_MENTION)) {
                likeButton.isClickable = false
                likeButton.isEnabled = false
                likeButton.setOnClickListener(null)
                likeButton.isSelected = inboxMessage.hasInstagramLikes()
                likeButton.alpha = 0.3f
            } else {
                likeButton.isEnabled = true
                likeButton.alpha = 1.0f
                likeButton.setOnClickListener { v: View ->
                    if (inboxMessage.hasReaction()) {
                        emitter.takeAction(v, inboxMessage, Action.Type.UNLIKE, eventBuilder)
                    } else {
                        emitter.takeAction(v, inboxMessage, Action.Type.LIKE, eventBuilder)
                    }
                }
                // Must follow setOnClickListener, which makes the view clickable. This line turns
                // clicking back off for messages that aren't likeable, such as IG_DM or
                // IG_STORY_MENTION items that got here through the type check alone.
                likeButton.isClickable = inboxMessage.isLikeable
            }
        } else {
            likeButton.visibility = View.GONE
        }
        return this
    }

    /**
     * Shares its slot with the like button and is visible only when no like flag is set. When a
     * like button is shown, the Twitter, Facebook and Instagram menus carry the task entry
     * instead.
     */
    fun addTask(taskButton: ImageButton): InlineActionsViewManager {
        if (!showTwitterLikeAction && !showFacebookLikeAction && !showInstagramLikeAction) {
            taskButton.visibility = View.VISIBLE
            if (canTask) {
                taskButton.alpha = 1.0f
                taskButton.isSelected = inboxMessage.isTask()
                taskButton.setOnClickListener { v: View ->
                    emitter.takeAction(v, inboxMessage, Action.Type.CREATE_ENHANCED_TASK, eventBuilder)
                }
            } else {
                taskButton.isEnabled = false
                taskButton.alpha = 0.3f
            }
        } else {
            taskButton.visibility = View.GONE
        }
        return this
    }

    /**
     * Always visible. Since showTagAction is true whenever tags exist, a tagged message keeps an
     * active tag button even without tag permission.
     */
    fun addTag(tagButton: ImageButton): InlineActionsViewManager {
        tagButton.visibility = View.VISIBLE
        if (showTagAction) {
            tagButton.alpha = 1.0f
            tagButton.isSelected = inboxMessage.hasTags()
            tagButton.setOnClickListener { v: View ->
                emitter.takeAction(v, inboxMessage, Action.Type.TAG, eventBuilder)
            }
        } else {
            tagButton.alpha = 0.3f
            tagButton.isSelected = false
            tagButton.setOnClickListener(null)
        }
        return this
    }

    fun addOverflowMenu(overflowButton: ImageButton): InlineActionsViewManager {
        overflowButton.visibility = View.VISIBLE
        // The menu is rebuilt on each tap through overflowActions, so message-derived entries
        // reflect the message then; the flags still come from the last setup.
        overflowButton.setOnClickListener { v: View? -> emitter.openOverflowMenu(inboxMessage, overflowActions, eventBuilder) }
        return this
    }

    /**
     * Picks a builder by network, and any network not listed gets an empty menu. Each entry pairs
     * a string resource id with the action emitted when chosen, in the order added.
     */
    private val overflowActions: ArrayList<Pair<Int, Action.Type>>
        private get() {
            return when (inboxMessage.socialEnum) {
                SocialEnum.TWITTER -> makeTwitterOverflowMenu()
                SocialEnum.FACEBOOK -> makeFacebookOverflowMenu()
                SocialEnum.INSTAGRAM, SocialEnum.INSTAGRAM_BUSINESS -> makeInstagramOverflowMenu()
                SocialEnum.LINKEDIN, SocialEnum.LINKEDIN_COMPANY -> makeLinkedInOverflowMenu()
                SocialEnum.GOOGLE_MY_BUSINESS -> makeGoogleMyBusinessOverflowMenu()
                SocialEnum.TRIPADVISOR -> makeTripadvisorOverflowMenu()
                else -> ArrayList()
            }
        }

    /**
     * Retweet appears here exactly when addRetweet hid it because showCompleteAction was set;
     * email is always the last entry.
     */
    private fun makeTwitterOverflowMenu(): ArrayList<Pair<Int, Action.Type>> {
        val list = ArrayList<Pair<Int, Action.Type>>()
        if (canRetweet && showCompleteAction) {
            list.add(Pair(R.string.retweet, Action.Type.RETWEET))
        }

        if (showTwitterLikeAction) {
            if (canTask) {
                val string = if (inboxMessage.isTask) R.string.edit_task else R.string.add_task
                list.add(Pair(string, Action.Type.CREATE_ENHANCED_TASK))
            }
        }
        // Hide and unhide exclude each other, and hide wins if a message reports both; save and
        // unsave below follow the same pattern.
        if (inboxMessage.isHidable) {
            list.add(Pair(R.string.hide_on_network, Action.Type.HIDE))
        } else if (inboxMessage.isUnhidable) {
            list.add(Pair(R.string.unhide_on_network, Action.Type.UNHIDE))
        }
        if (canReply && !inboxMessage.isTwitterDirectMessage && canReplyWithDM) {
            list.add(Pair(R.string.reply_with_dm, Action.Type.REPLY_WITH_DM))
        }
        if (canRetweetAdvanced) {
            list.add(Pair(R.string.advanced_retweet, Action.Type.RETWEET_WITH_COMMENT))
        }
        if (hasReplyOrPublishPermission) {
            if (inboxMessage.isDeletable) {
                list.add(Pair(R.string.delete_message, Action.Type.DELETE))
            }
        }
        if (inboxMessage.canSave()) {
            list.add(Pair(R.string.save_message, Action.Type.SAVE_MESSAGE))
        } else if (inboxMessage.canUnsave()) {
            list.add(Pair(R.string.unsave_message, Action.Type.UNSAVE_MESSAGE))
        }
        list.add(Pair(R.string.email, Action.Type.EMAIL))
        return list
    }

    /**
     * Task, hide or unhide, and delete all sit behind reply-or-publish permission; save, block,
     * email and share don't.
     */
    private fun makeFacebookOverflowMenu(): ArrayList<Pair<Int, Action.Type>> {
        val list = ArrayList<Pair<Int, Action.Type>>()
        if (hasReplyOrPublishPermission) {
            if (showFacebookLikeAction) {
                if (canTask) {
                    val string = if (inboxMessage.isTask) R.string.edit_task else R.string.add_task
                    list.add(Pair(string, Action.Type.CREATE_ENHANCED_TASK))
                }
            }
            if (inboxMessage.isHidable) {
                list.add(Pair(R.string.hide_on_network, Action.Type.HIDE))
            } else if (inboxMessage.isUnhidable) {
                list.add(Pair(R.string.unhide_on_network, Action.Type.UNHIDE))
            }
            if (inboxMessage.isDeletable) {
                if (inboxMessage.isFacebookPrivateMessage) {
                    list.add(Pair(R.string.delete_from_sprout, Action.Type.DELETE))
                } else {
                    list.add(Pair(R.string.delete_message, Action.Type.DELETE))
                }
            }
        }
        if (inboxMessage.canSave()) {
            list.add(Pair(R.string.save_message, Action.Type.SAVE_MESSAGE))
        } else if (inboxMessage.canUnsave()) {
            list.add(Pair(R.string.unsave_message, Action.Type.UNSAVE_MESSAGE))
        }
        if (inboxMessage.isBlockable) {
            list.add(Pair(R.string.block, Action.Type.BLOCK))
        }
        list.add(Pair(R.string.email, Action.Type.EMAIL))
        // Share is added after email, only for ratings with a non-empty permalink.
        if (inboxMessage.isFbRating) {
            if (!inboxMessage.message.permalink.isNullOrEmpty()) {
                list.add(Pair(R.string.share, Action.Type.SHARE))
            }
        }
        return list
    }

    private fun makeInstagramOverflowMenu(): ArrayList<Pair<Int, Action.Type>> {
        val list = ArrayList<Pair<Int, Action.Type>>()
        if (showInstagramLikeAction) {
            if (canTask) {
                val string = if (inboxMessage.isTask) R.string.edit_task else R.string.add_task
                list.add(Pair(string, Action.Type.CREATE_ENHANCED_TASK))
            }
        }
        if (hasReplyOrPublishPermission) {
            if (inboxMessage.isHidable) {
                list.add(Pair(R.string.hide_on_network, Action.Type.HIDE))
            } else if (inboxMessage.isUnhidable) {
                list.add(Pair(R.string.unhide_on_network, Action.Type.UNHIDE))
            }
            if (inboxMessage.isDeletable) {
                list.add(Pair(R.string.delete_message, Action.Type.DELETE))
            }
        }
        if (inboxMessage.canSave()) {
            list.add(Pair(R.string.save_message, Action.Type.SAVE_MESSAGE))
        } else if (inboxMessage.canUnsave()) {
            list.add(Pair(R.string.unsave_message, Action.Type.UNSAVE_MESSAGE))
        }
        // Story mentions get no email entry, and neither DMs nor story mentions get an
        // open-in-Instagram entry.
        if (inboxMessage.type !== InboxType.IG_STORY_MENTION) {
            list.add(Pair(R.string.email, Action.Type.EMAIL))
        }
        if (inboxMessage.type !== InboxType.IG_DM && inboxMessage.type !== InboxType.IG_STORY_MENTION) {
            list.add(Pair(R.string.open_in_instagram, Action.Type.OPEN_IN_INSTAGRAM))
        }

        if (inboxMessage.canInstagramRepost()) {
            list.add(Pair(R.string.instagram_repost, Action.Type.INSTAGRAM_REPOST))
        }
        return list
    }

    private fun makeLinkedInOverflowMenu(): ArrayList<Pair<Int, Action.Type>> {
        val list = ArrayList<Pair<Int, Action.Type>>()
        if (inboxMessage.canSave()) {
            list.add(Pair(R.string.save_message, Action.Type.SAVE_MESSAGE))
        } else if (inboxMessage.canUnsave()) {
            list.add(Pair(R.string.unsave_message, Action.Type.UNSAVE_MESSAGE))
        }
        list.add(Pair(R.string.email, Action.Type.EMAIL))
        return list
    }

    /**
     * Delete is offered for sent items without the permission or deletable checks the other menus
     * use; share needs a non-empty permalink.
     */
    private fun makeGoogleMyBusinessOverflowMenu(): ArrayList<Pair<Int, Action.Type>> {
        val list = ArrayList<Pair<Int, Action.Type>>()
        if (inboxMessage.isSent()) {
            list.add(Pair(R.string.delete, Action.Type.DELETE))
        }
        list.add(Pair(R.string.email, Action.Type.EMAIL))
        if (!inboxMessage.message.permalink.isNullOrEmpty()){
            list.add(Pair(R.string.share, Action.Type.SHARE))
        }
        return list
    }

    private fun makeTripadvisorOverflowMenu(): ArrayList<Pair<Int, Action.Type>> {
        val list = ArrayList<Pair<Int, Action.Type>>()
        list.add(Pair(R.string.email, Action.Type.EMAIL))
        if (!inboxMessage.message.permalink.isNullOrEmpty()){
            list.add(Pair(R.string.share, Action.Type.SHARE))
        }

        return list
    }
}
