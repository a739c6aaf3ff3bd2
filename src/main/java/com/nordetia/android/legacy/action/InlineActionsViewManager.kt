/*
 * Binds the inline action buttons of one inbox message row and builds its overflow menu. setup
 * must run first: it stores the message and derives permission and capability flags from the
 * group, the permission helper and the message. Each add method then reads those flags to set one
 * button's visibility, alpha, selected state and click listener. Clicks go to the
 * InlineActionEventEmitter with an action Type and the shared analytics event builder. The
 * overflow list is built per network only when the menu button is tapped. Every setup and add
 * method returns this, so calls can be chained.
 */
package com.nordetia.android.legacy.action

import android.util.Pair
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.fullstory.instrumentation.InstrumentInjector
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.core.permissions.sprout.PermissionCheckUtil
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.enums.permissions.PermSet
import com.nordetia.android.legacy.inbox.InlineActionEventEmitter
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.models.Action.Type
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.socialnetworks.SocialEnum

private const val DISABLED = 0.3f
private const val ENABLED = 1f

class InlineActionsViewManager(val emitter: InlineActionEventEmitter) {
    /**
     * One builder is shared by every click, and each setup call overwrites its section and screen
     * name.
     */
    var eventBuilder = Event.Builder("Message Action")

    /**
     * These flags are computed in setup and read by the add methods and menu builders; until setup
     * runs they keep the defaults shown here.
     */
    private var hasReplyOrPublishPermission = true
    private var canReply = true
    private var showTagAction = false
    private var showCompleteAction = true
    /**
     * Snapshot of the message's complete state taken at setup; the complete click reads
     * inboxMessage.isComplete live instead.
     */
    var isCompleted = true
    private var showXLikeAction = true
    private var showFacebookLikeAction = true
    private var showInstagramLikeAction = true
    private var canRepost = true
    private var canQuote = true
    private var canReplyWithDM = false

