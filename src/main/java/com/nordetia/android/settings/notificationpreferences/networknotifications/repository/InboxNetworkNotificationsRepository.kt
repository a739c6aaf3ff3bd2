/*
 * Declares the contract behind the inbox notification-settings screen: LiveData streams of
 * connected networks, per-network notification settings and summary states, plus mutators that
 * change settings by inbox type, social network, keyword, saved view or rule id. The nested types
 * are the payloads those streams emit. InboxSettingsData is a sealed hierarchy where each network
 * has a per-network class and a list class that bundles those with per-category states. Every
 * payload, including the keyword and rule ones outside the hierarchy, carries a
 * SettingsRepository.State, so an observer can draw an overall toggle without walking the list.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.models.GroupKeywords
import com.nordetia.android.models.Network
import com.nordetia.android.settings.notificationpreferences.rulealerts.InboxRule
import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.socialnetworks.Social

interface InboxNetworkNotificationsRepository {
    /**
     * Network lists are split per social network, so a screen can observe just the accounts it
     * shows.
     */
    val facebookNetworks: LiveData<List<Network>>
    val gmbNetworks: LiveData<List<Network>>
    /**
     * This is a separate stream from facebookNetworks even though both emit List<Network>, so the
     * two lists must not be assumed equal.
     */
    val facebookBusinessNetworksForCustomer: LiveData<List<Network>>
    val twitterNetworks: LiveData<List<Network>>
    val instagramNetworks: LiveData<List<Network>>
    val linkedInNetworks: LiveData<List<Network>>
    val taNetworks: LiveData<List<Network>>
    /**
     * A single State summarising notifications across every inbox type, separate from the
     * per-network streams below.
     */
    val allNotificationsState: LiveData<SettingsRepository.State>

    /**
     * These streams are typed as the sealed base, so observers must match the subtype (for example
     * a list class or EmptyData) with a when before reading fields.
     */
    val facebookNotifications: LiveData<InboxSettingsData>
    val gmbNotifications: LiveData<InboxSettingsData>
    val twitterNotifications: LiveData<InboxSettingsData>
    val instagramNotifications: LiveData<InboxSettingsData>
    val linkedInNotifications: LiveData<InboxSettingsData>
    val tripadvisorNotifications: LiveData<InboxSettingsData>
    /**
     * Narrowed to InboxViewsData, so observers get the saved-view list directly, with its summary
     * state also on a separate stream below.
     */
    val spikeAlertNotifications: LiveData<InboxSettingsData.InboxViewsData>
    val spikeAlertNotificationsState: LiveData<SettingsRepository.State>

    val brandKeywordsNotifications: LiveData<BrandKeywordsData>
    val brandKeywordsNotificationsState: LiveData<SettingsRepository.State>
    val inboxRulesNotifications: LiveData<InboxRulesData>
    val inboxRulesNotificationsState: LiveData<SettingsRepository.State>

    /**
     * Switches state by InboxType, while enableAll and disableAll below are keyed by Social, so
     * callers need the matching enum for each kind of change.
     */
    fun changeStateForType(type: InboxType, state: SettingsRepository.State)
    fun enableAll(type: Social)
    fun disableAll(type: Social)
    /**
     * The interval is a raw Long and the signature fixes no unit, so callers must use the same
     * unit that KeywordWithInterval.interval holds.
     */
    fun updateKeywordInterval(keywordId: Int, interval: Long)
    fun removeKeywordInterval(keywordId: Int)
    /**
     * Both toggles address their item by integer id with an explicit target value rather than
     * flipping the current one, so repeating a call with the same value is harmless to the caller.
     */
    fun toggleSpikeAlert(inboxViewId: Int, enabled: Boolean)
    fun toggleInboxRule(ruleId: Int, enabled: Boolean)

    /**
     * The parent takes its state through the constructor, and each subclass forwards either its
     * notificationState or its stateForAll, so reading state on any instance gives that value.
     */
    sealed class InboxSettingsData(val state: SettingsRepository.State) {
        data class TwitterData(val network: Network,
                               val mention: Boolean,
                               val dms: Boolean,
                               val retweets: Boolean,
                               val retweetsWithComment: Boolean,
                               val notificationState: SettingsRepository.State) : InboxSettingsData(notificationState)

        // List classes keep one State per notification category plus stateForAll, which becomes
        // the parent state shown as the master toggle.
        data class TwitterListDataWithState(val networkData: List<TwitterData>,
                                            val dmsState: SettingsRepository.State,
                                            val mentionsState: SettingsRepository.State,
                                            val retweetsState: SettingsRepository.State,
                                            val retweetWithCommentsState: SettingsRepository.State,
                                            val stateForAll: SettingsRepository.State) : InboxSettingsData(stateForAll)

        // adComments is a nullable Boolean, so null is a third value distinct from false and must
        // be handled separately from an off setting.
        data class FacebookData(val network: Network,
                                val commentsAndReplies: Boolean,
                                val pms: Boolean,
                                val positiveReviews: Boolean,
                                val negativeReviews: Boolean,
                                val posts: Boolean,
                                val adComments: Boolean?,
                                val notificationState: SettingsRepository.State) : InboxSettingsData(notificationState)

        // adCommentsState is likewise nullable while every other category state here is not, so
        // code that renders the ad-comments row must handle null.
        data class FacebookListDataWithState(val networkData: List<FacebookData>,
                                             val adCommentsState: SettingsRepository.State?,
                                             val commentsAndRepliesState: SettingsRepository.State,
                                             val postsState: SettingsRepository.State,
                                             val pmsState: SettingsRepository.State,
                                             val positiveReviewsState: SettingsRepository.State,
                                             val negativeReviewsState: SettingsRepository.State,
                                             val stateForAll: SettingsRepository.State) : InboxSettingsData(stateForAll)

        data class GmbData(val network: Network,
                           val oneStarReviews: Boolean,
                           val twoStarReviews: Boolean,
                           val threeStarReviews: Boolean,
                           val fourStarReviews: Boolean,
                           val fiveStarReviews: Boolean,
                           val notificationState: SettingsRepository.State) : InboxSettingsData(notificationState)

        data class GmbListDataWithState(val networkData: List<GmbData>,
                                        val oneStarReviewsState: SettingsRepository.State,
                                        val twoStarReviewsState: SettingsRepository.State,
                                        val threeStarReviewsState: SettingsRepository.State,
                                        val fourStarReviewsState: SettingsRepository.State,
                                        val fiveStarReviewsState: SettingsRepository.State,
                                        val stateForAll: SettingsRepository.State) : InboxSettingsData(stateForAll)

        data class TripadvisorData(val network: Network,
                                   val oneStarReviews: Boolean,
                                   val twoStarReviews: Boolean,
                                   val threeStarReviews: Boolean,
                                   val fourStarReviews: Boolean,
                                   val fiveStarReviews: Boolean,
                                   val notificationState: SettingsRepository.State) : InboxSettingsData(notificationState)

        data class TripadvisorListDataWithState(val networkData: List<TripadvisorData>,
                                                val oneStarReviewsState: SettingsRepository.State,
                                                val twoStarReviewsState: SettingsRepository.State,
                                                val threeStarReviewsState: SettingsRepository.State,
                                                val fourStarReviewsState: SettingsRepository.State,
                                                val fiveStarReviewsState: SettingsRepository.State,
                                                val stateForAll: SettingsRepository.State) : InboxSettingsData(stateForAll)

        // allowIgChatFF has no counterpart in InstagramListDataWithState, so the list-level
        // summary covers only the other six categories.
        data class InstagramData(val network: Network,
                                 val adComments: Boolean,
                                 val directMessages: Boolean,
                                 val comments: Boolean,
                                 val mentions: Boolean,
                                 val storyMentions: Boolean,
                                 val mediaTags: Boolean,
                                 val allowIgChatFF: Boolean,
                                 val notificationState: SettingsRepository.State) : InboxSettingsData(notificationState)

        // Six category states mirror the InstagramData flags except allowIgChatFF, and stateForAll
        // is what observers see as state.
        data class InstagramListDataWithState(val networkData: List<InstagramData>,
                                              val adCommentsState: SettingsRepository.State,
                                              val directMessagesState: SettingsRepository.State,
                                              val commentsState: SettingsRepository.State,
                                              val mentionsState: SettingsRepository.State,
                                              val storyMentionsState: SettingsRepository.State,
                                              val mediaTagsState: SettingsRepository.State,
                                              val stateForAll: SettingsRepository.State) : InboxSettingsData(stateForAll)

        data class LinkedInData(val network: Network,
                                val comments: Boolean,
                                val notificationState: SettingsRepository.State) : InboxSettingsData(notificationState)

        data class LinkedInListDataWithState(val networkData: List<LinkedInData>,
                                             val commentsState: SettingsRepository.State,
                                             val stateForAll: SettingsRepository.State) : InboxSettingsData(stateForAll)

        // Pairs each SavedViewDTO with its own enabled flag, while notificationState is the single
        // summary for all views.
        data class InboxViewsData(val inboxViewsData: List<InboxViewData>,
                                  val notificationState: SettingsRepository.State) : InboxSettingsData(notificationState) {
            // An enabled flag per saved view; toggleSpikeAlert addresses a view by its integer id.
            data class InboxViewData(val inboxView: SavedViewDTO, val isEnabled: Boolean)
        }

        // A singleton whose state is fixed at AllOff, so an observer that receives it shows an off
        // toggle without special handling.
        object EmptyData : InboxSettingsData(SettingsRepository.State.AllOff)
    }

    /**
     * Not part of the sealed hierarchy, so it declares its own state field rather than inheriting
     * one.
     */
    data class BrandKeywordsData(val keywordIntervals: List<KeywordWithInterval>,
                                 val state: SettingsRepository.State) {

        /**
         * Each keyword is paired with one Long interval, so a keyword appears with a single
         * interval value.
         */
        data class KeywordWithInterval(val twitterFacebookKeyword: GroupKeywords.TwitterFacebookKeyword,
                                       val interval: Long)
    }

    data class InboxRulesData(val inboxRules: List<InboxRuleData>,
                              val state: SettingsRepository.State) {
        /**
         * A rule carries two independent flags, so a rule can be enabled with its alert off, while
         * toggleInboxRule takes only one flag per call.
         */
        data class InboxRuleData(val inboxRule: InboxRule, val isRuleEnabled: Boolean, val isAlertEnabled: Boolean)
    }
}
