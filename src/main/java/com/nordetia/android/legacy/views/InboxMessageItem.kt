/*
 * Fills one inbox row from an InboxMessage, choosing the row's background, avatar, sender name,
 * network icon, date, content, byline and influence bar. Callers build the view once and then call
 * setupView for each message. setupView resets several child views before it fills them, so data
 * from an earlier call does not stay on screen. It then hands the content to the nested inbox
 * content view and sets the byline through setupByline. The byline comes from the first message
 * category in a fixed order that matches.
 */
package com.nordetia.android.legacy.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.databinding.InboxMessageItemInsideBinding
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.AuthorizedUser
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.util.InfluenceUtil
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.TextFormatter
import java.text.NumberFormat

/**
 * FrameLayout that wraps the inflated row layout; the JvmOverloads constructor lets it be created
 * from code or from XML.
 */
open class InboxMessageItem @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    
    /**
     * Formats message timestamps for messageDate; it is created once per view from the
     * construction context.
     */
    protected var textFormatter: TextFormatter = TextFormatter.newInstance(context)
    
    /**
     * Inflated with attachToParent set to true, so the layout's root is added inside this
     * FrameLayout during construction, before any setupView call.
     */
    val binding: InboxMessageItemInsideBinding = 
        InboxMessageItemInsideBinding.inflate(LayoutInflater.from(context), this, true)
    
    fun setupView(
        msg: InboxMessage,
        currentGroup: Group,
        authorizedUser: AuthorizedUser,
        imageLoader: ImageLoader,
        mediaItemClickListener: MediaItemClickListener
    ) {
        
        // A message in long-press gets a green translucent background; every other message has its
        // background set back to neutral_0.
        if (msg.isInLongPress) {
            binding.messageItemContainer.setBackgroundResource(R.color.sprout_translucent_green)
        } else {
            val color = ResourceUtil.getColor(context, R.color.neutral_0)
            binding.messageItemContainer.setBackgroundColor(color)
        }
        
        binding.messageUsername.includeFontPadding = false
        
        val userPhoto = msg.getAvatarImageUrl(authorizedUser.token)
        
        // Avatar
        if (userPhoto != null) {
            // The literal "svgz" avatar value gets the local private-avatar drawable and no
            // network load.
            if (userPhoto == "svgz") {
                binding.userIconImageView.setImageResource(R.drawable.ic_avatar_private)
            } else {
                val userIconUri = userPhoto.toMediaUri()
                // If toMediaUri gives null, the image view is not changed in this call.
                if (userIconUri != null) {
                    imageLoader.loadNetworkProfileImage(
                        binding.userIconImageView, 
                        userIconUri, 
                        R.drawable.ic_avatar_private
                    )
                }
            }
        } else {
            // With no avatar URL at all, the Facebook placeholder avatar is shown.
            binding.userIconImageView.setImageResource(R.drawable.ic_facebook_avatar)
        }
        
        // Username
        var username = msg.getUsername(context)
        // Gives a non-empty sender name from getUsername when there is one. Otherwise it uses
        // getAccountName, whether the name was null or empty.
        if (username != null) {
            if (username.isNullOrEmpty()) {
                username = null
            }
            if (username == null) {
                username = msg.getAccountName(context)
            }
        } else {
            username = msg.getAccountName(context)
        }
        
        binding.messageUsername.text = username
        
        // Message type indicator
        if ("note" == msg.type) {
            // Notes hide the network icon. The icon resource is still set further down for every
            // message type.
            binding.messageTypeImageView.visibility = View.GONE
        } else {
            binding.messageTypeImageView.visibility = View.VISIBLE
        }
        
        // Initially hide sub-components
        binding.inboxInsideContent.binding.postForComment.visibility = View.GONE
        // These subviews start hidden on each call, so only the branches below that apply to this
        // message can show them again.
        binding.inboxInsideContent.binding.fbRatingView.visibility = View.GONE
        binding.inboxInsideContent.binding.fbSubview.visibility = View.GONE
        
        // Network icon
        binding.messageTypeImageView.setImageResource(msg.socialEnum.networkIconDrawableRes())
        
        // Setup comment/repost subview
        if ("twitter" == msg.network && msg.isRepostComment()) {
            // Only Twitter messages that are repost comments show the quoted-post subview, filled
            // from the same message.
            binding.inboxInsideContent.binding.postForComment.setupView(msg)
            binding.inboxInsideContent.binding.postForComment.visibility = View.VISIBLE
        }
        
        // Setup main content
        binding.inboxInsideContent.setupView(msg, currentGroup, imageLoader, mediaItemClickListener)
        // The formatted date is used only when msg.date is present; with no date the literal text
        // "null" is shown.
        binding.messageDate.text = msg.date?.toLong()?.let {
            textFormatter.formatMessageDate(
                msg.date!!.toLong(),
                false
            )
        } ?: "null"
        // Hidden before setupByline runs, because only the Instagram brand-keyword branch there
        // turns the keyword icon back on, as a location marker.
        binding.inboxInsideContent.binding.keywordIcon.visibility = View.GONE
        
        // Setup byline below the content
        setupByline(msg, currentGroup, false)
        // Builds the influence bar from the sender and the message type, after the rest of the row
        // is set.
        InfluenceUtil.setupInfluentialViews(msg.from, msg.type, binding.influenceBar)
    }
    
    /**
     * Gives the display name of the group's network with this id, or an empty string when the
     * group has no such network or the name is null.
     */
    private fun getDisplayName(networkId: Int, currentGroup: Group): String {
        val network = currentGroup.getNetwork(networkId)
        return if (network?.displayName != null) {
            network.displayName!!
        } else {
            ""
        }
    }
    
    /**
     * Only the first matching branch runs, so a sent message never gets a repost or DM byline.
     * setupView passes false for showLocation, so on that path reposts use the plain
     * reposted_by_sn text and the post-with-location branch is skipped.
     */
    private fun setupByline(msg: InboxMessage, currentGroup: Group, showLocation: Boolean) {
        if (msg.sent) {
            binding.inboxInsideContent.binding.messageBottomLine.visibility = View.VISIBLE
            val sentBy = msg.sent_by_team_member
            // A sent message with no known team member hides the byline instead of naming a
            // sender.
            if (sentBy != null && !sentBy.isUnknown()) {
                val byLineText = resources.getString(R.string.sent_by_name, sentBy.getDisplayName(context))
                binding.inboxInsideContent.binding.messageBottomLine.text = byLineText
            } else {
                binding.inboxInsideContent.binding.messageBottomLine.visibility = View.GONE
            }
        } else if (msg.isRepost()) {
            val usr = msg.from
            if (usr != null) {
                binding.inboxInsideContent.binding.messageBottomLine.visibility = View.VISIBLE
                val repostText = if (showLocation && usr.location != null && usr.location != "") {
                    resources.getString(R.string.reposted_by_sn_in_location, usr.screenname, usr.location)
                } else {
                    resources.getString(R.string.reposted_by_sn, usr.screenname)
                }
                binding.inboxInsideContent.binding.messageBottomLine.text = repostText
            }
        } else if (msg.isXDirectMessage()) {
            binding.inboxInsideContent.binding.messageBottomLine.visibility = View.VISIBLE
            // Each of the direct-message and story branches needs network_id to be non-null,
            // because the !! throws otherwise.
            val ourDisplayName = getDisplayName(msg.network_id!!.toInt(), currentGroup)
            val dmText = context.getString(R.string.dm_for, ourDisplayName)
            binding.inboxInsideContent.binding.messageBottomLine.text = dmText
        } else if (msg.isFacebookPrivateMessage()) {
            binding.inboxInsideContent.binding.messageBottomLine.visibility = View.VISIBLE
            val ourDisplayName = getDisplayName(msg.network_id!!.toInt(), currentGroup)
            val pmText = context.getString(R.string.pm_for, ourDisplayName)
            binding.inboxInsideContent.binding.messageBottomLine.text = pmText
        } else if (msg.isInstagramDirectMessage()) {
            binding.inboxInsideContent.binding.messageBottomLine.visibility = View.VISIBLE
            // The group's own account name gets an "@" prefix; for a network named shop this gives
            // "@shop", which is used in the story-reply text or in dm_for.
            val variablePortion = "@" + getDisplayName(msg.network_id!!.toInt(), currentGroup)
            val messageDesc = if (msg.isInstagramStoryReply()) {
                val usr = msg.from
                val userm = "@" + usr?.name
                resources.getString(R.string.x_replied_to_a_story_by_x, userm, variablePortion)
            } else {
                context.getString(R.string.dm_for, variablePortion)
            }
            binding.inboxInsideContent.binding.messageBottomLine.text = messageDesc
        } else if (msg.isInstagramStoryMention()) {
            binding.inboxInsideContent.binding.messageBottomLine.visibility = View.VISIBLE
            val ourDisplayName = getDisplayName(msg.network_id!!.toInt(), currentGroup)
            val mentionText = context.getString(R.string.mentioned_x_in_a_story, ourDisplayName)
            binding.inboxInsideContent.binding.messageBottomLine.text = mentionText
        } else if (msg.isXFollowerAlert() && msg.from != null) {
            // The default-locale number format adds grouping to the counts; in a US locale 12345
            // followers shows as "12,345".
            val formatter = NumberFormat.getNumberInstance()
            binding.inboxInsideContent.binding.messageBottomLine.visibility = View.VISIBLE
            val bylineContent = msg.from
            val followerText = context.getString(
                R.string.followers_following,
                formatter.format(bylineContent!!.followerCount()),
                formatter.format(bylineContent.followingCount())
            )
            binding.inboxInsideContent.binding.messageBottomLine.text = followerText
        } else if ("note" == msg.type) {
            binding.inboxInsideContent.binding.messageBottomLine.visibility = View.VISIBLE
            // Notes always show the fixed note label as their byline.
            binding.inboxInsideContent.binding.messageBottomLine.text = context.getString(R.string.note)
        } else if (msg.isPost() && showLocation && msg.from != null && msg.from!!.location != null && "" != msg.from!!.location) {
            // This branch sets the text but does not change the byline's visibility.
            val userLocation = resources.getString(R.string.discovered_on_x_in, msg.from!!.location)
            binding.inboxInsideContent.binding.messageBottomLine.text = userLocation
        } else if (msg.isInstagramBrandKeyword()) {
            // Byline shows the location name, if there is one
            binding.inboxInsideContent.binding.messageBottomLine.visibility = View.GONE
            
            // The byline stays hidden unless the message has a location with a non-empty name. In
            // that case the name is shown with a filled location icon.
            val loc = msg.message.location
            if (loc != null && !loc.name.isNullOrEmpty()) {
                binding.inboxInsideContent.binding.messageBottomLine.text = loc.name
                binding.inboxInsideContent.binding.messageBottomLine.visibility = View.VISIBLE
                binding.inboxInsideContent.binding.keywordIcon.setImageDrawable(
                    resources.getDrawable(R.drawable.ic_location_filled))
                binding.inboxInsideContent.binding.keywordIcon.visibility = View.VISIBLE
            }
        } else if (msg.isNonReplyFbCommentOnRating()) {
            binding.inboxInsideContent.binding.messageBottomLine.visibility = View.VISIBLE
            // Names the author of the post that the comment was left on.
            binding.inboxInsideContent.binding.messageBottomLine.text = context.getString(R.string.commented_on,
                msg.message.post.from.name)
        } else {
            // Messages that match no category get no byline.
            binding.inboxInsideContent.binding.messageBottomLine.visibility = View.GONE
        }
    }
}