    /**
     * Any add method, or a click on a bound button, that runs before setup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inboxMessage: InboxMessage

    fun setup(
        group: Group,
        permsHelper: PermissionHelper,
        inboxMessage: InboxMessage,
        analyticsSection: String,
        analyticsScreenName: String
    ): InlineActionsViewManager {
        eventBuilder.section(analyticsSection)
        eventBuilder.screenName(analyticsScreenName)

        this.inboxMessage = inboxMessage

        // Publish permission is checked for the message's own network and feeds the repost, like
        // and several overflow checks below.
        hasReplyOrPublishPermission =
            permsHelper.getPermissions().hasSocialWithPerms(group, PermSet.CAN_REPLY_OR_PUBLISH, inboxMessage.socialEnum)
        canReply = PermissionCheckUtil.canReplyToMessage(inboxMessage, group, permsHelper.getPermissions()) && inboxMessage.isReplyable
        // A message that already has tags shows the tag action even without the tag permission, so
        // existing tags stay reachable.
        showTagAction = inboxMessage.hasTags() || (inboxMessage.isTaggable && permsHelper.getPermissions().canTagInbox())
        // On a personal group, complete is offered even without the dismiss permission.
        showCompleteAction = (inboxMessage.canActOnComplete())
                && (permsHelper.getPermissions().canDismiss() || group.is_personal)
        isCompleted = inboxMessage.isComplete
        canRepost = (inboxMessage.canRepost() && hasReplyOrPublishPermission)
        showXLikeAction =
            inboxMessage.isFavoritable && hasReplyOrPublishPermission && inboxMessage.socialEnum === SocialEnum.X
        showFacebookLikeAction =
            (inboxMessage.isLikeable && hasReplyOrPublishPermission && inboxMessage.socialEnum === SocialEnum.FACEBOOK)
        // Instagram direct messages and story mentions always show the like button. The last
        // clause has no network check, so any likeable message with permission that the X and
        // Facebook branches of addLike miss lands in the Instagram branch.
        showInstagramLikeAction = (inboxMessage.typeOfMessage === MessageType.INSTAGRAM_DIRECT_MESSAGE)
                || (inboxMessage.typeOfMessage === MessageType.INSTAGRAM_STORY_MENTION)
                || (inboxMessage.isLikeable && hasReplyOrPublishPermission)
        // Quoting needs the draft permission rather than the publish permission that plain repost
        // uses.
        canQuote = inboxMessage.canRepost() && permsHelper.canDraft()
        canReplyWithDM = inboxMessage.canReplyWithDm(group, permsHelper.getPermissions())

        return this
    }

    fun addReply(replyButton: ImageButton): InlineActionsViewManager {
        replyButton.visibility = View.VISIBLE
        // Tripadvisor reviews stay tappable even when canReply is false; otherwise the button
        // stays visible but is dimmed and gets no listener.
        if (!canReply && !inboxMessage.isTripadvisorReview) {
            replyButton.alpha = 0.3f
            replyButton.isSelected = inboxMessage.has_reply == true
            replyButton.setOnClickListener(null)
        } else {
            replyButton.alpha = 1.0f
            replyButton.isSelected = inboxMessage.has_reply == true
            replyButton.setOnClickListener { view: View? ->
                emitter.takeAction(
                    view!!, inboxMessage, Type.REPLY, eventBuilder
                )
            }
        }
        return this
    }

    fun addComplete(completeButton: ImageButton): InlineActionsViewManager {
        // Sent messages never get an active complete button. Example: complete allowed, message
        // sent, canRepost true gives a hidden complete button and, since showCompleteAction is
        // true, a hidden repost button too.
        if (showCompleteAction && !inboxMessage.isSent) {
            completeButton.isEnabled = true
            completeButton.visibility = View.VISIBLE
            completeButton.alpha = 1.0f
            completeButton.isSelected = isCompleted
            // COMPLETE or UNCOMPLETE is picked from the message's state at click time, not from
            // the isCompleted snapshot.
            completeButton.setOnClickListener { view: View? ->
                emitter.takeAction(
                    view!!,
                    inboxMessage,
                    if (!inboxMessage.isComplete) Type.COMPLETE else Type.UNCOMPLETE,
                    eventBuilder
                )
            }
        } else if (canRepost) {
            // The complete slot is dropped so the repost button from addRepost, shown when
            // complete is not offered, takes its place.
            completeButton.visibility = View.GONE
        } else {
            completeButton.visibility = View.VISIBLE
            completeButton.isEnabled = false
            // The disabled button still shows as selected for a completed message that was not
            // sent.
            completeButton.isSelected = isCompleted && !inboxMessage.isSent
            completeButton.alpha = 0.3f
            completeButton.setOnClickListener { view: View? -> }
        }
        return this
    }

    fun addRepost(repostButton: ImageButton): InlineActionsViewManager {
        // Repost has a button only when complete is not offered; when both apply, the X overflow
        // menu lists repost instead.
        if (canRepost && !showCompleteAction) {
            repostButton.visibility = View.VISIBLE
            repostButton.setOnClickListener { view: View ->
                emitter.takeAction(
                    view, inboxMessage, Type.REPOST, eventBuilder
                )
            }
        } else {
            repostButton.visibility = View.GONE
        }
        return this
    }

    fun addLike(likeButton: ImageButton): InlineActionsViewManager {
        // Cleared first so that, after this call, a long-press listener is present only if the
        // Facebook post branch sets one.
        likeButton.setOnLongClickListener(null)
        // Branches are checked in this order, so a message that matches X never falls through to
        // the Facebook or Instagram setup.
        if (showXLikeAction) {
            setButtonImageResource(likeButton, Reaction.X_LIKE.resId)
            likeButton.visibility = View.VISIBLE
            likeButton.isEnabled = true
            likeButton.alpha = 1.0f
            likeButton.isSelected = inboxMessage.hasReaction()
            likeButton.setOnClickListener { view: View? ->
                emitter.takeAction(
                    view!!, inboxMessage, Type.FAVORITE, eventBuilder
                )
            }
        } else if (showFacebookLikeAction) {
            // The icon follows the message's current reaction, and a click toggles between LIKE
            // and UNLIKE based on hasReaction at click time.
            setButtonImageResource(likeButton, inboxMessage.reaction.resId)
            likeButton.isEnabled = true
            likeButton.alpha = 1.0f
            likeButton.visibility = View.VISIBLE
            likeButton.isSelected = inboxMessage.hasReaction()
            likeButton.setOnClickListener { view: View? ->
                if (inboxMessage.hasReaction()) {
                    emitter.takeAction(
                        view!!, inboxMessage, Type.UNLIKE, eventBuilder
                    )
                } else {
                    emitter.takeAction(
                        view!!, inboxMessage, Type.LIKE, eventBuilder
                    )
                }
            }
            // Long press on a Facebook post with reactions available opens the long-press action;
            // returning true consumes the event so no plain click follows.
            if (inboxMessage.typeOfMessage === MessageType.FACEBOOK_POST && inboxMessage.actions.reactions != null) {
                likeButton.setOnLongClickListener { view: View? ->
                    emitter.takeLongPressAction(
                        view!!, inboxMessage, Type.LIKE, eventBuilder
                    )
                    true
                }
            }
        } else if (showInstagramLikeAction) {
            // This branch also serves non-Instagram likeable messages that reach it, and it always
            // uses the X_LIKE icon.
            setButtonImageResource(likeButton, Reaction.X_LIKE.resId)
            likeButton.visibility = View.VISIBLE
            likeButton.isSelected = inboxMessage.hasReaction()
            // Sent Instagram direct messages and story mentions get a dimmed, inert button whose
            // selected state comes from hasInstagramLikes, replacing the hasReaction value set
            // above.
            if (inboxMessage.isSent && (inboxMessage.typeOfMessage === MessageType.INSTAGRAM_DIRECT_MESSAGE || inboxMessage.typeOfMessage === MessageType.INSTAGRAM_STORY_MENTION)) {
                likeButton.isClickable = false
                likeButton.isEnabled = false
                likeButton.setOnClickListener(null)
                likeButton.isSelected = inboxMessage.hasInstagramLikes()
                likeButton.alpha = 0.3f
            } else {
                // The button stays visible even when the message is not likeable. In that case it
                // is only made unclickable, after the listener is set, since setting one makes the
                // button clickable again.
                likeButton.isEnabled = true
                likeButton.alpha = 1.0f
                likeButton.setOnClickListener { view: View? ->
                    if (inboxMessage.hasReaction()) {
                        emitter.takeAction(
                            view!!, inboxMessage, Type.UNLIKE, eventBuilder
                        )
                    } else {
                        emitter.takeAction(
                            view!!, inboxMessage, Type.LIKE, eventBuilder
                        )
                    }
                }
                likeButton.isClickable = inboxMessage.isLikeable
            }
        } else {
            likeButton.visibility = View.GONE
        }
        return this
    }

    fun addTag(tagButton: ImageButton): InlineActionsViewManager {
        // The tag button is always visible; without the tag action it is dimmed, unselected and
        // has no listener.
        tagButton.visibility = View.VISIBLE
        if (showTagAction) {
            tagButton.alpha = 1.0f
            tagButton.isSelected = inboxMessage.hasTags()
            tagButton.setOnClickListener { view: View? ->
                emitter.takeAction(
                    view!!, inboxMessage, Type.TAG, eventBuilder
                )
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
        // The list is built at tap time, so it uses the message's current state but the flags from
        // the last setup.
        overflowButton.setOnClickListener { view: View? ->
            emitter.openOverflowMenu(
                inboxMessage, getOverflowActions(), eventBuilder
            )
        }
        return this
    }

    /**
     * Networks not listed here get an empty menu.
     */
    private fun getOverflowActions(): ArrayList<Pair<Int, Type>> {
        return when (inboxMessage.socialEnum) {
            SocialEnum.X -> makeXOverflowMenu()
            SocialEnum.FACEBOOK -> makeFacebookOverflowMenu()
            SocialEnum.LINKEDIN, SocialEnum.LINKEDIN_COMPANY -> makeLinkedInOverflowMenu()
            SocialEnum.INSTAGRAM, SocialEnum.INSTAGRAM_BUSINESS -> makeInstagramOverflowMenu()
            SocialEnum.GOOGLE_MY_BUSINESS -> makeGoogleMyBusinessOverflowMenu()
            SocialEnum.TRIPADVISOR -> makeTripadvisorOverflowMenu()
            SocialEnum.YOUTUBE -> makeYouTubeOverflowMenu()
            SocialEnum.TIKTOK -> makeTikTokOverflowMenu()
            else -> ArrayList()
        }
    }

