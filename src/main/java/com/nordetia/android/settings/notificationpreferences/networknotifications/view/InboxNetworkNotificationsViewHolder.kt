/*
 * Binds one social network's inbox notification settings to a recycled list row, with a separate
 * bind method for each network's settings data. Each bind method fills the row header through
 * bindNetwork, sets the view's networkMode and the main switch, and writes a one-line summary of
 * the enabled categories, falling back to the all-off label when none are enabled. It then sets
 * each category switch's checked state and attaches a listener object built from that switch, the
 * settings data, the onToggle callback and the network's cpId. All bind methods write into the
 * same InboxNetworkNotificationsView, so whatever one bind sets stays on the row until a later
 * bind overwrites it.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.view

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.models.Network
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.socialnetworks.Social

/**
 * The adapter supplies the inflated row and a shared ImageLoader; the holder keeps no settings
 * state of its own, only the view reference below.
 */
class InboxNetworkNotificationsViewHolder(root: View, private val imageLoader: ImageLoader) : RecyclerView.ViewHolder(root) {

    /**
     * Looked up once per holder rather than on every bind; every bind method and onViewDetached go
     * through this reference.
     */
    private val view: InboxNetworkNotificationsView = root.findViewById(R.id.inbox_network_view)

    fun bindFacebook(
        context: Context,
        data: InboxSettingsData.FacebookData,
        onToggle: (Int, InboxType, Boolean) -> Unit
    ) {
        // Facebook is the only network here whose subtitle depends on the account kind: business
        // pages get the company-page label and everything else the personal-profile label.
        // LinkedIn always passes the company-page label, and the remaining networks fall back to
        // the username in bindNetwork.
        val networkType = if (data.network.isFacebookBusinessPage) {
            context.getString(R.string.company_page)
        } else {
            context.getString(R.string.personal_profile)
        }
        bindNetwork(data.network, networkType)
        // adComments is nullable for Facebook, and a null value hides the ad-comments row entirely
        // rather than showing it switched off.
        view.showAdComments = data.adComments != null
        view.networkMode = Social.FACEBOOK
        // Any state other than AllOff turns the main switch on, so a partly enabled network still
        // shows as on.
        view.mainSwitch.isChecked = data.state != SettingsRepository.State.AllOff

        // Multi-word labels are joined with underscores so that only the separators become ", "
        view.collapsedDescriptionView.text = buildString {
            // The comparison with true treats a null adComments the same as false, so a hidden
            // ad-comments row never appears in the summary.
            if (data.adComments == true) {
                append("${context.getString(R.string.ad_comments_capitalized).replace(" ", "_")} ")
            }
            if (data.commentsAndReplies) {
                append("${context.getString(R.string.comments_and_replies).replace(" ", "_")} ")
            }
            if (data.posts) {
                // Posts is appended without the underscore step, so its label is split on spaces
                // like a separator. Comments, mentions, at-mentions and retweets below are handled
                // the same way.
                append("${context.getString(R.string.posts)} ")
            }
            if (data.pms) {
                append("${context.getString(R.string.private_messages_capitalized).replace(" ", "_")} ")
            }
            if (data.positiveReviews) {
                append("${context.getString(R.string.positive_reviews).replace(" ", "_")} ")
            }
            if (data.negativeReviews) {
                append("${context.getString(R.string.negative_reviews).replace(" ", "_")} ")
            }
        }.trim()
            .replace(" ", ", ")
            .replace("_", " ")
            .ifEmpty { context.getString(R.string.all_off) }

        // Read once and handed to every listener, so all toggles on this row report against the
        // same network.
        val cpId = data.network.cpId

        view.facebookAdCommentsSwitch.run {
            // Null counts as unchecked, matching the summary logic above.
            isChecked = data.adComments ?: false
            // Each listener receives the switch itself along with the data and callback, so it can
            // read the switch's new checked state when clicked. A fresh listener replaces the old
            // one on every bind, so a recycled row never calls back with stale data.
            setOnClickListener(FacebookAdCommentsToggleListener(this, data, onToggle, cpId))
        }
        view.commentsAndRepliesSwitch.run {
            isChecked = data.commentsAndReplies
            setOnClickListener(FacebookCommentsAndRepliesToggleListener(this, data, onToggle, cpId))
        }
        view.postsSwitch.run {
            isChecked = data.posts
            setOnClickListener(FacebookPostsToggleListener(this, data, onToggle, cpId))
        }
        view.pmsSwitch.run {
            isChecked = data.pms
            setOnClickListener(FacebookPmsToggleListener(this, data, onToggle, cpId))
        }
        view.positiveReviewsSwitch.run {
            isChecked = data.positiveReviews
            setOnClickListener(FacebookPositiveReviewsToggleListener(this, data, onToggle, cpId))
        }
        view.negativeReviewsSwitch.run {
            isChecked = data.negativeReviews
            setOnClickListener(FacebookNegativeReviewsToggleListener(this, data, onToggle, cpId))
        }
    }

