/*
 * Declares the contract between the notification-preferences screens and whatever supplies their
 * data: read-only LiveData streams for each social network's settings and connected networks, plus
 * fire-and-forget calls that change them. Every mutating member returns Unit, so any result can
 * only be seen by observing the matching stream. Settings arrive as the sealed InboxSettingsData
 * hierarchy: one row type per network account and one list type that adds per-category State
 * values. Brand keywords, inbox rules and spike alerts each expose a data stream and a separate
 * State stream.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.legacy.models.GroupKeywords.XFacebookKeyword
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.settings.notificationpreferences.data.model.InboxRule
import com.nordetia.android.legacy.settings.repository.SettingsRepository.State
import com.nordetia.android.legacy.socialnetworks.SocialEnum

interface InboxNetworkNotificationsRepository {
    /**
     * Both take a SocialEnum rather than a Network, so they address a whole network type, not a
     * single connected account.
     */
    fun enableAll(type: SocialEnum)
    fun disableAll(type: SocialEnum)

    /**
     * Typed as the sealed base so one stream can carry EmptyData or a list subtype; observers
     * branch with a when over the subclasses.
     */
    val youtubeNotifications: LiveData<InboxSettingsData>
    val youtubeNetworks: LiveData<List<Network>>

    val linkedInNotifications: LiveData<InboxSettingsData>
    val linkedInNetworks: LiveData<List<Network>>

    val tiktokNotifications: LiveData<InboxSettingsData>
    val tiktokNetworks: LiveData<List<Network>>

    val instagramNotifications: LiveData<InboxSettingsData>
    val instagramNetworks: LiveData<List<Network>>

    val facebookNotifications: LiveData<InboxSettingsData>
    val facebookNetworks: LiveData<List<Network>>
    /**
     * A second Facebook network list, kept apart from facebookNetworks; nothing in this contract
     * ties the two lists together.
     */
    val facebookBusinessNetworksForCustomer: LiveData<List<Network>>

    val xNotifications: LiveData<InboxSettingsData>
    val xNetworks: LiveData<List<Network>>

    val gmbNotifications: LiveData<InboxSettingsData>
    val gmbNetworks: LiveData<List<Network>>

    /**
     * Unlike the other networks, this list does not share a prefix with its notifications stream,
     * tripadvisorNotifications below.
     */
    val taNetworks: LiveData<List<Network>>

    val tripadvisorNotifications: LiveData<InboxSettingsData>

    /**
     * Keyed by inbox view id; the enabled flags it concerns are shown through
     * spikeAlertNotifications as InboxViewData rows.
     */
    fun toggleSpikeAlert(inboxViewId: Int, enabled: Boolean)

    /**
     * Keyed by rule id; InboxRuleData keeps isRuleEnabled and isAlertEnabled apart, and this call
     * takes a single enabled flag.
     */
    fun toggleInboxRule(ruleId: Int, enabled: Boolean)

    /**
     * The interval is a bare Long with no unit stated here, and it lines up with
     * KeywordWithInterval.interval. Removal takes only the keyword id.
     */
    fun updateKeywordInterval(keywordId: Int, interval: Long)
    fun removeKeywordInterval(keywordId: Int)

    /**
     * Uses the State type from SettingsRepository, the same type every stream and data class in
     * this interface reports.
     */
    fun changeStateForType(type: InboxType, state: State)

    /**
     * These State streams sit beside data classes that also carry a state field, so the same
     * aggregate can be read from either place.
     */
    val allNotificationsState: LiveData<State>
    val brandKeywordsNotifications: LiveData<BrandKeywordsData>
    val brandKeywordsNotificationsState: LiveData<State>
    val inboxRulesNotifications: LiveData<InboxRulesData>
    val inboxRulesNotificationsState: LiveData<State>
    val spikeAlertNotifications: LiveData<InboxSettingsData.InboxViewsData>
    val spikeAlertNotificationsState: LiveData<State>

    data class BrandKeywordsData(
        val keywordIntervals: List<KeywordWithInterval>,
        val state: State
    ) {
        data class KeywordWithInterval(
            val xFacebookKeyword: XFacebookKeyword,
            val interval: Long
        )
    }

    data class InboxRulesData(
        val inboxRules: List<InboxRuleData>,
        val state: State
    ) {
        data class InboxRuleData(
            val inboxRule: InboxRule,
            val isRuleEnabled: Boolean,
            val isAlertEnabled: Boolean
        )
    }

    /**
     * The base state is fixed at construction from a subclass constructor argument, so reading
     * state never needs a cast. For example, a TikTokListDataWithState built with stateForAll =
     * AllOff reports state == AllOff.
     */
    sealed class InboxSettingsData(val state: State) {
        /**
         * A single shared instance that always reports AllOff, for a network with nothing to show.
         */
        object EmptyData : InboxSettingsData(State.AllOff)

        /**
         * One row per X account. Each Boolean is a category switch, and notificationState becomes
         * the inherited state.
         */
        data class XData(
            val network: Network,
            val mention: Boolean,
            val dms: Boolean,
            val reposts: Boolean,
            val quotes: Boolean,
            val notificationState: State
        ) : InboxSettingsData(notificationState)

        /**
         * Adds one State per category across all rows. stateForAll, not any of the category
         * states, is passed to the base state.
         */
        data class XListDataWithState(
            val networkData: List<XData>,
            val dmsState: State,
            val mentionsState: State,
            val repostsState: State,
            val quoteState: State,
            val stateForAll: State
        ) : InboxSettingsData(stateForAll)

        /**
         * adComments is the only nullable flag among the per-account row types, so consumers must
         * handle null as a third case.
         */
        data class FacebookData(
            val network: Network,
            val commentsAndReplies: Boolean,
            val pms: Boolean,
            val positiveReviews: Boolean,
            val negativeReviews: Boolean,
            val posts: Boolean,
            val adComments: Boolean?,
            val notificationState: State
        ) : InboxSettingsData(notificationState)

        /**
         * Matches the nullable row flag: adCommentsState is the only nullable category state among
         * the list types.
         */
        data class FacebookListDataWithState(
            val networkData: List<FacebookData>,
            val adCommentsState: State?,
            val commentsAndRepliesState: State,
            val postsState: State,
            val pmsState: State,
            val positiveReviewsState: State,
            val negativeReviewsState: State,
            val stateForAll: State
        ) : InboxSettingsData(stateForAll)

        /**
         * Unlike Facebook, the Instagram adComments flag and its list state are non-null.
         */
        data class InstagramData(
            val network: Network,
            val adComments: Boolean,
            val directMessages: Boolean,
            val comments: Boolean,
            val mentions: Boolean,
            val storyMentions: Boolean,
            val mediaTags: Boolean,
            val notificationState: State
        ) : InboxSettingsData(notificationState)

        data class InstagramListDataWithState(
            val networkData: List<InstagramData>,
            val adCommentsState: State,
            val directMessagesState: State,
            val commentsState: State,
            val mentionsState: State,
            val storyMentionsState: State,
            val mediaTagsState: State,
            val stateForAll: State
        ) : InboxSettingsData(stateForAll)

        /**
         * TikTok, LinkedIn and YouTube rows share this shape, with a single comments flag besides
         * the network and state.
         */
        data class TikTokData(
            val network: Network,
            val comments: Boolean,
            val notificationState: State
        ) : InboxSettingsData(notificationState)

        data class TikTokListDataWithState(
            val networkData: List<TikTokData>,
            val commentsState: State,
            val stateForAll: State
        ) : InboxSettingsData(stateForAll)

        data class LinkedInData(
            val network: Network,
            val comments: Boolean,
            val notificationState: State
        ) : InboxSettingsData(notificationState)

        data class LinkedInListDataWithState(
            val networkData: List<LinkedInData>,
            val commentsState: State,
            val stateForAll: State
        ) : InboxSettingsData(stateForAll)

        data class YouTubeData(
            val network: Network,
            val comments: Boolean,
            val notificationState: State
        ) : InboxSettingsData(notificationState)

        data class YouTubeListDataWithState(
            val networkData: List<YouTubeData>,
            val commentsState: State,
            val stateForAll: State
        ) : InboxSettingsData(stateForAll)

        /**
         * One flag per star rating from one to five. The Gmb types below repeat this layout field
         * for field.
         */
        data class TripadvisorData(
            val network: Network,
            val oneStarReviews: Boolean,
            val twoStarReviews: Boolean,
            val threeStarReviews: Boolean,
            val fourStarReviews: Boolean,
            val fiveStarReviews: Boolean,
            val notificationState: State
        ) : InboxSettingsData(notificationState)

        data class TripadvisorListDataWithState(
            val networkData: List<TripadvisorData>,
            val oneStarReviewsState: State,
            val twoStarReviewsState: State,
            val threeStarReviewsState: State,
            val fourStarReviewsState: State,
            val fiveStarReviewsState: State,
            val stateForAll: State
        ) : InboxSettingsData(stateForAll)

        data class GmbData(
            val network: Network,
            val oneStarReviews: Boolean,
            val twoStarReviews: Boolean,
            val threeStarReviews: Boolean,
            val fourStarReviews: Boolean,
            val fiveStarReviews: Boolean,
            val notificationState: State
        ) : InboxSettingsData(notificationState)

        data class GmbListDataWithState(
            val networkData: List<GmbData>,
            val oneStarReviewsState: State,
            val twoStarReviewsState: State,
            val threeStarReviewsState: State,
            val fourStarReviewsState: State,
            val fiveStarReviewsState: State,
            val stateForAll: State
        ) : InboxSettingsData(stateForAll)

        /**
         * Used directly as the spikeAlertNotifications type, so that stream is narrowed to this
         * subclass and never emits the other cases.
         */
        data class InboxViewsData(
            val inboxViewsData: List<InboxViewData>,
            val notificationState: State
        ) : InboxSettingsData(notificationState) {
            // Pairs a saved inbox view with its enabled flag, which toggleSpikeAlert addresses by
            // inbox view id.
            data class InboxViewData(
                val inboxView: SavedViewDTO,
                val isEnabled: Boolean
            )
        }
    }
}