    /**
     * Items are added in a fixed order, with email always last. Hide and unhide, like save and
     * unsave, are exclusive, and hide wins when both apply.
     */
    private fun makeXOverflowMenu(): ArrayList<Pair<Int, Type>> {
        val overflowItems = ArrayList<Pair<Int, Type>>()
        // Repost moves into this menu whenever the complete button holds its slot in the row.
        if (canRepost && showCompleteAction) {
            overflowItems.add(Pair(R.string.repost, Type.REPOST))
        }
        if (inboxMessage.isHidable) {
            overflowItems.add(Pair(R.string.hide_on_network, Type.HIDE))
        } else if (inboxMessage.isUnhidable) {
            overflowItems.add(Pair(R.string.unhide_on_network, Type.UNHIDE))
        }
        // DM reply is not offered on a message that is already an X direct message.
        if (canReply && !inboxMessage.isXDirectMessage && canReplyWithDM) {
            overflowItems.add(Pair(R.string.reply_with_dm, Type.REPLY_WITH_DM))
        }
        if (canQuote) {
            overflowItems.add(Pair(R.string.quote, Type.REPOST_WITH_COMMENT))
        }
        if (hasReplyOrPublishPermission && inboxMessage.isDeletable) {
            overflowItems.add(Pair(R.string.delete_message, Type.DELETE))
        }
        if (inboxMessage.canSave()) {
            overflowItems.add(Pair(R.string.save_message, Type.SAVE_MESSAGE))
        } else if (inboxMessage.canUnsave()) {
            overflowItems.add(Pair(R.string.unsave_message, Type.UNSAVE_MESSAGE))
        }
        // Spam reporting is limited to brand keyword messages.
        if (inboxMessage.isBrandKeyword() && inboxMessage.canReportSpam()) {
            overflowItems.add(Pair(R.string.report_spam, Type.REPORT_SPAM))
        }
        overflowItems.add(Pair(R.string.email, Type.EMAIL))
        return overflowItems
    }