    fun bindGmb(
        context: Context,
        data: InboxSettingsData.GmbData,
        onToggle: (Int, InboxType, Boolean) -> Unit
    ) {
        // No subtitle is passed, so bindNetwork shows the account's username instead.
        bindNetwork(data.network)
        view.networkMode = Social.GOOGLE_MY_BUSINESS
        view.mainSwitch.isChecked = data.state != SettingsRepository.State.AllOff

        // Same summary technique as Facebook, covering the five star-rating categories in
        // ascending order. With only the one-star and five-star categories enabled, the summary
        // lists just those two labels, separated by ", ".
        view.collapsedDescriptionView.text = buildString {
            if (data.oneStarReviews) {
                append("${context.getString(R.string.one_star_reviews).replace(" ", "_")} ")
            }
            if (data.twoStarReviews) {
                append("${context.getString(R.string.two_star_reviews).replace(" ", "_")} ")
            }
            if (data.threeStarReviews) {
                append("${context.getString(R.string.three_star_reviews).replace(" ", "_")} ")
            }
            if (data.fourStarReviews) {
                append("${context.getString(R.string.four_star_reviews).replace(" ", "_")} ")
            }
            if (data.fiveStarReviews) {
                append("${context.getString(R.string.five_star_reviews).replace(" ", "_")} ")
            }
        }.trim()
            .replace(" ", ", ")
            .replace("_", " ")
            .ifEmpty { context.getString(R.string.all_off) }

        val cpId = data.network.cpId

        // The Google My Business and Tripadvisor rows use separate switch sets and listener
        // classes even though their data fields match.
        view.gmbOneStarSwitch.run {
            isChecked = data.oneStarReviews
            setOnClickListener(GmbOneStarToggleListener(this, data, onToggle, cpId))
        }
        view.gmbTwoStarSwitch.run {
            isChecked = data.twoStarReviews
            setOnClickListener(GmbTwoStarToggleListener(this, data, onToggle, cpId))
        }
        view.gmbThreeStarSwitch.run {
            isChecked = data.threeStarReviews
            setOnClickListener(GmbThreeStarToggleListener(this, data, onToggle, cpId))
        }
        view.gmbFourStarSwitch.run {
            isChecked = data.fourStarReviews
            setOnClickListener(GmbFourStarToggleListener(this, data, onToggle, cpId))
        }
        view.gmbFiveStarSwitch.run {
            isChecked = data.fiveStarReviews
            setOnClickListener(GmbFiveStarToggleListener(this, data, onToggle, cpId))
        }
    }

