/*
 * Keeps the notification choices made on a screen covering all connected networks, and exposes one
 * observable state for each notification type. Each state is a MediatorLiveData fed by a
 * notifications stream fetched from InboxNetworkNotificationsRepository for its network. The
 * user's toggles go through the onChange methods, which record the choice in modifiedMap and push
 * it straight to the matching mediator. Nothing is written to the repository until
 * applyModifiedSettings runs, and reset discards the pending choices instead. Screen-level events
 * such as the toolbar title and back navigation travel through the MutableLiveData passed in by
 * the caller.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.viewmanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository
import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.settings.view.SettingsUIEvents
import com.nordetia.android.socialnetworks.Social

/**
 * The caller owns _deferredUIEventLiveData, so every event this class emits is seen by whoever
 * observes that shared instance. The constructor does work beyond storing arguments: each mediator
 * property below calls addSource as it is initialised.
 */
class AllNetworksConfigurationViewManager(
    private val settingsRepository: SettingsRepository,
    private val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository,
    private val _deferredUIEventLiveData: MutableLiveData<SettingsUIEvents>
) {

    /**
     * Pending choices keyed by InboxType. Repeated toggles of the same type overwrite the entry,
     * so only the last state per type is applied. A HashMap gives no ordering, so
     * applyModifiedSettings writes the types in an unspecified order.
     */
    private val modifiedMap = hashMapOf<InboxType, SettingsRepository.State>()

    /**
     * The initializer assigns the backing field directly and does not run the setter. Construction
     * therefore never touches _networkModeLiveData, which is declared further down and not yet
     * initialised at this point. Observers see no value until the first explicit assignment.
     */
    var networkMode: Social = Social.UNKNOWN
        set(value) {
            field = value
            // LiveData.setValue must run on the main thread, so networkMode may only be assigned
            // there.
            _networkModeLiveData.value = value
        }

    private val _networkModeLiveData = MutableLiveData<Social>()
    /**
     * A read-only view of the backing MutableLiveData, so observers cannot publish a mode
     * themselves.
     */
    val networkModeLiveData: LiveData<Social> = _networkModeLiveData

    /**
     * MediatorLiveData only observes its source while the mediator itself has an active observer.
     * Until the UI observes this state, no values arrive from the repository stream. The listener
     * passed to addSource is built around the mediator itself, so it is the object that can
     * deliver the stream's values into this state.
     */
    private val _facebookAdCommentsMediatorLiveData =
        MediatorLiveData<SettingsRepository.State>().apply {
            // addSource runs during construction, while the enclosing instance is still being
            // built. The repository must therefore be able to return its stream at that moment.
            this.addSource(
                inboxNetworkNotificationsRepository.getFacebookNotifications(),
                AllNetworksConfigurationViewManager_facebookAdCommentsMediatorLiveDataClosure1x1(this)
            )
        }
    /**
     * The UI observes this read-only view. Writes reach it in only two ways: the source listener
     * and onChangeStateFacebookAdComments.
     */
    val facebookAdCommentsStateLiveData: LiveData<SettingsRepository.State> =
        _facebookAdCommentsMediatorLiveData

    /**
     * Uses the same pattern as the ad-comments state. getFacebookNotifications is called again
     * here, once per Facebook mediator, rather than the result being stored in a field.
     */
    private val _facebookCommentsAndRepliesMediatorLiveData =
        MediatorLiveData<SettingsRepository.State>().apply {
            this.addSource(
                inboxNetworkNotificationsRepository.getFacebookNotifications(),
                AllNetworksConfigurationViewManager_facebookCommentsAndRepliesMediatorLiveDataClosure1x1(this)
            )
        }
    val facebookCommentsAndRepliesStateLiveData: LiveData<SettingsRepository.State> =
        _facebookCommentsAndRepliesMediatorLiveData

    /**
     * The Facebook posts state. Like every mediator below, it pairs one repository stream with its
     * own source listener and its own onChange method.
     */
    private val _facebookPostsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getFacebookNotifications(),
            AllNetworksConfigurationViewManager_facebookPostsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val facebookPostsStateLiveData: LiveData<SettingsRepository.State> =
        _facebookPostsStateMediatorLiveData

    /**
     * The Facebook private messages state, changed through onChangeStateFacebookPms and stored
     * under InboxType.FB_PM.
     */
    private val _facebookPmsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getFacebookNotifications(),
            AllNetworksConfigurationViewManager_facebookPmsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val facebookPmsStateLiveData: LiveData<SettingsRepository.State> =
        _facebookPmsStateMediatorLiveData

    /**
     * The positive and negative review states are separate mediators, so each can be toggled and
     * stored under its own InboxType independently.
     */
    private val _facebookPositiveReviewsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getFacebookNotifications(),
            AllNetworksConfigurationViewManager_facebookPositiveReviewsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val facebookPositiveReviewsStateLiveData: LiveData<SettingsRepository.State> =
        _facebookPositiveReviewsStateMediatorLiveData

    private val _facebookNegativeReviewsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getFacebookNotifications(),
            AllNetworksConfigurationViewManager_facebookNegativeReviewsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val facebookNegativeReviewsStateLiveData: LiveData<SettingsRepository.State> =
        _facebookNegativeReviewsStateMediatorLiveData

    /**
     * There is one mediator per star rating, all fed from getGmbNotifications. A one-star change
     * only touches this mediator and the GMB_1_STAR entry.
     */
    private val _gmbOneStarReviewsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getGmbNotifications(),
            AllNetworksConfigurationViewManager_gmbOneStarReviewsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val gmbOneStarReviewsStateLiveData: LiveData<SettingsRepository.State> =
        _gmbOneStarReviewsStateMediatorLiveData

    private val _gmbTwoStarReviewsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getGmbNotifications(),
            AllNetworksConfigurationViewManager_gmbTwoStarReviewsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val gmbTwoStarReviewsStateLiveData: LiveData<SettingsRepository.State> =
        _gmbTwoStarReviewsStateMediatorLiveData

    private val _gmbThreeStarReviewsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getGmbNotifications(),
            AllNetworksConfigurationViewManager_gmbThreeStarReviewsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val gmbThreeStarReviewsStateLiveData: LiveData<SettingsRepository.State> =
        _gmbThreeStarReviewsStateMediatorLiveData

    private val _gmbFourStarReviewsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getGmbNotifications(),
            AllNetworksConfigurationViewManager_gmbFourStarReviewsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val gmbFourStarReviewsStateLiveData: LiveData<SettingsRepository.State> =
        _gmbFourStarReviewsStateMediatorLiveData

    private val _gmbFiveStarReviewsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getGmbNotifications(),
            AllNetworksConfigurationViewManager_gmbFiveStarReviewsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val gmbFiveStarReviewsStateLiveData: LiveData<SettingsRepository.State> =
        _gmbFiveStarReviewsStateMediatorLiveData

    /**
     * The Tripadvisor star-rating states use the same one-per-rating layout as the GMB states, fed
     * from getTripadvisorNotifications.
     */
    private val _taOneStarReviewsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getTripadvisorNotifications(),
            AllNetworksConfigurationViewManager_taOneStarReviewsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val taOneStarReviewsStateLiveData: LiveData<SettingsRepository.State> =
        _taOneStarReviewsStateMediatorLiveData

    private val _taTwoStarReviewsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getTripadvisorNotifications(),
            AllNetworksConfigurationViewManager_taTwoStarReviewsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val taTwoStarReviewsStateLiveData: LiveData<SettingsRepository.State> =
        _taTwoStarReviewsStateMediatorLiveData

    private val _taThreeStarReviewsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getTripadvisorNotifications(),
            AllNetworksConfigurationViewManager_taThreeStarReviewsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val taThreeStarReviewsStateLiveData: LiveData<SettingsRepository.State> =
        _taThreeStarReviewsStateMediatorLiveData

    private val _taFourStarReviewsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getTripadvisorNotifications(),
            AllNetworksConfigurationViewManager_taFourStarReviewsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val taFourStarReviewsStateLiveData: LiveData<SettingsRepository.State> =
        _taFourStarReviewsStateMediatorLiveData

    private val _taFiveStarReviewsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getTripadvisorNotifications(),
            AllNetworksConfigurationViewManager_taFiveStarReviewsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val taFiveStarReviewsStateLiveData: LiveData<SettingsRepository.State> =
        _taFiveStarReviewsStateMediatorLiveData

    /**
     * There are six Instagram states, each fed from getInstagramNotifications and each keyed by
     * its own IG_ InboxType in modifiedMap.
     */
    private val _instagramAdCommentsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getInstagramNotifications(),
            AllNetworksConfigurationViewManager_instagramAdCommentsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val instagramAdCommentsStateLiveData: LiveData<SettingsRepository.State> =
        _instagramAdCommentsStateMediatorLiveData

    private val _instagramDirectMessagesStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getInstagramNotifications(),
            AllNetworksConfigurationViewManager_instagramDirectMessagesStateMediatorLiveDataClosure1x1(this)
        )
    }
    val instagramDirectMessagesStateLiveData: LiveData<SettingsRepository.State> =
        _instagramDirectMessagesStateMediatorLiveData

    private val _instagramCommentsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getInstagramNotifications(),
            AllNetworksConfigurationViewManager_instagramCommentsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val instagramCommentsStateLiveData: LiveData<SettingsRepository.State> =
        _instagramCommentsStateMediatorLiveData

    private val _instagramMentionsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getInstagramNotifications(),
            AllNetworksConfigurationViewManager_instagramMentionsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val instagramMentionsStateLiveData: LiveData<SettingsRepository.State> =
        _instagramMentionsStateMediatorLiveData

    private val _instagramStoryMentionsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getInstagramNotifications(),
            AllNetworksConfigurationViewManager_instagramStoryMentionsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val instagramStoryMentionsStateLiveData: LiveData<SettingsRepository.State> =
        _instagramStoryMentionsStateMediatorLiveData

    private val _instagramMediaTagsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getInstagramNotifications(),
            AllNetworksConfigurationViewManager_instagramMediaTagsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val instagramMediaTagsStateLiveData: LiveData<SettingsRepository.State> =
        _instagramMediaTagsStateMediatorLiveData

    /**
     * The only LinkedIn state, fed from getLinkedInNotifications.
     */
    private val _linkedInCommentsStateMediatorLiveData =
        MediatorLiveData<SettingsRepository.State>().apply {
            this.addSource(
                inboxNetworkNotificationsRepository.getLinkedInNotifications(),
                AllNetworksConfigurationViewManager_linkedInCommentsStateMediatorLiveDataClosure1x1(this)
            )
        }
    val linkedInCommentsStateLiveData: LiveData<SettingsRepository.State> =
        _linkedInCommentsStateMediatorLiveData

    /**
     * The four Twitter states below come from getTwitterNotifications. Their onChange methods use
     * the unprefixed InboxType keys DM, MENTION, RETWEET and RWC.
     */
    private val _twitterDmsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getTwitterNotifications(),
            AllNetworksConfigurationViewManager_twitterDmsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val twitterDmsStateLiveData: LiveData<SettingsRepository.State> =
        _twitterDmsStateMediatorLiveData

    private val _twitterMentionsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getTwitterNotifications(),
            AllNetworksConfigurationViewManager_twitterMentionsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val twitterMentionsStateLiveData: LiveData<SettingsRepository.State> =
        _twitterMentionsStateMediatorLiveData

    private val _twitterRetweetsStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getTwitterNotifications(),
            AllNetworksConfigurationViewManager_twitterRetweetsStateMediatorLiveDataClosure1x1(this)
        )
    }
    val twitterRetweetsStateLiveData: LiveData<SettingsRepository.State> =
        _twitterRetweetsStateMediatorLiveData

    private val _twitterRWCStateMediatorLiveData = MediatorLiveData<SettingsRepository.State>().apply {
        this.addSource(
            inboxNetworkNotificationsRepository.getTwitterNotifications(),
            AllNetworksConfigurationViewManager_twitterRWCStateMediatorLiveDataClosure1x1(this)
        )
    }
    /**
     * The public name spells out what the private field shortens to RWC. onChangeStateRWC is the
     * method that writes to it.
     */
    val twitterRetweetsWithCommentsStateLiveData: LiveData<SettingsRepository.State> =
        _twitterRWCStateMediatorLiveData

    /**
     * Discards the choices the user has not applied. It does not reset the mediator values
     * directly; it only re-submits the settings the repository currently holds.
     */
    fun reset() {
        modifiedMap.clear()
        // If no settings are loaded yet (a null value), only the pending map is cleared and
        // nothing is re-submitted.
        settingsRepository.settingsDataLiveData.value?.let {
            settingsRepository.update(it)
        }
    }

    /**
     * Asks the host to set its title through the shared event LiveData. Because it uses setValue,
     * it must be called on the main thread.
     */
    fun setupToolbarTitle() {
        _deferredUIEventLiveData.value = SettingsUIEvents.SetToolbarTitle(R.string.manage_all_profiles)
    }

    /**
     * Writes each pending choice to the repository, then asks the host to navigate back. For
     * example, toggling IG_DM twice and FB_POST once leaves two entries, which produce two
     * changeStateForType calls. The method always returns true, including when nothing was changed
     * and the map is empty.
     */
    fun applyModifiedSettings(): Boolean {
        modifiedMap.forEach { (type, state) ->
            inboxNetworkNotificationsRepository.changeStateForType(type, state)
        }
        // This is emitted only after every entry has been handed to the repository, so leaving the
        // screen comes after the writes are issued.
        _deferredUIEventLiveData.value = SettingsUIEvents.OnBackPressed
        return true
    }


    /**
     * Each onChange method follows this pattern. It records the state under its InboxType so that
     * applyModifiedSettings can write it later. It also sets the mediator's value at once, so the
     * UI shows the choice before it is saved. These methods must be called on the main thread.
     */
    fun onChangeStateFacebookAdComments(state: SettingsRepository.State) {
        modifiedMap[InboxType.FB_AD_COMMENT] = state
        _facebookAdCommentsMediatorLiveData.value = state
    }

    /**
     * The key is FB_COMMENT, although the UI state this method updates is the comments-and-replies
     * mediator.
     */
    fun onChangeStateFacebookComments(state: SettingsRepository.State) {
        modifiedMap[InboxType.FB_COMMENT] = state
        _facebookCommentsAndRepliesMediatorLiveData.value = state
    }

    fun onChangeStateFacebookPosts(state: SettingsRepository.State) {
        modifiedMap[InboxType.FB_POST] = state
        _facebookPostsStateMediatorLiveData.value = state
    }

    fun onChangeStateFacebookPms(state: SettingsRepository.State) {
        modifiedMap[InboxType.FB_PM] = state
        _facebookPmsStateMediatorLiveData.value = state
    }

    fun onChangeStateFacebookPositiveReviews(state: SettingsRepository.State) {
        modifiedMap[InboxType.FB_POSITIVE] = state
        _facebookPositiveReviewsStateMediatorLiveData.value = state
    }

    fun onChangeStateFacebookNegativeReviews(state: SettingsRepository.State) {
        modifiedMap[InboxType.FB_NEGATIVE] = state
        _facebookNegativeReviewsStateMediatorLiveData.value = state
    }

    /**
     * Stores the change under GMB_1_STAR. The other GMB rating methods below differ only in the
     * key and the mediator they update.
     */
    fun onChangeStateGmbOneStarReviews(state: SettingsRepository.State) {
        modifiedMap[InboxType.GMB_1_STAR] = state
        _gmbOneStarReviewsStateMediatorLiveData.value = state
    }

    fun onChangeStateGmbTwoStarReviews(state: SettingsRepository.State) {
        modifiedMap[InboxType.GMB_2_STAR] = state
        _gmbTwoStarReviewsStateMediatorLiveData.value = state
    }

    fun onChangeStateGmbThreeStarReviews(state: SettingsRepository.State) {
        modifiedMap[InboxType.GMB_3_STAR] = state
        _gmbThreeStarReviewsStateMediatorLiveData.value = state
    }

    fun onChangeStateGmbFourStarReviews(state: SettingsRepository.State) {
        modifiedMap[InboxType.GMB_4_STAR] = state
        _gmbFourStarReviewsStateMediatorLiveData.value = state
    }

    fun onChangeStateGmbFiveStarReviews(state: SettingsRepository.State) {
        modifiedMap[InboxType.GMB_5_STAR] = state
        _gmbFiveStarReviewsStateMediatorLiveData.value = state
    }

    /**
     * Stores the change under TA_1_STAR, in the same way as the GMB rating methods. Each
     * Tripadvisor rating keeps its own entry.
     */
    fun onChangeStateTaOneStarReviews(state: SettingsRepository.State) {
        modifiedMap[InboxType.TA_1_STAR] = state
        _taOneStarReviewsStateMediatorLiveData.value = state
    }

    fun onChangeStateTaTwoStarReviews(state: SettingsRepository.State) {
        modifiedMap[InboxType.TA_2_STAR] = state
        _taTwoStarReviewsStateMediatorLiveData.value = state
    }

    fun onChangeStateTaThreeStarReviews(state: SettingsRepository.State) {
        modifiedMap[InboxType.TA_3_STAR] = state
        _taThreeStarReviewsStateMediatorLiveData.value = state
    }

    fun onChangeStateTaFourStarReviews(state: SettingsRepository.State) {
        modifiedMap[InboxType.TA_4_STAR] = state
        _taFourStarReviewsStateMediatorLiveData.value = state
    }

    fun onChangeStateTaFiveStarReviews(state: SettingsRepository.State) {
        modifiedMap[InboxType.TA_5_STAR] = state
        _taFiveStarReviewsStateMediatorLiveData.value = state
    }

    /**
     * Both the Instagram map key and the mediator must change together. If either one is pointed
     * at a different type, the UI and the applied setting no longer match.
     */
    fun onChangeStateForInstagramAdComments(state: SettingsRepository.State) {
        modifiedMap[InboxType.IG_AD_COMMENT] = state
        _instagramAdCommentsStateMediatorLiveData.value = state
    }

    fun onChangeStateForInstagramDirectMessages(state: SettingsRepository.State) {
        modifiedMap[InboxType.IG_DM] = state
        _instagramDirectMessagesStateMediatorLiveData.value = state
    }

    fun onChangeStateForInstagramComments(state: SettingsRepository.State) {
        modifiedMap[InboxType.IG_COMMENT] = state
        _instagramCommentsStateMediatorLiveData.value = state
    }

    /**
     * The mentions toggle is stored under IG_COMMENT_MENTION, which is separate from the story
     * mentions key IG_STORY_MENTION used below.
     */
    fun onChangeStateForInstagramMentions(state: SettingsRepository.State) {
        modifiedMap[InboxType.IG_COMMENT_MENTION] = state
        _instagramMentionsStateMediatorLiveData.value = state
    }

    fun onChangeStateForInstagramStoryMentions(state: SettingsRepository.State) {
        modifiedMap[InboxType.IG_STORY_MENTION] = state
        _instagramStoryMentionsStateMediatorLiveData.value = state
    }

    fun onChangeStateForInstagramMediaTags(state: SettingsRepository.State) {
        modifiedMap[InboxType.IG_MEDIA_TAG] = state
        _instagramMediaTagsStateMediatorLiveData.value = state
    }

    /**
     * Stored under LI_COMMENT and applied with the other pending entries by applyModifiedSettings.
     */
    fun onChangeStateForLinkedInComments(state: SettingsRepository.State) {
        modifiedMap[InboxType.LI_COMMENT] = state
        _linkedInCommentsStateMediatorLiveData.value = state
    }

    /**
     * Although the name has no network prefix, this method updates the Twitter DM mediator and
     * stores its choice under InboxType.DM.
     */
    fun onChangeStateDms(state: SettingsRepository.State) {
        modifiedMap[InboxType.DM] = state
        _twitterDmsStateMediatorLiveData.value = state
    }

    fun onChangeStateMentions(state: SettingsRepository.State) {
        modifiedMap[InboxType.MENTION] = state
        _twitterMentionsStateMediatorLiveData.value = state
    }

    fun onChangeStateRetweets(state: SettingsRepository.State) {
        modifiedMap[InboxType.RETWEET] = state
        _twitterRetweetsStateMediatorLiveData.value = state
    }

    /**
     * Stores the change under InboxType.RWC and updates the mediator exposed as
     * twitterRetweetsWithCommentsStateLiveData.
     */
    fun onChangeStateRWC(state: SettingsRepository.State) {
        modifiedMap[InboxType.RWC] = state
        _twitterRWCStateMediatorLiveData.value = state
    }
}