    private fun makeFacebookOverflowMenu(): ArrayList<Pair<Int, Type>> {
        val overflowItems = ArrayList<Pair<Int, Type>>()
        // Hide, unhide and delete need the publish permission; save, ban and email do not.
        if (hasReplyOrPublishPermission) {
            if (inboxMessage.isHidable) {
                overflowItems.add(Pair(R.string.hide_on_network, Type.HIDE))
            } else if (inboxMessage.isUnhidable) {
                overflowItems.add(Pair(R.string.unhide_on_network, Type.UNHIDE))
            }
            if (inboxMessage.isDeletable) {
                // A private message only gets the delete-from-app label, while other deletable
                // messages get the plain delete label.
                if (inboxMessage.isFacebookPrivateMessage) {
                    overflowItems.add(Pair(R.string.delete_from_sprout, Type.DELETE))
                } else {
                    overflowItems.add(Pair(R.string.delete_message, Type.DELETE))
                }
            }
        }

        if (inboxMessage.canSave()) {
            overflowItems.add(Pair(R.string.save_message, Type.SAVE_MESSAGE))
        } else if (inboxMessage.canUnsave()) {
            overflowItems.add(Pair(R.string.unsave_message, Type.UNSAVE_MESSAGE))
        }

        if (inboxMessage.isBlockable) {
            overflowItems.add(Pair(R.string.ban_user, Type.BLOCK))
        }

        overflowItems.add(Pair(R.string.email, Type.EMAIL))
        // Share comes after email and needs both a rating message and a non-empty permalink.
        if (inboxMessage.isFbRating && !inboxMessage.message.permalink
                .isNullOrEmpty()
        ) {
            overflowItems.add(Pair(R.string.share, Type.SHARE))
        }
        return overflowItems
    }

