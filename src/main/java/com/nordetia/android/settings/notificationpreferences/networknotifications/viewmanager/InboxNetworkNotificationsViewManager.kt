/*
 * Backs the settings screen for one social network's inbox notification preferences, where
 * networkMode picks the network. getNetworkNotifications and the enable-all, disable-all and
 * manage-all handlers all act on that network, so networkMode has to be set before they are used.
 * Per-profile toggles follow another path: they read the current settings value from
 * settingsRepository, swap one enabled-profile set for an updated copy and write the whole object
 * back. Toolbar titles and navigation go out through the MutableLiveData passed to the
 * constructor, which the caller owns and observes.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.viewmanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.viewmanager.AllNetworksConfigurationViewManager
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.settings.view.NavItem
import com.nordetia.android.settings.view.SettingsUIEvents
import com.nordetia.android.socialnetworks.Social

/**
 * _deferredUIEventLiveData is written with value, which LiveData only accepts on the main thread,
 * so setupToolbar and onClickManageAll have to be called there.
 */
class InboxNetworkNotificationsViewManager(
    private val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository,
    private val settingsRepository: SettingsRepository,
    private val allNetworksConfigurationViewManager: AllNetworksConfigurationViewManager,
    private val _deferredUIEventLiveData: MutableLiveData<SettingsUIEvents>
) {

    /**
     * These six references are read from the repository once, when this object is built, and
     * getNetworkNotifications hands them out unchanged.
     */
    @Suppress("PropertyName")
    private val facebookNotifications: LiveData<InboxSettingsData> = inboxNetworkNotificationsRepository.facebookNotifications
    @Suppress("PropertyName")
    private val gmbNotifications: LiveData<InboxSettingsData> = inboxNetworkNotificationsRepository.gmbNotifications
    @Suppress("PropertyName")
    private val tripadvisorNotifications: LiveData<InboxSettingsData> = inboxNetworkNotificationsRepository.tripadvisorNotifications
    @Suppress("PropertyName")
    private val instagramNotifications: LiveData<InboxSettingsData> = inboxNetworkNotificationsRepository.instagramNotifications
    @Suppress("PropertyName")
    private val linkedInNotifications: LiveData<InboxSettingsData> = inboxNetworkNotificationsRepository.linkedInNotifications
    @Suppress("PropertyName")
    private val twitterNotifications: LiveData<InboxSettingsData> = inboxNetworkNotificationsRepository.twitterNotifications
    /**
     * Starts as UNKNOWN, so getNetworkNotifications returns an absent stream until a caller
     * assigns a network. The enable-all and disable-all calls pass whatever value is here.
     */
    var networkMode: Social = Social.UNKNOWN

    /**
     * Kept as a function-typed property so it can be handed to views as a callback. Each call
     * posts a SetToolbarTitle event with the given resource id.
     */
    val setupToolbar: (Int) -> Unit = { titleRes ->
        _deferredUIEventLiveData.value = SettingsUIEvents.SetToolbarTitle(titleRes)
    }

    /**
     * If settingsDataLiveData has no value yet, the let block is skipped and nothing is updated.
     * Otherwise the matching branch replaces one set inside enabledCustomerProfiles through nested
     * data-class copy calls, and the result is passed to settingsRepository.update. Example:
     * facebookComments holds {3, 7} and the call is (5, FB_COMMENT, true); the new data then holds
     * {3, 5, 7} and every other field is unchanged.
     */
    val onToggleInboxNetworkSetting: (Int, InboxType, Boolean) -> Unit = { cpId, type, isEnabled ->
        settingsRepository.settingsDataLiveData.value?.let { initialData ->
            var data = initialData

            when (type) {
                InboxType.FB_AD_COMMENT -> {
                    // toMutableSet makes a new set, so the set inside the current LiveData value
                    // is never changed. Inside apply, this is that copy, while data still means
                    // the outer local var.
                    data.enabledCustomerProfiles.facebookAdComments.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                facebookAdComments = newSet)
                        )
                    }
                }
                InboxType.FB_COMMENT -> {
                    data.enabledCustomerProfiles.facebookComments.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                facebookComments = newSet)
                        )
                    }
                }
                InboxType.FB_POST -> {
                    data.enabledCustomerProfiles.facebookPosts.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                facebookPosts = newSet)
                        )
                    }
                }
                InboxType.FB_PM -> {
                    data.enabledCustomerProfiles.facebookPms.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                facebookPms = newSet)
                        )
                    }
                }
                InboxType.FB_POSITIVE -> {
                    data.enabledCustomerProfiles.facebookPositiveReviews.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                facebookPositiveReviews = newSet)
                        )
                    }
                }
                InboxType.FB_NEGATIVE -> {
                    data.enabledCustomerProfiles.facebookNegativeReviews.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                facebookNegativeReviews = newSet)
                        )
                    }
                }
                // The Instagram branches work the same way, each on its own set, except for the
                // mention pair below.
                InboxType.IG_AD_COMMENT -> {
                    data.enabledCustomerProfiles.instagramAdComments.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                instagramAdComments = newSet)
                        )
                    }
                }
                InboxType.IG_DM -> {
                    data.enabledCustomerProfiles.instagramDirectMessages.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                instagramDirectMessages = newSet)
                        )
                    }
                }
                InboxType.IG_COMMENT -> {
                    data.enabledCustomerProfiles.instagramComments.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                instagramComments = newSet)
                        )
                    }
                }
                // Comment mentions and caption mentions share the single instagramMentions set, so
                // switching either type on or off changes the state of both.
                InboxType.IG_COMMENT_MENTION, InboxType.IG_CAPTION_MENTION -> {
                    data.enabledCustomerProfiles.instagramMentions.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                instagramMentions = newSet)
                        )
                    }
                }
                InboxType.IG_STORY_MENTION -> {
                    data.enabledCustomerProfiles.instagramStoryMentions.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                instagramStoryMentions = newSet)
                        )
                    }
                }
                InboxType.IG_MEDIA_TAG -> {
                    data.enabledCustomerProfiles.instagramMediaTags.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                instagramMediaTags = newSet)
                        )
                    }
                }
                // LinkedIn comments and posts each have their own set.
                InboxType.LI_COMMENT -> {
                    data.enabledCustomerProfiles.linkedInComments.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                linkedInComments = newSet)
                        )
                    }
                }
                InboxType.LI_POST -> {
                    data.enabledCustomerProfiles.linkedInPosts.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                linkedInPosts = newSet)
                        )
                    }
                }
                // DM, MENTION, RETWEET and RWC write to the twitter-prefixed sets.
                InboxType.DM -> {
                    data.enabledCustomerProfiles.twitterDms.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                twitterDms = newSet)
                        )
                    }
                }
                InboxType.MENTION -> {
                    data.enabledCustomerProfiles.twitterMentions.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                twitterMentions = newSet)
                        )
                    }
                }
                InboxType.RETWEET -> {
                    data.enabledCustomerProfiles.twitterRetweets.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                twitterRetweets = newSet)
                        )
                    }
                }
                InboxType.RWC -> {
                    data.enabledCustomerProfiles.twitterRetweetsWithComment.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                twitterRetweetsWithComment = newSet)
                        )
                    }
                }
                // Each of the five GMB star ratings has its own set, so turning on one-star
                // reviews for a profile leaves the other ratings as they were.
                InboxType.GMB_1_STAR -> {
                    data.enabledCustomerProfiles.gmbOneStarReviews.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                gmbOneStarReviews = newSet)
                        )
                    }
                }
                InboxType.GMB_2_STAR -> {
                    data.enabledCustomerProfiles.gmbTwoStarReviews.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                gmbTwoStarReviews = newSet)
                        )
                    }
                }
                InboxType.GMB_3_STAR -> {
                    data.enabledCustomerProfiles.gmbThreeStarReviews.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                gmbThreeStarReviews = newSet)
                        )
                    }
                }
                InboxType.GMB_4_STAR -> {
                    data.enabledCustomerProfiles.gmbFourStarReviews.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                gmbFourStarReviews = newSet)
                        )
                    }
                }
                InboxType.GMB_5_STAR -> {
                    data.enabledCustomerProfiles.gmbFiveStarReviews.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                gmbFiveStarReviews = newSet)
                        )
                    }
                }
                // The TA star ratings follow the same one-set-per-rating pattern as the GMB
                // branches.
                InboxType.TA_1_STAR -> {
                    data.enabledCustomerProfiles.taOneStarReviews.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                taOneStarReviews = newSet)
                        )
                    }
                }
                InboxType.TA_2_STAR -> {
                    data.enabledCustomerProfiles.taTwoStarReviews.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                taTwoStarReviews = newSet)
                        )
                    }
                }
                InboxType.TA_3_STAR -> {
                    data.enabledCustomerProfiles.taThreeStarReviews.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                taThreeStarReviews = newSet)
                        )
                    }
                }
                InboxType.TA_4_STAR -> {
                    data.enabledCustomerProfiles.taFourStarReviews.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                taFourStarReviews = newSet)
                        )
                    }
                }
                InboxType.TA_5_STAR -> {
                    data.enabledCustomerProfiles.taFiveStarReviews.toMutableSet().apply {
                        val newSet = getUpdatedEnabledCpIds(this, cpId, isEnabled)
                        data = data.copy(
                            enabledCustomerProfiles = data.enabledCustomerProfiles.copy(
                                taFiveStarReviews = newSet)
                        )
                    }
                }
                else -> {
                }
            }

            // This runs for every non-null value, including types that reached the empty else
            // branch. In that case data is still initialData, and update receives the unchanged
            // object.
            settingsRepository.update(data)
        }
    }

    /**
     * Any Social value that isn't listed, UNKNOWN included, gets AbsentLiveData.create(). The
     * returned reference is fixed for the mode in force when this is called, so a later change to
     * networkMode doesn't redirect an observer that already holds it.
     */
    fun getNetworkNotifications(): LiveData<InboxSettingsData> {
        return when (networkMode) {
            Social.FACEBOOK -> facebookNotifications
            Social.GOOGLE_MY_BUSINESS -> gmbNotifications
            Social.TRIPADVISOR -> tripadvisorNotifications
            Social.INSTAGRAM -> instagramNotifications
            Social.LINKED_IN_COMPANY -> linkedInNotifications
            Social.TWITTER -> twitterNotifications
            else -> {
                AbsentLiveData.create()
            }
        }
    }

    /**
     * Always returns true, whatever enableAll does, so the result says nothing about whether the
     * change worked.
     */
    fun onClickEnableAll(): Boolean {
        inboxNetworkNotificationsRepository.enableAll(networkMode)
        return true
    }

    /**
     * Mirrors onClickEnableAll for the current networkMode and also always returns true.
     */
    fun onClickDisableAll(): Boolean {
        inboxNetworkNotificationsRepository.disableAll(networkMode)
        return true
    }

    /**
     * The other view manager gets the network before the Navigate event is posted, so it already
     * has that mode when an observer of the event reacts to the navigation. The same network also
     * goes into the NavItem.
     */
    fun onClickManageAll(): Boolean {
        allNetworksConfigurationViewManager.networkMode = networkMode
        val navItem = NavItem.NetworkManageAll(networkMode)
        _deferredUIEventLiveData.value = SettingsUIEvents.Navigate(navItem)
        return true
    }

    /**
     * Changes the set it is given, then returns a read-only copy of it. Adding an id that is
     * already there, or removing one that isn't, leaves the contents as they were: removing 9 from
     * {3, 7} returns {3, 7}. Callers pass a copy from toMutableSet, so the settings data stays
     * unchanged until the rebuilt object is written.
     */
    private fun getUpdatedEnabledCpIds(enabledCpIds: MutableSet<Int>, cpId: Int, isEnabled: Boolean): Set<Int> {
        if (isEnabled) {
            enabledCpIds.add(cpId)
        } else {
            enabledCpIds.remove(cpId)
        }

        return enabledCpIds.toSet()
    }

}
