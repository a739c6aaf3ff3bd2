/*
 * Lays out a row of inline action buttons for one inbox message and hands them to an
 * InlineActionsViewManager. setupInlineActionsView is the entry point: it first sets every button
 * back to a hidden state, then lets configureViewManager pick a per-network chain of manager calls
 * from the message's socialEnum, then shows the view and applies bulk mode. Bulk mode dims the row
 * and disables every button; otherwise the row is set back to full opacity and every button is
 * enabled. The six buttons come from the inflated binding and are shared by resetState, the setup
 * chains, disable and enable.
 */
package com.nordetia.android.legacy.views.inlineactions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.databinding.InlineActionsBinding
import com.nordetia.android.legacy.action.InlineActionsViewManager
import com.nordetia.android.legacy.socialnetworks.SocialEnum

class InlineActionsView2 @JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrSet, defStyleAttr) {

    val binding = InlineActionsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The container is set VISIBLE first because an earlier message may have left it GONE. The
     * LinkedIn feed item check runs before the network switch, so such an item hides the row
     * whatever its socialEnum is. Any network not listed in the switch also hides the row.
     */
    private fun configureViewManager(viewManager: InlineActionsViewManager) {
        binding.inlineActionsContainer.visibility = VISIBLE
        when {
            viewManager.inboxMessage.isLinkedinFeedItem -> {
                binding.inlineActionsContainer.visibility = GONE
            }
            else -> {
                when (viewManager.inboxMessage.socialEnum) {
                    SocialEnum.X -> setupXActions(viewManager)
                    SocialEnum.LINKEDIN, SocialEnum.LINKEDIN_COMPANY -> setupLinkedInActions(viewManager)
                    SocialEnum.FACEBOOK -> setupFacebookActions(viewManager)
                    SocialEnum.YOUTUBE -> setupYouTubeActions(viewManager)
                    SocialEnum.TIKTOK -> setupTikTokActions(viewManager)
                    SocialEnum.INSTAGRAM_BUSINESS, SocialEnum.INSTAGRAM -> setupInstagramActions(viewManager)
                    SocialEnum.GOOGLE_MY_BUSINESS -> setupGoogleMyBusinessActions(viewManager)
                    SocialEnum.TRIPADVISOR -> setupTripadvisorActions(viewManager)
                    else -> {
                        binding.inlineActionsContainer.visibility = GONE
                    }
                }
            }
        }
    }

    /**
     * X is the only network whose chain passes the repost button to the manager.
     */
    private fun setupXActions(viewManager: InlineActionsViewManager) {
        viewManager
            .addReply(binding.inlineActionReplyButton)
            .addLike(binding.inlineActionLikeButton)
            .addTag(binding.inlineActionTagButton)
            .addRepost(binding.inlineActionRepostButton)
            .addComplete(binding.inlineActionCompleteButton)
            .addOverflowMenu(binding.inlineActionMoreButton)
    }

    /**
     * LinkedIn and LinkedIn company messages get no like and no repost button; Google My Business
     * and Tripadvisor use the same four calls.
     */
    private fun setupLinkedInActions(viewManager: InlineActionsViewManager) {
        viewManager
            .addReply(binding.inlineActionReplyButton)
            .addTag(binding.inlineActionTagButton)
            .addComplete(binding.inlineActionCompleteButton)
            .addOverflowMenu(binding.inlineActionMoreButton)
    }

    /**
     * Facebook, Instagram, YouTube and TikTok all use this same five-call chain, which includes
     * like but not repost.
     */
    private fun setupFacebookActions(viewManager: InlineActionsViewManager) {
        viewManager
            .addReply(binding.inlineActionReplyButton)
            .addLike(binding.inlineActionLikeButton)
            .addTag(binding.inlineActionTagButton)
            .addComplete(binding.inlineActionCompleteButton)
            .addOverflowMenu(binding.inlineActionMoreButton)
    }