    private fun makeInstagramOverflowMenu(): ArrayList<Pair<Int, Type>> {
        val overflowItems = ArrayList<Pair<Int, Type>>()
        if (hasReplyOrPublishPermission) {
            if (inboxMessage.isHidable) {
                overflowItems.add(Pair(R.string.hide_on_network, Type.HIDE))
            } else if (inboxMessage.isUnhidable) {
                overflowItems.add(Pair(R.string.unhide_on_network, Type.UNHIDE))
            }
            if (inboxMessage.isDeletable) {
                overflowItems.add(Pair(R.string.delete_message, Type.DELETE))
            }
        }
        if (inboxMessage.canSave()) {
            overflowItems.add(Pair(R.string.save_message, Type.SAVE_MESSAGE))
        } else if (inboxMessage.canUnsave()) {
            overflowItems.add(Pair(R.string.unsave_message, Type.UNSAVE_MESSAGE))
        }
        // Example: a story mention gets neither email nor open-in-Instagram, a direct message gets
        // email but not open-in-Instagram, and any other Instagram message gets both.
        if (inboxMessage.typeOfMessage !== MessageType.INSTAGRAM_STORY_MENTION) {
            overflowItems.add(Pair(R.string.email, Type.EMAIL))
        }
        if ((inboxMessage.typeOfMessage !== MessageType.INSTAGRAM_DIRECT_MESSAGE) && (inboxMessage.typeOfMessage !== MessageType.INSTAGRAM_STORY_MENTION)) {
            overflowItems.add(Pair(R.string.open_in_instagram, Type.OPEN_IN_INSTAGRAM))
        }
        if (inboxMessage.canInstagramRepost()) {
            overflowItems.add(Pair(R.string.instagram_repost, Type.INSTAGRAM_REPOST))
        }

        return overflowItems
    }

    /**
     * No permission flag is checked here: delete depends only on isDeletable and uses the short
     * delete label.
     */
    private fun makeLinkedInOverflowMenu(): ArrayList<Pair<Int, Type>> {
        val overflowItems = ArrayList<Pair<Int, Type>>()
        if (inboxMessage.canSave()) {
            overflowItems.add(Pair(R.string.save_message, Type.SAVE_MESSAGE))
        } else if (inboxMessage.canUnsave()) {
            overflowItems.add(Pair(R.string.unsave_message, Type.UNSAVE_MESSAGE))
        }

        if (inboxMessage.isDeletable) {
            overflowItems.add(Pair(R.string.delete, Type.DELETE))
        }

        overflowItems.add(Pair(R.string.email, Type.EMAIL))

        return overflowItems
    }

    private fun makeGoogleMyBusinessOverflowMenu(): ArrayList<Pair<Int, Type>> {
        val overflowItems = ArrayList<Pair<Int, Type>>()

        // Delete here depends on isSent, not on isDeletable.
        if (inboxMessage.isSent) {
            overflowItems.add(Pair(R.string.delete, Type.DELETE))
        }

        overflowItems.add(Pair(R.string.email, Type.EMAIL))
        if (!inboxMessage.message.permalink.isNullOrEmpty()) {
            overflowItems.add(Pair(R.string.share, Type.SHARE))
        }
        return overflowItems
    }