    fun bindTripadvisor(
        context: Context,
        data: InboxSettingsData.TripadvisorData,
        onToggle: (Int, InboxType, Boolean) -> Unit
    ) {
        bindNetwork(data.network)
        view.networkMode = Social.TRIPADVISOR
        view.mainSwitch.isChecked = data.state != SettingsRepository.State.AllOff

        // This summary is built exactly like the Google My Business one, but from Tripadvisor
        // data.
        view.collapsedDescriptionView.text = buildString {
            if (data.oneStarReviews) {
                append("${context.getString(R.string.one_star_reviews).replace(" ", "_")} ")
            }
            if (data.twoStarReviews) {
                append("${context.getString(R.string.two_star_reviews).replace(" ", "_")} ")
            }
            if (data.threeStarReviews) {
                append("${context.getString(R.string.three_star_reviews).replace(" ", "_")} ")
            }
            if (data.fourStarReviews) {
                append("${context.getString(R.string.four_star_reviews).replace(" ", "_")} ")
            }
            if (data.fiveStarReviews) {
                append("${context.getString(R.string.five_star_reviews).replace(" ", "_")} ")
            }
        }.trim()
            .replace(" ", ", ")
            .replace("_", " ")
            .ifEmpty { context.getString(R.string.all_off) }

        val cpId = data.network.cpId

        view.taOneStarSwitch.run {
            isChecked = data.oneStarReviews
            setOnClickListener(TaOneStarToggleListener(this, data, onToggle, cpId))
        }
        view.taTwoStarSwitch.run {
            isChecked = data.twoStarReviews
            setOnClickListener(TaTwoStarToggleListener(this, data, onToggle, cpId))
        }
        view.taThreeStarSwitch.run {
            isChecked = data.threeStarReviews
            setOnClickListener(TaThreeStarToggleListener(this, data, onToggle, cpId))
        }
        view.taFourStarSwitch.run {
            isChecked = data.fourStarReviews
            setOnClickListener(TaFourStarToggleListener(this, data, onToggle, cpId))
        }
        view.taFiveStarSwitch.run {
            isChecked = data.fiveStarReviews
            setOnClickListener(TaFiveStarToggleListener(this, data, onToggle, cpId))
        }
    }

    fun bindInstagram(
        context: Context,
        data: InboxSettingsData.InstagramData,
        onToggle: (Int, InboxType, Boolean) -> Unit
    ) {
        bindNetwork(data.network)
        view.networkMode = Social.INSTAGRAM
        view.mainSwitch.isChecked = data.state != SettingsRepository.State.AllOff

        view.collapsedDescriptionView.text = buildString {
            if (data.adComments) {
                append("${context.getString(R.string.ad_comments).replace(" ", "_")} ")
            }
            if (data.directMessages) {
                append("${context.getString(R.string.title_direct_messages).replace(" ", "_")} ")
            }
            if (data.comments) {
                append("${context.getString(R.string.comments)} ")
            }
            if (data.mentions) {
                append("${context.getString(R.string.mentions)} ")
            }
            if (data.storyMentions) {
                append("${context.getString(R.string.story_mentions).replace(" ", "_")} ")
            }
            if (data.mediaTags) {
                // This label is the last one appended, so it has no trailing space; trim gives the
                // same result either way.
                append(context.getString(R.string.media_tags).replace(" ", "_"))
            }
        }.trim()
            .replace(" ", ", ")
            .replace("_", " ")
            .ifEmpty { context.getString(R.string.all_off) }

        val cpId = data.network.cpId

        view.instagramAdCommentsSwitch.run {
            isChecked = data.adComments
            setOnClickListener(InstagramAdCommentsToggleListener(this, data, onToggle, cpId))
        }
        view.instagramCommentsSwitch.run {
            isChecked = data.comments
            setOnClickListener(InstagramCommentsToggleListener(this, data, onToggle, cpId))
        }
        view.instagramMentionsSwitch.run {
            isChecked = data.mentions
            setOnClickListener(InstagramMentionsToggleListener(this, data, onToggle, cpId))
        }
        view.instagramMediaTagsSwitch.run {
            isChecked = data.mediaTags
            setOnClickListener(InstagramMediaTagsToggleListener(this, data, onToggle, cpId))
        }

        // The direct-message and story-mention switches are bound only when allowIgChatFF is set.
        // Otherwise their titles and switches are hidden, but the summary above can still list
        // those categories if their flags are true.
        if (data.allowIgChatFF) {
            view.instagramDmSwitch.run {
                isChecked = data.directMessages
                setOnClickListener(InstagramDmToggleListener(this, data, onToggle, cpId))
                // This switch is bound inside the run block for the direct-message switch, so both
                // are configured only on the allowIgChatFF path.
                view.instagramStoryMentionsSwitch.run {
                    isChecked = data.storyMentions
                    setOnClickListener(InstagramStoryMentionsToggleListener(this, data, onToggle, cpId))
                }
            }
        } else {
            view.instagramDmTitle.isVisible = false
            view.instagramDmSwitch.isVisible = false
            view.instagramStoryMentionTitle.isVisible = false
            view.instagramStoryMentionsSwitch.isVisible = false
        }
    }