    private fun setupInstagramActions(viewManager: InlineActionsViewManager) {
        viewManager
            .addReply(binding.inlineActionReplyButton)
            .addLike(binding.inlineActionLikeButton)
            .addTag(binding.inlineActionTagButton)
            .addComplete(binding.inlineActionCompleteButton)
            .addOverflowMenu(binding.inlineActionMoreButton)
    }

    private fun setupYouTubeActions(viewManager: InlineActionsViewManager) {
        viewManager
            .addReply(binding.inlineActionReplyButton)
            .addLike(binding.inlineActionLikeButton)
            .addTag(binding.inlineActionTagButton)
            .addComplete(binding.inlineActionCompleteButton)
            .addOverflowMenu(binding.inlineActionMoreButton)
    }

    private fun setupTikTokActions(viewManager: InlineActionsViewManager) {
        viewManager
            .addReply(binding.inlineActionReplyButton)
            .addLike(binding.inlineActionLikeButton)
            .addTag(binding.inlineActionTagButton)
            .addComplete(binding.inlineActionCompleteButton)
            .addOverflowMenu(binding.inlineActionMoreButton)
    }

    private fun setupGoogleMyBusinessActions(viewManager: InlineActionsViewManager) {
        viewManager
            .addReply(binding.inlineActionReplyButton)
            .addTag(binding.inlineActionTagButton)
            .addComplete(binding.inlineActionCompleteButton)
            .addOverflowMenu(binding.inlineActionMoreButton)
    }

    private fun setupTripadvisorActions(viewManager: InlineActionsViewManager) {
        viewManager
            .addReply(binding.inlineActionReplyButton)
            .addTag(binding.inlineActionTagButton)
            .addComplete(binding.inlineActionCompleteButton)
            .addOverflowMenu(binding.inlineActionMoreButton)
    }

    /**
     * INVISIBLE keeps a button's space in the constraint layout, so the other buttons stay where
     * they are even when one is not set up. Repost uses GONE instead, so on networks that skip it
     * the button takes up no space at all.
     */
    fun resetState() {
        binding.inlineActionReplyButton.visibility = INVISIBLE
        binding.inlineActionLikeButton.visibility = INVISIBLE
        binding.inlineActionTagButton.visibility = INVISIBLE
        binding.inlineActionRepostButton.visibility = GONE
        binding.inlineActionCompleteButton.visibility = INVISIBLE
        binding.inlineActionMoreButton.visibility = INVISIBLE
    }

    /**
     * Setting alpha on the container dims all six buttons at once, while isEnabled is set on each
     * button so none of them can be tapped.
     */
    fun disable() {
        binding.inlineActionsContainer.alpha = 0.5f
        binding.inlineActionReplyButton.isEnabled = false
        binding.inlineActionLikeButton.isEnabled = false
        binding.inlineActionTagButton.isEnabled = false
        binding.inlineActionRepostButton.isEnabled = false
        binding.inlineActionCompleteButton.isEnabled = false
        binding.inlineActionMoreButton.isEnabled = false
    }

    /**
     * Undoes exactly what disable does, for the same six buttons, so the two methods must be
     * changed together.
     */
    fun enable() {
        binding.inlineActionsContainer.alpha = 1.0f
        binding.inlineActionReplyButton.isEnabled = true
        binding.inlineActionLikeButton.isEnabled = true
        binding.inlineActionTagButton.isEnabled = true
        binding.inlineActionRepostButton.isEnabled = true
        binding.inlineActionCompleteButton.isEnabled = true
        binding.inlineActionMoreButton.isEnabled = true
    }

    /**
     * Calls run in this order so each new message starts from the hidden state set by resetState
     * before the manager gets the buttons. The root view is made VISIBLE even when
     * configureViewManager has set the inner container GONE. enable or disable runs on every call,
     * so a view left disabled by bulk mode is enabled again once bulk mode is off.
     */
    fun setupInlineActionsView(viewManager: InlineActionsViewManager, isBulkModeEnabled: Boolean) {
        resetState()
        configureViewManager(viewManager)
        visibility = VISIBLE
        if (isBulkModeEnabled) {
            disable()
        } else {
            enable()
        }
    }
}