    /**
     * Only email, plus share when a permalink exists.
     */
    private fun makeTripadvisorOverflowMenu(): ArrayList<Pair<Int, Type>> {
        val overflowItems = ArrayList<Pair<Int, Type>>()
        overflowItems.add(Pair(R.string.email, Type.EMAIL))
        if (!inboxMessage.message.permalink.isNullOrEmpty()) {
            overflowItems.add(Pair(R.string.share, Type.SHARE))
        }
        return overflowItems
    }

    /**
     * Hide and delete here are not gated by the publish permission, unlike the Facebook and
     * Instagram menus.
     */
    private fun makeYouTubeOverflowMenu(): ArrayList<Pair<Int, Type>> {
        val overflowItems = ArrayList<Pair<Int, Type>>()

        if (inboxMessage.isHidable) {
            overflowItems.add(Pair(R.string.hide_on_network, Type.HIDE))
        } else if (inboxMessage.isUnhidable) {
            overflowItems.add(Pair(R.string.unhide_on_network, Type.UNHIDE))
        }

        if (inboxMessage.canSave()) {
            overflowItems.add(Pair(R.string.save_message, Type.SAVE_MESSAGE))
        } else if (inboxMessage.canUnsave()) {
            overflowItems.add(Pair(R.string.unsave_message, Type.UNSAVE_MESSAGE))
        }

        if (inboxMessage.isDeletable) {
            overflowItems.add(Pair(R.string.delete_message, Type.DELETE))
        }

        // Ban User
        if (inboxMessage.isBlockable) {
            overflowItems.add(Pair(R.string.ban_user, Type.BLOCK))
        }

        overflowItems.add(Pair(R.string.email, Type.EMAIL))

        if (!inboxMessage.message.permalink.isNullOrEmpty()) {
            overflowItems.add(Pair(R.string.share, Type.SHARE))
        }

        return overflowItems
    }

    private fun makeTikTokOverflowMenu(): ArrayList<Pair<Int, Type>> {
        val overflowItems = ArrayList<Pair<Int, Type>>()

        // Unlike is listed only when the message has a like and can be unliked, and it comes
        // first.
        if (inboxMessage.hasLike() && inboxMessage.isUnlikeable()) {
            overflowItems.add(Pair(R.string.unlike, Type.UNLIKE))
        }

        if (inboxMessage.isHidable) {
            overflowItems.add(Pair(R.string.hide_on_network, Type.HIDE))
        } else if (inboxMessage.isUnhidable) {
            overflowItems.add(Pair(R.string.unhide_on_network, Type.UNHIDE))
        }

        if (inboxMessage.canSave()) {
            overflowItems.add(Pair(R.string.save_message, Type.SAVE_MESSAGE))
        } else if (inboxMessage.canUnsave()) {
            overflowItems.add(Pair(R.string.unsave_message, Type.UNSAVE_MESSAGE))
        }

        if (inboxMessage.isDeletable) {
            overflowItems.add(Pair(R.string.delete_message, Type.DELETE))
        }

        // Ban User
        if (inboxMessage.isBlockable) {
            overflowItems.add(Pair(R.string.ban_user, Type.BLOCK))
        }

        overflowItems.add(Pair(R.string.email, Type.EMAIL))

        if (!inboxMessage.message.permalink.isNullOrEmpty()) {
            overflowItems.add(Pair(R.string.share, Type.SHARE))
        }

        return overflowItems
    }

    companion object {
        // Routes the image change through FullStory's instrumentation for image views
        @JvmStatic
        fun setButtonImageResource(button: ImageButton, resId: Int) {
            if (button is ImageView) {
                InstrumentInjector.Resources_setImageResource(button, resId)
            } else {
                button.setImageResource(resId)
            }
        }
    }
}