    fun bindLinkedIn(
        context: Context,
        data: InboxSettingsData.LinkedInData,
        onToggle: (Int, InboxType, Boolean) -> Unit
    ) {
        bindNetwork(data.network, context.getString(R.string.company_page))
        view.networkMode = Social.LINKED_IN_COMPANY
        view.mainSwitch.isChecked = data.state != SettingsRepository.State.AllOff

        // With a single possible category, no separator handling is needed: the text is either the
        // comments label or the all-off label.
        view.collapsedDescriptionView.text = buildString {
            if (data.comments) {
                append(context.getString(R.string.comments))
            }
        }.ifEmpty { context.getString(R.string.all_off) }

        val cpId = data.network.cpId

        view.linkedinCommentsSwitch.run {
            isChecked = data.comments
            setOnClickListener(LinkedInCommentsToggleListener(this, data, onToggle, cpId))
        }
    }

    fun bindTwitter(
        context: Context,
        data: InboxSettingsData.TwitterData,
        onToggle: (Int, InboxType, Boolean) -> Unit
    ) {
        bindNetwork(data.network)
        view.networkMode = Social.TWITTER
        view.mainSwitch.isChecked = data.state != SettingsRepository.State.AllOff

        // The direct-message label comes first in the summary, while the switches below are bound
        // starting with mentions; the summary order is fixed by this builder, not by the switch
        // layout.
        view.collapsedDescriptionView.text = buildString {
            if (data.dms) {
                append("${context.getString(R.string.direct_messages).replace(" ", "_")} ")
            }
            if (data.mention) {
                append("${context.getString(R.string.at_mentions)} ")
            }
            if (data.retweets) {
                append("${context.getString(R.string.retweets)} ")
            }
            if (data.retweetsWithComment) {
                // Last entry, appended without a trailing space, like the Instagram media-tags
                // label.
                append(context.getString(R.string.retweets_with_comments_title).replace(" ", "_"))
            }
        }.trim()
            .replace(" ", ", ")
            .replace("_", " ")
            .ifEmpty { context.getString(R.string.all_off) }

        val cpId = data.network.cpId

        view.mentionSwitch.run {
            isChecked = data.mention
            setOnClickListener(TwitterMentionToggleListener(this, data, onToggle, cpId))
        }
        view.dmsSwitch.run {
            isChecked = data.dms
            setOnClickListener(TwitterDmsToggleListener(this, data, onToggle, cpId))
        }
        view.retweetsSwitch.run {
            isChecked = data.retweets
            setOnClickListener(TwitterRetweetsToggleListener(this, data, onToggle, cpId))
        }
        view.retweetsWithCommentSwitch.run {
            isChecked = data.retweetsWithComment
            setOnClickListener(TwitterRetweetsWithCommentToggleListener(this, data, onToggle, cpId))
        }
    }

    /**
     * Resets the row's collapse state through toggleCollapsedView(false) when the holder's view is
     * detached, so an expand toggled on one network does not carry over to the next bind.
     */
    fun onViewDetached() {
        view.toggleCollapsedView(false)
    }

    /**
     * Shared header setup for every bind method. A null subTitle falls back to the network's
     * prefixed username or screen name.
     */
    private fun bindNetwork(network: Network, subTitle: String? = null) {
        view.run {
            // When imageUrl does not convert to a media Uri, no image load is started and the
            // avatar view is left as it is.
            network.imageUrl.toMediaUri()?.let {
                // Google My Business accounts use a dedicated default avatar drawable as the third
                // argument, while every other network uses a neutral color resource.
                if (network.social == Social.GOOGLE_MY_BUSINESS) {
                    imageLoader.loadNetworkProfileImage(avatarIconView, it, R.drawable.google_my_business_default_avatar)
                } else {
                    imageLoader.loadNetworkProfileImage(avatarIconView, it, R.color.neutral_200)
                }
            }
            // The small network badge comes from the Social value's iconResourceId, independent of
            // the avatar load above.
            networkIcon.setImageResource(network.social.iconResourceId)
            title.text = network.name
            subTitleView.text = subTitle ?: network.usernameOrScreennameWithPrefix
        }
    }
}
