/*
 * Keeps the inbox notification preferences for each network in step with the customer's connected
 * networks, and writes user toggles back through SettingsRepository. A forever observer on the
 * global data rebuilds one sorted network list per platform. The read-side LiveData fields map
 * each settings emission against those lists. They produce a row per network plus AllOn, AllOff or
 * SomeOn summaries, and a MediatorLiveData folds every summary into one overall state. Each write
 * method reads the current settings value, builds a modified copy and passes it to
 * settingsRepository.update; while no settings value is loaded it does nothing. Property
 * initializers and the init block depend on their declaration order.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.core.extension.symmetricDifference
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewRepository
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.models.NetworkHelper
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.transformLatest

/**
 * Injected as a singleton, so the forever observer registered in init exists once and lives as
 * long as this instance. settingsRepository and savedViewRepository are internal rather than
 * private, which lets same-module code reach them through this class.
 */
@Singleton
class InboxNetworkNotificationsRepoImpl @Inject constructor(
    internal val settingsRepository: SettingsRepository,
    private val globalDataRepository: GlobalDataRepository,
    internal val savedViewRepository: SavedViewRepository,
    private val networkHelper: NetworkHelper
) : InboxNetworkNotificationsRepository {

    /**
     * There are three upstream sources. The global data Flow feeds only the spike-alert summary.
     * The global data LiveData is read by value in the brand-keyword and inbox-rule mappings. The
     * settings LiveData's emissions drive most recomputations, and its current value is where
     * every write method starts.
     */
    private val globalDataFlow = globalDataRepository.globalDataFlow
    private val globalDataLiveData = settingsRepository.globalDataLiveData
    private val settingsDataLiveData = settingsRepository.settingsDataLiveData

    /**
     * Backing field for xNetworks, written only by the init observer. It is read by the X summary
     * mapping, by enableAll and by the X branches of changeStateForType; the public property is
     * the same object typed as read-only LiveData.
     */
    private val _twitterNetworks = MutableLiveData<List<Network>>()
    override val xNetworks: LiveData<List<Network>> = _twitterNetworks

    /**
     * Holds every Facebook network of the customer, business pages included. The business-only
     * subset is set from the same helper result in the same observer pass, so once that pass
     * finishes the two agree.
     */
    private val _facebookNetworks = MutableLiveData<List<Network>>()
    override val facebookNetworks: LiveData<List<Network>> = _facebookNetworks

    /**
     * Google My Business networks, read when enabling all star-rating kinds and when building the
     * star-rating summary for that platform.
     */
    private val _gmbNetworks = MutableLiveData<List<Network>>()
    override val gmbNetworks: LiveData<List<Network>> = _gmbNetworks

    /**
     * TripAdvisor networks. The TripAdvisor summary reads this value inside a switchMap on global
     * data, so a change here shows up on the next global data emission as well as on the next
     * settings emission.
     */
    private val _taNetworks = MutableLiveData<List<Network>>()
    override val taNetworks: LiveData<List<Network>> = _taNetworks

    /**
     * Holds only entries flagged isInstagramBusinessPage, drawn from both Instagram types. Because
     * of that, enabling all Instagram kinds only ever writes ids of flagged entries.
     */
    private val _instagramNetworks = MutableLiveData<List<Network>>()
    override val instagramNetworks: LiveData<List<Network>> = _instagramNetworks

    /**
     * LINKEDIN_COMPANY networks only; for LinkedIn, the read and write methods here handle a
     * single kind, comments.
     */
    private val _linkedInNetworks = MutableLiveData<List<Network>>()
    override val linkedInNetworks: LiveData<List<Network>> = _linkedInNetworks

    /**
     * YouTube networks; like LinkedIn and TikTok, only a comments set is read and written for
     * them.
     */
    private val _youtubeNetworks = MutableLiveData<List<Network>>()
    override val youtubeNetworks: LiveData<List<Network>> = _youtubeNetworks

    /**
     * TikTok networks, read when enabling TikTok comments and when building the TikTok summary.
     */
    private val _tiktokNetworks = MutableLiveData<List<Network>>()
    override val tiktokNetworks: LiveData<List<Network>> = _tiktokNetworks

    /**
     * Subset of the Facebook list where isFacebookBusinessPage holds. The Facebook summary uses it
     * as the universe for ad-comment notifications, while the other five Facebook kinds are
     * measured against all Facebook pages.
     */
    private val _facebookBusinessNetworksForCustomer = MutableLiveData<List<Network>>()
    override val facebookBusinessNetworksForCustomer: LiveData<List<Network>> =
        _facebookBusinessNetworksForCustomer

    /**
     * Must stay below the MutableLiveData fields. Property initializers and init blocks run in
     * declaration order, and observeForever delivers the current value at once if one is set, so
     * the lambda could otherwise write into fields that are still null.
     */
    init {
        // Runs on every global data emission with no lifecycle owner. A null global data, or a
        // null group list, becomes an empty list. Every platform list is therefore recomputed from
        // that input and overwritten, never merged with the previous value.
        settingsRepository.globalDataLiveData.observeForever(
            InboxNetworkNotificationsRepoImplSamAndroidxLifecycleObserverClosure0 { currentGlobalData: GlobalData? ->
                val groupsForCustomer =
                    currentGlobalData?.groupsForCurrentCustomer ?: emptyList<Group>()

                // Every list comes from networkHelper.getSortedNetworksForCustomer with the same
                // groups. The helper decides order and membership; this block only picks the
                // platform type and any extra filter.
                _twitterNetworks.value =
                    networkHelper.getSortedNetworksForCustomer(
                        groupsForCustomer,
                        SocialEnum.X
                    )
                // Computed once and reused for both the full Facebook list and its business
                // subset, so both derive from one helper result.
                val facebookNetworksForCustomer =
                    networkHelper.getSortedNetworksForCustomer(
                        groupsForCustomer,
                        SocialEnum.FACEBOOK
                    )
                _facebookNetworks.value = facebookNetworksForCustomer
                // Set after _facebookNetworks. An observer of facebookNetworks that is notified
                // synchronously by that assignment still sees the previous business list; the
                // Facebook summary is unaffected because it reads both lists only when settings
                // emit.
                _facebookBusinessNetworksForCustomer.value =
                    facebookNetworksForCustomer.filter { it.isFacebookBusinessPage }
                // Requests two types at once so both Instagram kinds arrive in one sorted list. It
                // then keeps only entries whose isInstagramBusinessPage is true; an entry of
                // either type without that flag is dropped here.
                _instagramNetworks.value =
                    networkHelper.getSortedNetworksForCustomer(
                        groupsForCustomer,
                        setOf(
                            SocialEnum.INSTAGRAM,
                            SocialEnum.INSTAGRAM_BUSINESS
                        )
                    ).filter { it.isInstagramBusinessPage }
                // Only the company type is requested for LinkedIn; no further filter is applied.
                _linkedInNetworks.value =
                    networkHelper.getSortedNetworksForCustomer(
                        groupsForCustomer,
                        SocialEnum.LINKEDIN_COMPANY
                    )
                // YouTube and TikTok lists take the helper result unfiltered.
                _youtubeNetworks.value =
                    networkHelper.getSortedNetworksForCustomer(
                        groupsForCustomer,
                        SocialEnum.YOUTUBE
                    )
                _tiktokNetworks.value =
                    networkHelper.getSortedNetworksForCustomer(
                        groupsForCustomer,
                        SocialEnum.TIKTOK
                    )
                // The Google My Business and TripAdvisor lists feed the star-rating summaries.
                // Those summaries rebuild on global data emissions as well as on settings
                // emissions.
                _gmbNetworks.value =
                    networkHelper.getSortedNetworksForCustomer(
                        groupsForCustomer,
                        SocialEnum.GOOGLE_MY_BUSINESS
                    )
                // Last assignment of the pass; after it, every platform list reflects the same
                // global data value.
                _taNetworks.value =
                    networkHelper.getSortedNetworksForCustomer(
                        groupsForCustomer,
                        SocialEnum.TRIPADVISOR
                    )
            }
        )
    }

    /**
     * Initialized after the init block, so the observer is already registered when these are
     * built. Each getter returns a LiveData that emits null when the customer has no networks of
     * that platform, and consumers, including the mediator behind allNotificationsState, receive
     * those nulls.
     */
    override val xNotifications: LiveData<InboxNetworkNotificationsRepository.InboxSettingsData> =
        getTwitterNotificationsLiveData() as LiveData<InboxNetworkNotificationsRepository.InboxSettingsData>

    /**
     * Rebuilt only when settings emit. The Facebook lists are read at that moment, not observed.
     */
    override val facebookNotifications: LiveData<InboxNetworkNotificationsRepository.InboxSettingsData> =
        getFacebookNotificationsLiveData() as LiveData<InboxNetworkNotificationsRepository.InboxSettingsData>

    /**
     * The Instagram, Google My Business and TripAdvisor summaries also rebuild on each global data
     * emission, because their getters wrap the settings mapping in a switchMap.
     */
    override val instagramNotifications: LiveData<InboxNetworkNotificationsRepository.InboxSettingsData> =
        getInstagramNotificationsLiveData() as LiveData<InboxNetworkNotificationsRepository.InboxSettingsData>

    /**
     * LinkedIn, YouTube and TikTok summaries carry a single comments state, so each one's overall
     * state equals that comments state.
     */
    override val linkedInNotifications: LiveData<InboxNetworkNotificationsRepository.InboxSettingsData> =
        getLinkedInNotificationsLiveData() as LiveData<InboxNetworkNotificationsRepository.InboxSettingsData>

    /**
     * Five star-rating kinds, each measured against the same Google My Business id set.
     */
    override val gmbNotifications: LiveData<InboxNetworkNotificationsRepository.InboxSettingsData> =
        getGmbNotificationsLiveData() as LiveData<InboxNetworkNotificationsRepository.InboxSettingsData>

    /**
     * Same shape as the Google My Business summary, over TripAdvisor networks.
     */
    override val tripadvisorNotifications: LiveData<InboxNetworkNotificationsRepository.InboxSettingsData> =
        getTripadvisorNotificationsLiveData() as LiveData<InboxNetworkNotificationsRepository.InboxSettingsData>

    /**
     * Null whenever the customer has no YouTube networks, whatever youtubeComments holds.
     */
    override val youtubeNotifications: LiveData<InboxNetworkNotificationsRepository.InboxSettingsData> =
        getYoutubeNotificationsLiveData() as LiveData<InboxNetworkNotificationsRepository.InboxSettingsData>

    /**
     * Null whenever the customer has no TikTok networks, whatever tiktokComments holds.
     */
    override val tiktokNotifications: LiveData<InboxNetworkNotificationsRepository.InboxSettingsData> =
        getTiktokNotificationsLiveData() as LiveData<InboxNetworkNotificationsRepository.InboxSettingsData>

    /**
     * Emits null when the current group has no brand keywords at all, even though only the subset
     * visible on X is listed.
     */
    override val brandKeywordsNotifications: LiveData<InboxNetworkNotificationsRepository.BrandKeywordsData> =
        getBrandKeywordNotifications() as LiveData<InboxNetworkNotificationsRepository.BrandKeywordsData>

    /**
     * Backed by a Flow converted with asLiveData, so unlike its neighbours it is collected only
     * while something observes it.
     */
    override val spikeAlertNotifications: LiveData<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData> =
        getInboxSpikeAlertNotificationsLiveData() as LiveData<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData>

    /**
     * Null unless the user has inbox-rule permission and at least one inbox rule is loaded.
     */
    override val inboxRulesNotifications: LiveData<InboxNetworkNotificationsRepository.InboxRulesData> =
        getInboxRuleNotificationsLiveData() as LiveData<InboxNetworkNotificationsRepository.InboxRulesData>

    /**
     * Projections of the three summaries declared above. map passes a null summary through as a
     * null state. They must stay below their sources, because property initializers run top to
     * bottom and a source declared later would still be unset here.
     */
    override val spikeAlertNotificationsState: LiveData<SettingsRepository.State> =
        spikeAlertNotifications.map { spikeAlertSettingsData ->
            spikeAlertSettingsData?.notificationState
        } as LiveData<SettingsRepository.State>
    /**
     * Null while inboxRulesNotifications is null, for example without permission.
     */
    override val inboxRulesNotificationsState: LiveData<SettingsRepository.State> =
        inboxRulesNotifications.map { inboxRulesData -> inboxRulesData?.state } as LiveData<SettingsRepository.State>
    /**
     * Null while there are no brand keywords; the mediator skips such nulls.
     */
    override val brandKeywordsNotificationsState: LiveData<SettingsRepository.State> =
        brandKeywordsNotifications.map { brandKeywordData -> brandKeywordData?.state } as LiveData<SettingsRepository.State>
    /**
     * Declared last among the derived fields because the mediator registers all eleven sources
     * above while it is being built.
     */
    override val allNotificationsState: LiveData<SettingsRepository.State> =
        getAllNotificationsStateLiveData()

    /**
     * Turns on every kind of one platform for every network currently listed for it, by replacing
     * each kind's enabled set with the ids from the matching list. This replaces rather than
     * merges: an id in twitterDms that is absent from xNetworks is dropped. Eight SocialEnum types
     * are handled. INSTAGRAM_BUSINESS and every other type fall into the empty else branch.
     */
    override fun enableAll(type: SocialEnum) {
        // Reading .value rather than observing means the call acts on whatever settings are loaded
        // now; a call made before the first settings emission has no effect.
        settingsDataLiveData.value?.let { currentSettings ->
            when (type) {
                SocialEnum.X -> {
                    // An unset or empty list gives an empty id set, which clears all four X kinds,
                    // the same outcome as disableAll for X.
                    val xNetworks = this.xNetworks.value ?: emptyList()
                    // toSet collapses networks that share a cpId into one id. Unlike the summary
                    // mappings, ids equal to -1 are not removed here.
                    val xNetworkCustomerProfileIds = xNetworks.map { it.cpId }.toSet()
                    // copy keeps every other platform's sets unchanged, so only the four X kinds
                    // differ in the new settings.
                    val enabledProfiles = currentSettings.enabledCustomerProfiles.copy(
                        twitterMentions = xNetworkCustomerProfileIds,
                        twitterDms = xNetworkCustomerProfileIds,
                        twitterRetweets = xNetworkCustomerProfileIds,
                        twitterRetweetsWithComment = xNetworkCustomerProfileIds
                    )
                    // A new settings object is built around the modified profile sets; the current
                    // one is not mutated.
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledProfiles
                    )
                    // The whole settings object is handed to the repository, not only the changed
                    // sets.
                    settingsRepository.update(newSettings)
                }
                SocialEnum.FACEBOOK -> {
                    val fbNetworks = facebookNetworks.value ?: emptyList()
                    // Ad comments are enabled only for business pages, matching the Facebook
                    // summary, which measures ad comments against the business subset. Example:
                    // page 11 (business) and page 12 (not) give {11, 12} for the five other kinds
                    // and {11} for facebookAdComments.
                    val fbBizProfileIds =
                        fbNetworks.filter { it.isFacebookBusinessPage }.map { it.cpId }.toSet()
                    val fbCustomerProfileIds = fbNetworks.map { it.cpId }.toSet()
                    // Five kinds share the full id set; only facebookAdComments gets the narrower
                    // business set.
                    val enabledProfiles = currentSettings.enabledCustomerProfiles.copy(
                        facebookComments = fbCustomerProfileIds,
                        facebookPms = fbCustomerProfileIds,
                        facebookPositiveReviews = fbCustomerProfileIds,
                        facebookNegativeReviews = fbCustomerProfileIds,
                        facebookPosts = fbCustomerProfileIds,
                        facebookAdComments = fbBizProfileIds
                    )
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledProfiles
                    )
                    settingsRepository.update(newSettings)
                }
                SocialEnum.GOOGLE_MY_BUSINESS -> {
                    // A null list falls back to an empty set, so enabling with no loaded Google My
                    // Business networks clears all five rating sets.
                    val gmbProfileIds = gmbNetworks.value?.map { it.cpId }?.toSet()
                        ?: emptySet()
                    // All five ratings get the same ids, so earlier per-rating choices for this
                    // platform are overwritten.
                    val enabledProfiles = currentSettings.enabledCustomerProfiles.copy(
                        gmbOneStarReviews = gmbProfileIds,
                        gmbTwoStarReviews = gmbProfileIds,
                        gmbThreeStarReviews = gmbProfileIds,
                        gmbFourStarReviews = gmbProfileIds,
                        gmbFiveStarReviews = gmbProfileIds
                    )
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledProfiles
                    )
                    settingsRepository.update(newSettings)
                }
                SocialEnum.TRIPADVISOR -> {
                    // Same rule as Google My Business: the TripAdvisor ids replace all five
                    // TripAdvisor rating sets at once.
                    val taProfileIds = taNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                    val enabledProfiles = currentSettings.enabledCustomerProfiles.copy(
                        taOneStarReviews = taProfileIds,
                        taTwoStarReviews = taProfileIds,
                        taThreeStarReviews = taProfileIds,
                        taFourStarReviews = taProfileIds,
                        taFiveStarReviews = taProfileIds
                    )
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledProfiles
                    )
                    settingsRepository.update(newSettings)
                }
                SocialEnum.INSTAGRAM -> {
                    // instagramNetworks holds only business-flagged entries, so these ids are
                    // exactly the ids of those entries.
                    val instagramProfileIds =
                        instagramNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                    // All six Instagram kinds, ad comments included, receive the same id set.
                    // Facebook is different, because there ad comments get a narrower set.
                    val enabledProfiles = currentSettings.enabledCustomerProfiles.copy(
                        instagramAdComments = instagramProfileIds,
                        instagramDirectMessages = instagramProfileIds,
                        instagramComments = instagramProfileIds,
                        instagramMentions = instagramProfileIds,
                        instagramStoryMentions = instagramProfileIds,
                        instagramMediaTags = instagramProfileIds
                    )
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledProfiles
                    )
                    settingsRepository.update(newSettings)
                }
                SocialEnum.LINKEDIN_COMPANY -> {
                    // Only linkedInComments is set for LinkedIn.
                    val linkedInProfileIds =
                        linkedInNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                    val enabledProfiles = currentSettings.enabledCustomerProfiles.copy(
                        linkedInComments = linkedInProfileIds
                    )
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledProfiles
                    )
                    settingsRepository.update(newSettings)
                }
                SocialEnum.YOUTUBE -> {
                    // Only youtubeComments is set for YouTube.
                    val youTubeProfileIds =
                        youtubeNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                    val enabledProfiles = currentSettings.enabledCustomerProfiles.copy(
                        youtubeComments = youTubeProfileIds
                    )
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledProfiles
                    )
                    settingsRepository.update(newSettings)
                }
                SocialEnum.TIKTOK -> {
                    // Only tiktokComments is set for TikTok.
                    val tiktokProfileIds =
                        tiktokNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                    val enabledProfiles = currentSettings.enabledCustomerProfiles.copy(
                        tiktokComments = tiktokProfileIds
                    )
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledProfiles
                    )
                    settingsRepository.update(newSettings)
                }
                else -> {
                    // Don't do anything for other network types
                }
            }
        }
    }

    /**
     * Clears every kind of one platform by setting its enabled sets to empty, without reading the
     * network lists, so it works even before global data has loaded. The same eight SocialEnum
     * types are handled as in enableAll. Any other type, or a missing settings value, makes the
     * call a no-op.
     */
    override fun disableAll(type: SocialEnum) {
        settingsDataLiveData.value?.let { currentSettings ->
            when (type) {
                // Emptying outright also clears ids of networks that are no longer listed, which
                // enableAll would drop as well.
                SocialEnum.X -> {
                    val enabledCustomerProfiles = currentSettings.enabledCustomerProfiles.copy(
                        twitterMentions = emptySet(),
                        twitterDms = emptySet(),
                        twitterRetweets = emptySet(),
                        twitterRetweetsWithComment = emptySet()
                    )
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledCustomerProfiles
                    )
                    settingsRepository.update(newSettings)
                }
                // facebookAdComments is emptied together with the other five Facebook kinds, so no
                // business page keeps ad-comment alerts.
                SocialEnum.FACEBOOK -> {
                    val enabledCustomerProfiles = currentSettings.enabledCustomerProfiles.copy(
                        facebookComments = emptySet(),
                        facebookPms = emptySet(),
                        facebookPositiveReviews = emptySet(),
                        facebookNegativeReviews = emptySet(),
                        facebookPosts = emptySet(),
                        facebookAdComments = emptySet()
                    )
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledCustomerProfiles
                    )
                    settingsRepository.update(newSettings)
                }
                // Clears all five rating sets, so every Google My Business row then reads AllOff.
                SocialEnum.GOOGLE_MY_BUSINESS -> {
                    val enabledProfiles = currentSettings.enabledCustomerProfiles.copy(
                        gmbOneStarReviews = emptySet(),
                        gmbTwoStarReviews = emptySet(),
                        gmbThreeStarReviews = emptySet(),
                        gmbFourStarReviews = emptySet(),
                        gmbFiveStarReviews = emptySet()
                    )
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledProfiles
                    )
                    settingsRepository.update(newSettings)
                }
                // Clears all five TripAdvisor rating sets; the summary then reports AllOff for
                // every rating.
                SocialEnum.TRIPADVISOR -> {
                    val enabledProfiles = currentSettings.enabledCustomerProfiles.copy(
                        taOneStarReviews = emptySet(),
                        taTwoStarReviews = emptySet(),
                        taThreeStarReviews = emptySet(),
                        taFourStarReviews = emptySet(),
                        taFiveStarReviews = emptySet()
                    )
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledProfiles
                    )
                    settingsRepository.update(newSettings)
                }
                // All six Instagram kinds are emptied, mentions and story mentions included.
                SocialEnum.INSTAGRAM -> {
                    val enabledProfiles = currentSettings.enabledCustomerProfiles.copy(
                        instagramDirectMessages = emptySet(),
                        instagramAdComments = emptySet(),
                        instagramComments = emptySet(),
                        instagramMentions = emptySet(),
                        instagramStoryMentions = emptySet(),
                        instagramMediaTags = emptySet()
                    )
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledProfiles
                    )
                    settingsRepository.update(newSettings)
                }
                // Single-kind platforms only need their comments set emptied.
                SocialEnum.LINKEDIN_COMPANY -> {
                    val enabledProfiles = currentSettings.enabledCustomerProfiles.copy(
                        linkedInComments = emptySet()
                    )
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledProfiles
                    )
                    settingsRepository.update(newSettings)
                }
                SocialEnum.YOUTUBE -> {
                    val enabledProfiles = currentSettings.enabledCustomerProfiles.copy(
                        youtubeComments = emptySet()
                    )
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledProfiles
                    )
                    settingsRepository.update(newSettings)
                }
                SocialEnum.TIKTOK -> {
                    val enabledProfiles = currentSettings.enabledCustomerProfiles.copy(
                        tiktokComments = emptySet()
                    )
                    val newSettings = currentSettings.copy(
                        enabledCustomerProfiles = enabledProfiles
                    )
                    settingsRepository.update(newSettings)
                }
                else -> {
                    // Don't do anything for other network types
                }
            }
        }
    }

    /**
     * Sets one kind to on or off for all networks of its platform and leaves the other kinds
     * alone. Each branch maps AllOff to an empty set and AllOn to the ids of the matching network
     * list. SomeOn, or any other state, yields null, as does an InboxType with no branch, and a
     * null result skips the update. Example: FB_PM with AllOn and Facebook cpIds 3 and 4 sets
     * facebookPms to {3, 4}.
     */
    override fun changeStateForType(type: InboxType, state: SettingsRepository.State) {
        // Without a settings value there is nothing to copy, so the call has no effect.
        settingsDataLiveData.value?.let { currentSettings ->
            val updatedProfiles = when (type) {
                InboxType.FB_COMMENT -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                facebookComments = emptySet()
                            )
                        }

                        // Uses every Facebook page, business or not; only the FB_AD_COMMENT branch
                        // narrows to business pages.
                        SettingsRepository.State.AllOn -> {
                            val fbUniqueProfileIds =
                                facebookNetworks.value?.map { it.cpId }?.toSet()
                                    ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                facebookComments = fbUniqueProfileIds
                            )
                        }

                        else -> {
                            // SomeOn gives no single set to write, so this branch yields null and
                            // settings stay as they are.
                            null
                        }
                    }
                }

                // Private messages follow the same on/off rule over all Facebook pages.
                InboxType.FB_PM -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                facebookPms = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val fbUniqueProfileIds =
                                facebookNetworks.value?.map { it.cpId }?.toSet()
                                    ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                facebookPms = fbUniqueProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // Positive and negative reviews are separate sets, so turning one on leaves the
                // other unchanged.
                InboxType.FB_POSITIVE -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                facebookPositiveReviews = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val fbUniqueProfileIds =
                                facebookNetworks.value?.map { it.cpId }?.toSet()
                                    ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                facebookPositiveReviews = fbUniqueProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                InboxType.FB_NEGATIVE -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                facebookNegativeReviews = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val fbUniqueProfileIds =
                                facebookNetworks.value?.map { it.cpId }?.toSet()
                                    ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                facebookNegativeReviews = fbUniqueProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // Facebook posts follow the same rule over all Facebook pages.
                InboxType.FB_POST -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                facebookPosts = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val fbUniqueProfileIds =
                                facebookNetworks.value?.map { it.cpId }?.toSet()
                                    ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                facebookPosts = fbUniqueProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // On this branch, AllOn writes only business pages. With no business pages it
                // writes an empty set, which the Facebook summary reads back as AllOff.
                InboxType.FB_AD_COMMENT -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                facebookAdComments = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val fbBizProfileIds = facebookNetworks.value
                                ?.filter { it.isFacebookBusinessPage }
                                ?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                facebookAdComments = fbBizProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // Google My Business ratings are toggled one star level at a time; GMB_1_STAR to
                // GMB_5_STAR each own one set.
                InboxType.GMB_1_STAR -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                gmbOneStarReviews = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            // All five branches for this platform use the same gmbNetworks ids.
                            // Turning each star level on in turn therefore ends in the same sets
                            // as enableAll for this platform, given an unchanged list.
                            val gmbProfileIds =
                                gmbNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                gmbOneStarReviews = gmbProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                InboxType.GMB_2_STAR -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                gmbTwoStarReviews = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val gmbProfileIds =
                                gmbNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                gmbTwoStarReviews = gmbProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                InboxType.GMB_3_STAR -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                gmbThreeStarReviews = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val gmbProfileIds =
                                gmbNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                gmbThreeStarReviews = gmbProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                InboxType.GMB_4_STAR -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                gmbFourStarReviews = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val gmbProfileIds =
                                gmbNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                gmbFourStarReviews = gmbProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                InboxType.GMB_5_STAR -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                gmbFiveStarReviews = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val gmbProfileIds =
                                gmbNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                gmbFiveStarReviews = gmbProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // TripAdvisor star levels mirror the Google My Business ones, over taNetworks and
                // the ta* rating sets.
                InboxType.TA_1_STAR -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                taOneStarReviews = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val taProfileIds =
                                taNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                taOneStarReviews = taProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                InboxType.TA_2_STAR -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                taTwoStarReviews = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val taProfileIds =
                                taNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                taTwoStarReviews = taProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                InboxType.TA_3_STAR -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                taThreeStarReviews = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val taProfileIds =
                                taNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                taThreeStarReviews = taProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                InboxType.TA_4_STAR -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                taFourStarReviews = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val taProfileIds =
                                taNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                taFourStarReviews = taProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                InboxType.TA_5_STAR -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                taFiveStarReviews = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val taProfileIds =
                                taNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                taFiveStarReviews = taProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // Instagram direct messages use the business-flagged Instagram ids.
                InboxType.IG_DM -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                instagramDirectMessages = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val instagramProfileIds =
                                instagramNetworks.value?.map { it.cpId }?.toSet()
                                    ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                instagramDirectMessages = instagramProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // Instagram comments use the same id source as every other Instagram kind.
                InboxType.IG_COMMENT -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                instagramComments = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val instagramProfileIds =
                                instagramNetworks.value?.map { it.cpId }?.toSet()
                                    ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                instagramComments = instagramProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // Both mention types map to the single instagramMentions set, so switching either
                // one switches the other with it.
                InboxType.IG_COMMENT_MENTION, InboxType.IG_CAPTION_MENTION -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                instagramMentions = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val instagramProfileIds =
                                instagramNetworks.value?.map { it.cpId }?.toSet()
                                    ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                instagramMentions = instagramProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // Story mentions have their own set, separate from instagramMentions.
                InboxType.IG_STORY_MENTION -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                instagramStoryMentions = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val instagramProfileIds =
                                instagramNetworks.value?.map { it.cpId }?.toSet()
                                    ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                instagramStoryMentions = instagramProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // Media tags have their own set and are switched independently of mentions.
                InboxType.IG_MEDIA_TAG -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                instagramMediaTags = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val instagramProfileIds =
                                instagramNetworks.value?.map { it.cpId }?.toSet()
                                    ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                instagramMediaTags = instagramProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // No extra business filter is applied here, unlike FB_AD_COMMENT, because
                // instagramNetworks already holds only business-flagged entries.
                InboxType.IG_AD_COMMENT -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                instagramAdComments = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val instagramProfileIds =
                                instagramNetworks.value?.map { it.cpId }?.toSet()
                                    ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                instagramAdComments = instagramProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // LinkedIn comments use linkedInNetworks, the company-type list.
                InboxType.LI_COMMENT -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                linkedInComments = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val linkedInProfileIds =
                                linkedInNetworks.value?.map { it.cpId }?.toSet()
                                    ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                linkedInComments = linkedInProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // YouTube comments use youtubeNetworks.
                InboxType.YOUTUBE_COMMENT -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                youtubeComments = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val youTubeProfileIds =
                                youtubeNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                youtubeComments = youTubeProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // TikTok comments use tiktokNetworks.
                InboxType.TIKTOK_COMMENT -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                tiktokComments = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val tikTokProfileIds =
                                tiktokNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                tiktokComments = tikTokProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // MENTION and DM carry no X prefix but act on the X sets twitterMentions and
                // twitterDms.
                InboxType.MENTION -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                twitterMentions = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val xProfileIds =
                                xNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                twitterMentions = xProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                InboxType.DM -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                twitterDms = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val xProfileIds =
                                xNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                twitterDms = xProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // X_REPOST maps to twitterRetweets, and X_REPOST_COMMENT to
                // twitterRetweetsWithComment.
                InboxType.X_REPOST -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                twitterRetweets = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val xProfileIds =
                                xNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                twitterRetweets = xProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                InboxType.X_REPOST_COMMENT -> {
                    when (state) {
                        SettingsRepository.State.AllOff -> {
                            currentSettings.enabledCustomerProfiles.copy(
                                twitterRetweetsWithComment = emptySet()
                            )
                        }

                        SettingsRepository.State.AllOn -> {
                            val xProfileIds =
                                xNetworks.value?.map { it.cpId }?.toSet() ?: emptySet()
                            currentSettings.enabledCustomerProfiles.copy(
                                twitterRetweetsWithComment = xProfileIds
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                else -> {
                    // Any other InboxType falls through to null and leaves settings as they are.
                    null
                }
            }
            // Only a non-null result is written, so unhandled types and partial states never reach
            // the repository.
            if (updatedProfiles != null) {
                val newSettings = currentSettings.copy(
                    enabledCustomerProfiles = updatedProfiles
                )
                settingsRepository.update(newSettings)
            }
        }
    }


    /**
     * Stores an interval for one brand keyword. enabledKeywords.update builds the new interval
     * collection from keywordId and interval, and that collection replaces keywordIntervals in a
     * copy of enabledKeywords. The brand-keyword summary counts a keyword as enabled when
     * keywordIntervals holds an entry for its id and the keyword is visible on X.
     */
    override fun updateKeywordInterval(keywordId: Int, interval: Long) {
        settingsDataLiveData.value?.let { currentSettings ->
            val updatedKeywordIntervals =
                currentSettings.enabledKeywords.update(keywordId, interval)
            // The interval collection is replaced inside a copy, and every other enabledKeywords
            // field is carried over.
            val enabledKeywords = currentSettings.enabledKeywords.copy(
                keywordIntervals = updatedKeywordIntervals
            )
            val newSettings = currentSettings.copy(
                enabledKeywords = enabledKeywords
            )
            settingsRepository.update(newSettings)
        }
    }

    /**
     * Counterpart to updateKeywordInterval. Once keywordIntervals holds no entry for the id, the
     * summary reports that keyword with interval -1 and leaves it out of the enabled set.
     */
    override fun removeKeywordInterval(keywordId: Int) {
        settingsDataLiveData.value?.let { currentSettings ->
            val updatedKeywordIntervals = currentSettings.enabledKeywords.remove(keywordId)
            val enabledKeywords = currentSettings.enabledKeywords.copy(
                keywordIntervals = updatedKeywordIntervals
            )
            val newSettings = currentSettings.copy(
                enabledKeywords = enabledKeywords
            )
            settingsRepository.update(newSettings)
        }
    }

    /**
     * Adds or removes one inbox view id in enabledInboxViewsAlert. The change happens on a mutable
     * copy, so the current settings' set is not mutated. Adding an id already present, or removing
     * an absent one, leaves the set as it was, but update is still called.
     */
    override fun toggleSpikeAlert(inboxViewId: Int, enabled: Boolean) {
        settingsDataLiveData.value?.let { currentSettings ->
            val updatedInboxViews = currentSettings.enabledInboxViewsAlert.toMutableSet()
            if (enabled) {
                updatedInboxViews.add(inboxViewId)
            } else {
                updatedInboxViews.remove(inboxViewId)
            }
            val newSettings = currentSettings.copy(
                enabledInboxViewsAlert = updatedInboxViews
            )
            settingsRepository.update(newSettings)
        }
    }

    /**
     * Same pattern for enabledInboxRuleAlert. The rule's own enabled flag is not touched; the
     * inbox-rules summary reports that flag separately as isRuleEnabled.
     */
    override fun toggleInboxRule(ruleId: Int, enabled: Boolean) {
        settingsDataLiveData.value?.let { currentSettings ->
            val updatedInboxRuleAlert = currentSettings.enabledInboxRuleAlert.toMutableSet()
            if (enabled) {
                updatedInboxRuleAlert.add(ruleId)
            } else {
                updatedInboxRuleAlert.remove(ruleId)
            }
            val newSettings = currentSettings.copy(
                enabledInboxRuleAlert = updatedInboxRuleAlert
            )
            settingsRepository.update(newSettings)
        }
    }

    /**
     * Builds the X summary on each settings emission: a row per listed X network with four flags
     * and a row state, one state per kind, and an overall state. The list is read from
     * xNetworks.value at mapping time, so a change to the X networks alone does not rebuild it; it
     * appears with the next settings emission. An empty list yields null.
     */
    private fun getTwitterNotificationsLiveData(): LiveData<InboxNetworkNotificationsRepository.InboxSettingsData?> {
        return settingsDataLiveData.map { settings ->
            val filteredTwitterProfiles = xNetworks.value ?: emptyList()
            if (filteredTwitterProfiles.isNotEmpty()) {
                // Ids equal to -1 are left out of the universe. Since each enabled set is then
                // filtered against it, a listed network with that id shows as off in every kind.
                val filteredTwitterIds =
                    filteredTwitterProfiles.map { it.cpId }.filter { it != -1 }.toSet()

                // Filtering drops enabled ids of networks that are no longer listed, so stale
                // entries in settings do not affect the states. Example: twitterMentions {1, 2, 9}
                // with listed ids {1, 2} becomes {1, 2} before getStateForSets compares it with
                // {1, 2}.
                val twitterMentionsIds = settings.enabledCustomerProfiles.twitterMentions
                    .filter { filteredTwitterIds.contains(it) }.toSet()
                val twitterMentionsState =
                    getStateForSets(filteredTwitterIds, twitterMentionsIds)

                // DMs, reposts and reposts with comment are filtered the same way against the X
                // ids.
                val twitterDmsIds = settings.enabledCustomerProfiles.twitterDms
                    .filter { filteredTwitterIds.contains(it) }.toSet()
                val twitterDmsState =
                    getStateForSets(filteredTwitterIds, twitterDmsIds)

                val twitterRetweetsIds = settings.enabledCustomerProfiles.twitterRetweets
                    .filter { filteredTwitterIds.contains(it) }.toSet()
                val twitterRetweetsState =
                    getStateForSets(filteredTwitterIds, twitterRetweetsIds)

                val twitterRetweetsWithCommentIds =
                    settings.enabledCustomerProfiles.twitterRetweetsWithComment
                        .filter { filteredTwitterIds.contains(it) }.toSet()
                val twitterRetweetsWithCommentState =
                    getStateForSets(filteredTwitterIds, twitterRetweetsWithCommentIds)

                // One row per listed network, in the helper's sorted order, duplicates included.
                val data = filteredTwitterProfiles.map { network ->
                    val networkId = network.cpId
                    val networkIncludedInMentions = twitterMentionsIds.contains(networkId)
                    val networkIncludedInDms = twitterDmsIds.contains(networkId)
                    val networkIncludedInRetweets = twitterRetweetsIds.contains(networkId)
                    val networkIncludedInRetweetsWithComment =
                        twitterRetweetsWithCommentIds.contains(networkId)
                    // AllOn is tested before AllOff. Example: mentions and DMs on but both repost
                    // kinds off makes the row SomeOn.
                    val networkState = if (networkIncludedInMentions
                        && networkIncludedInDms
                        && networkIncludedInRetweets
                        && networkIncludedInRetweetsWithComment
                    ) SettingsRepository.State.AllOn
                    else if (!networkIncludedInMentions
                        && !networkIncludedInDms
                        && !networkIncludedInRetweets
                        && !networkIncludedInRetweetsWithComment
                    ) SettingsRepository.State.AllOff
                    else SettingsRepository.State.SomeOn
                    // The flags are passed positionally in the order mentions, DMs, reposts,
                    // reposts with comment, followed by the row state.
                    InboxNetworkNotificationsRepository.InboxSettingsData.XData(
                        network, networkIncludedInMentions, networkIncludedInDms,
                        networkIncludedInRetweets, networkIncludedInRetweetsWithComment,
                        networkState
                    )

                }
                // The overall state is folded from the four kind states, not from the rows.
                // Example: mentions AllOn and the other three AllOff gives SomeOn.
                val overallState = getStateFromAll(
                    arrayOf(
                        twitterMentionsState,
                        twitterDmsState,
                        twitterRetweetsState,
                        twitterRetweetsWithCommentState
                    )
                )
                // Arguments are positional, and the DMs state comes before the mentions state
                // here, the reverse of the order computed above. Any reordering must match
                // XListDataWithState's parameters.
                InboxNetworkNotificationsRepository.InboxSettingsData.XListDataWithState(
                    data, twitterDmsState, twitterMentionsState, twitterRetweetsState,
                    twitterRetweetsWithCommentState, overallState
                )
            } else null
        }
    }

    /**
     * Facebook summary. Five kinds are measured against all Facebook ids and ad comments against
     * business-page ids only. Rows for non-business pages carry null for ad comments instead of
     * false, and their row state ignores that kind. The lists are read by value on each settings
     * emission.
     */
    private fun getFacebookNotificationsLiveData(): LiveData<InboxNetworkNotificationsRepository.InboxSettingsData?> {
        return settingsDataLiveData.map { settings ->
            val allFacebookProfiles = facebookNetworks.value ?: emptyList()
            // No Facebook networks yields null, whatever the Facebook sets in settings still hold.
            if (allFacebookProfiles.isNotEmpty()) {
                val allFacebookProfileIds =
                    allFacebookProfiles.map { it.cpId }.filter { it != -1 }.toSet()
                // Read from the separate business LiveData rather than by filtering
                // allFacebookProfiles; the init observer sets both from the same list.
                val businessFacebookProfiles =
                    facebookBusinessNetworksForCustomer.value ?: emptyList()
                val businessFacebookProfilesIds = businessFacebookProfiles
                    .map { it.cpId }.filter { it != -1 }.toSet()
                // Each regular kind keeps only ids of listed Facebook pages before its state is
                // computed.
                val fbCommentsIds = settings.enabledCustomerProfiles.facebookComments
                    .filter { allFacebookProfileIds.contains(it) }.toSet()
                val fbCommentsState =
                    getStateForSets(allFacebookProfileIds, fbCommentsIds)
                val fbPmsIds = settings.enabledCustomerProfiles.facebookPms
                    .filter { allFacebookProfileIds.contains(it) }.toSet()
                val fbPmsState =
                    getStateForSets(allFacebookProfileIds, fbPmsIds)
                val fbPositiveIds = settings.enabledCustomerProfiles.facebookPositiveReviews
                    .filter { allFacebookProfileIds.contains(it) }.toSet()
                val fbPositiveState =
                    getStateForSets(allFacebookProfileIds, fbPositiveIds)
                val fbNegativeIds = settings.enabledCustomerProfiles.facebookNegativeReviews
                    .filter { allFacebookProfileIds.contains(it) }.toSet()
                val fbNegativeState =
                    getStateForSets(allFacebookProfileIds, fbNegativeIds)
                val fbPostsIds = settings.enabledCustomerProfiles.facebookPosts
                    .filter { allFacebookProfileIds.contains(it) }.toSet()
                val fbPostsState =
                    getStateForSets(allFacebookProfileIds, fbPostsIds)
                // Filtered against business ids, so an ad-comment id for a page that is no longer
                // a business page, or no longer listed, is ignored.
                val fbAdCommentsIds = settings.enabledCustomerProfiles.facebookAdComments
                    .filter { businessFacebookProfilesIds.contains(it) }.toSet()
                val fbAdCommentsState =
                    getStateForSets(businessFacebookProfilesIds, fbAdCommentsIds)
                // One row per Facebook page, business or not, in the helper's order.
                val fbData = allFacebookProfiles.map { facebookNetwork ->
                    val networkId = facebookNetwork.cpId
                    val isBusinessPage = facebookNetwork.isFacebookBusinessPage
                    val includedInFbCommments = fbCommentsIds.contains(networkId)
                    val includedInFbPms = fbPmsIds.contains(networkId)
                    val includedInFbPositive = fbPositiveIds.contains(networkId)
                    val includedInFbNegative = fbNegativeIds.contains(networkId)
                    val includedInFbPosts = fbPostsIds.contains(networkId)
                    // Null marks that ad comments do not apply to this page. The state checks
                    // below therefore compare with != true and == true instead of negating a
                    // Boolean.
                    val includedInFbAdComments =
                        if (isBusinessPage) fbAdCommentsIds.contains(networkId) else null
                    // Example: a business page with all five regular kinds on but ad comments off
                    // is SomeOn. A non-business page with the same five kinds on is AllOn.
                    val fbNetworkState = if (isBusinessPage) {
                        if (!includedInFbCommments && !includedInFbPms && !includedInFbPositive
                            && !includedInFbNegative && !includedInFbPosts && includedInFbAdComments != true
                        ) {
                            SettingsRepository.State.AllOff
                        } else if (includedInFbCommments && includedInFbPms && includedInFbPositive &&
                            includedInFbNegative && includedInFbPosts && includedInFbAdComments == true
                        ) {
                            SettingsRepository.State.AllOn
                        } else SettingsRepository.State.SomeOn
                    } else {
                        if (!includedInFbCommments && !includedInFbPms && !includedInFbPositive
                            && !includedInFbNegative && !includedInFbPosts
                        ) {
                            SettingsRepository.State.AllOff
                        } else if (includedInFbCommments && includedInFbPms && includedInFbPositive
                            && includedInFbNegative && includedInFbPosts
                        ) {
                            SettingsRepository.State.AllOn
                        } else SettingsRepository.State.SomeOn
                    }
                    InboxNetworkNotificationsRepository.InboxSettingsData.FacebookData(
                        facebookNetwork, includedInFbCommments, includedInFbPms,
                        includedInFbPositive, includedInFbNegative, includedInFbPosts,
                        includedInFbAdComments, fbNetworkState
                    )
                }
                // The ad-comment state joins the overall fold only when business pages exist.
                // Without them it is AllOff, since nothing is enabled, and it would keep the
                // overall state from ever reaching AllOn.
                val allStates = arrayOf(
                    fbCommentsState,
                    fbPmsState,
                    fbPositiveState,
                    fbNegativeState,
                    fbPostsState
                )
                // Checked on the business list itself rather than its id set, so business pages
                // whose only id is -1 still make the ad-comment state part of the fold.
                val isBusinessPageListEmpty = businessFacebookProfiles.isEmpty()
                val facebookStates = if (!isBusinessPageListEmpty) {
                    allStates + fbAdCommentsState
                } else allStates
                // The ad-comment state is passed as null when there are no business pages. The
                // remaining states go in positionally in the order comments, posts, PMs, positive,
                // negative.
                InboxNetworkNotificationsRepository.InboxSettingsData.FacebookListDataWithState(
                    fbData,
                    if (!isBusinessPageListEmpty) fbAdCommentsState else null,
                    fbCommentsState,
                    fbPostsState,
                    fbPmsState,
                    fbPositiveState,
                    fbNegativeState,
                    getStateFromAll(facebookStates)
                )
            } else null
        }
    }

    /**
     * Google My Business summary over five star-rating kinds. switchMap builds a fresh inner map
     * on every global data emission and drops the previous one, so the summary rebuilds when
     * either global data or settings change. The global data value itself is ignored; the list is
     * read from gmbNetworks.
     */
    private fun getGmbNotificationsLiveData(): LiveData<InboxNetworkNotificationsRepository.InboxSettingsData?> {
        return settingsRepository.globalDataLiveData.switchMap {
            settingsDataLiveData.map { settings ->
                val filteredGmbProfiles = gmbNetworks.value ?: emptyList()
                // An empty list yields null, and the mediator then keeps whatever state it stored
                // for this platform before.
                if (filteredGmbProfiles.isNotEmpty()) {
                    // Ids equal to -1 are dropped before comparison, as on the other platforms.
                    val filteredGmbProfileIds = filteredGmbProfiles.map { it.cpId }.filter { id ->
                        id != -1
                    }.toSet()
                    // Each rating set keeps only ids of listed networks, so ratings enabled for
                    // removed locations are ignored.
                    val gmbOneStarIds =
                        settings.enabledCustomerProfiles.gmbOneStarReviews.filter { id ->
                            filteredGmbProfileIds.contains(id)
                        }.toSet()
                    val gmbOneStarReviewsState =
                        getStateForSets(filteredGmbProfileIds, gmbOneStarIds)
                    val gmbTwoStarIds =
                        settings.enabledCustomerProfiles.gmbTwoStarReviews.filter { id ->
                            filteredGmbProfileIds.contains(id)
                        }.toSet()
                    val gmbTwoStarReviewsState =
                        getStateForSets(filteredGmbProfileIds, gmbTwoStarIds)
                    val gmbThreeStarIds =
                        settings.enabledCustomerProfiles.gmbThreeStarReviews.filter { id ->
                            filteredGmbProfileIds.contains(id)
                        }.toSet()
                    val gmbThreeStarReviewsState =
                        getStateForSets(filteredGmbProfileIds, gmbThreeStarIds)
                    val gmbFourStarIds =
                        settings.enabledCustomerProfiles.gmbFourStarReviews.filter { id ->
                            filteredGmbProfileIds.contains(id)
                        }.toSet()
                    val gmbFourStarReviewsState =
                        getStateForSets(filteredGmbProfileIds, gmbFourStarIds)
                    val gmbFiveStarIds =
                        settings.enabledCustomerProfiles.gmbFiveStarReviews.filter { id ->
                            filteredGmbProfileIds.contains(id)
                        }.toSet()
                    val gmbFiveStarReviewsState =
                        getStateForSets(filteredGmbProfileIds, gmbFiveStarIds)
                    // One row per listed network with its five rating flags.
                    val gmbData = filteredGmbProfiles.map { network ->
                        val networkId = network.cpId
                        val includedInOneStarReviews = gmbOneStarIds.contains(networkId)
                        val includedInTwoStarReviews = gmbTwoStarIds.contains(networkId)
                        val includedInThreeStarReviews = gmbThreeStarIds.contains(networkId)
                        val includedInFourStarReviews = gmbFourStarIds.contains(networkId)
                        val includedInFiveStarReviews = gmbFiveStarIds.contains(networkId)
                        // Row state: all five ratings on is AllOn, none is AllOff, anything
                        // between is SomeOn. Example: only one-star and two-star on gives SomeOn.
                        val networkState =
                            if (includedInOneStarReviews && includedInTwoStarReviews
                                && includedInThreeStarReviews && includedInFourStarReviews
                                && includedInFiveStarReviews
                            ) {
                                SettingsRepository.State.AllOn
                            } else if (!includedInOneStarReviews && !includedInTwoStarReviews
                                && !includedInThreeStarReviews && !includedInFourStarReviews
                                && !includedInFiveStarReviews
                            ) {
                                SettingsRepository.State.AllOff
                            } else SettingsRepository.State.SomeOn
                        InboxNetworkNotificationsRepository.InboxSettingsData.GmbData(
                            network, includedInOneStarReviews, includedInTwoStarReviews,
                            includedInThreeStarReviews, includedInFourStarReviews,
                            includedInFiveStarReviews, networkState
                        )
                    }
                    // The overall state folds the five rating states. Example: every rating AllOn
                    // except five-star SomeOn gives SomeOn.
                    val overallState =
                        getStateFromAll(
                            arrayOf(
                                gmbOneStarReviewsState,
                                gmbTwoStarReviewsState,
                                gmbThreeStarReviewsState,
                                gmbFourStarReviewsState,
                                gmbFiveStarReviewsState
                            )
                        )
                    // Rating states are passed positionally from one star up to five, then the
                    // overall state.
                    InboxNetworkNotificationsRepository.InboxSettingsData.GmbListDataWithState(
                        gmbData, gmbOneStarReviewsState,
                        gmbTwoStarReviewsState, gmbThreeStarReviewsState,
                        gmbFourStarReviewsState, gmbFiveStarReviewsState,
                        overallState
                    )
                } else null
            }
        }
    }

    /**
     * TripAdvisor summary, built in the same way as the Google My Business one but over taNetworks
     * and the ta* rating sets. It includes the switchMap that rebuilds it on global data
     * emissions.
     */
    private fun getTripadvisorNotificationsLiveData(): LiveData<InboxNetworkNotificationsRepository.InboxSettingsData?> {
        return settingsRepository.globalDataLiveData.switchMap {
            settingsDataLiveData.map { settings ->
                val filteredTripadvisorProfiles = taNetworks.value ?: emptyList()
                // No TripAdvisor networks yields null, whatever the ta* sets hold.
                if (filteredTripadvisorProfiles.isNotEmpty()) {
                    val filteredTripadvisorProfileIds =
                        filteredTripadvisorProfiles.map { it.cpId }.filter { id ->
                            id != -1
                        }.toSet()
                    val tripadvisorOneStarIds =
                        settings.enabledCustomerProfiles.taOneStarReviews.filter { id ->
                            filteredTripadvisorProfileIds.contains(id)
                        }.toSet()
                    val tripadvisorOneStarReviewsState =
                        getStateForSets(filteredTripadvisorProfileIds, tripadvisorOneStarIds)
                    val tripadvisorTwoStarIds =
                        settings.enabledCustomerProfiles.taTwoStarReviews.filter { id ->
                            filteredTripadvisorProfileIds.contains(id)
                        }.toSet()
                    val tripadvisorTwoStarReviewsState =
                        getStateForSets(filteredTripadvisorProfileIds, tripadvisorTwoStarIds)
                    val tripadvisorThreeStarIds =
                        settings.enabledCustomerProfiles.taThreeStarReviews.filter { id ->
                            filteredTripadvisorProfileIds.contains(id)
                        }.toSet()
                    val tripadvisorThreeStarReviewsState =
                        getStateForSets(filteredTripadvisorProfileIds, tripadvisorThreeStarIds)
                    val tripadvisorFourStarIds =
                        settings.enabledCustomerProfiles.taFourStarReviews.filter { id ->
                            filteredTripadvisorProfileIds.contains(id)
                        }.toSet()
                    val tripadvisorFourStarReviewsState =
                        getStateForSets(filteredTripadvisorProfileIds, tripadvisorFourStarIds)
                    val tripadvisorFiveStarIds =
                        settings.enabledCustomerProfiles.taFiveStarReviews.filter { id ->
                            filteredTripadvisorProfileIds.contains(id)
                        }.toSet()
                    val tripadvisorFiveStarReviewsState =
                        getStateForSets(filteredTripadvisorProfileIds, tripadvisorFiveStarIds)
                    // Rows carry one flag per rating in ascending star order.
                    val tripadvisorData = filteredTripadvisorProfiles.map { network ->
                        val networkId = network.cpId
                        val includedInOneStarReviews = tripadvisorOneStarIds.contains(networkId)
                        val includedInTwoStarReviews = tripadvisorTwoStarIds.contains(networkId)
                        val includedInThreeStarReviews =
                            tripadvisorThreeStarIds.contains(networkId)
                        val includedInFourStarReviews = tripadvisorFourStarIds.contains(networkId)
                        val includedInFiveStarReviews = tripadvisorFiveStarIds.contains(networkId)
                        val networkState =
                            if (includedInOneStarReviews && includedInTwoStarReviews
                                && includedInThreeStarReviews && includedInFourStarReviews
                                && includedInFiveStarReviews
                            ) {
                                SettingsRepository.State.AllOn
                            } else if (!includedInOneStarReviews && !includedInTwoStarReviews
                                && !includedInThreeStarReviews && !includedInFourStarReviews
                                && !includedInFiveStarReviews
                            ) {
                                SettingsRepository.State.AllOff
                            } else SettingsRepository.State.SomeOn
                        InboxNetworkNotificationsRepository.InboxSettingsData.TripadvisorData(
                            network, includedInOneStarReviews, includedInTwoStarReviews,
                            includedInThreeStarReviews, includedInFourStarReviews,
                            includedInFiveStarReviews, networkState
                        )
                    }
                    // Example: one-star AllOn with the other four ratings AllOff gives SomeOn
                    // overall.
                    val overallState = getStateFromAll(
                        arrayOf(
                            tripadvisorOneStarReviewsState,
                            tripadvisorTwoStarReviewsState,
                            tripadvisorThreeStarReviewsState,
                            tripadvisorFourStarReviewsState,
                            tripadvisorFiveStarReviewsState
                        )
                    )
                    // Rating states are passed positionally from one star up to five, then the
                    // overall state.
                    InboxNetworkNotificationsRepository.InboxSettingsData.TripadvisorListDataWithState(
                        tripadvisorData, tripadvisorOneStarReviewsState,
                        tripadvisorTwoStarReviewsState, tripadvisorThreeStarReviewsState,
                        tripadvisorFourStarReviewsState, tripadvisorFiveStarReviewsState,
                        overallState
                    )
                } else null
            }
        }
    }

    /**
     * Instagram summary over six kinds. instagramNetworks already holds only business-flagged
     * entries, so every kind, ad comments included, is measured against the same id set, unlike
     * Facebook. The switchMap also rebuilds it on each global data emission.
     */
    private fun getInstagramNotificationsLiveData(): LiveData<InboxNetworkNotificationsRepository.InboxSettingsData?> {
        return settingsRepository.globalDataLiveData.switchMap {
            settingsDataLiveData.map { settings ->

                val filteredInstagramProfiles = instagramNetworks.value ?: emptyList()
                if (filteredInstagramProfiles.isNotEmpty()) {
                    // Ids equal to -1 are excluded here too, so such an entry's row shows every
                    // kind off.
                    val allInstagramProfileIds = filteredInstagramProfiles
                        .map { it.cpId }.filter { it != -1 }.toSet()
                    // Ad comments are filtered against the full Instagram id set, not a narrower
                    // one.
                    val adCommentIds = settings.enabledCustomerProfiles.instagramAdComments
                        .filter { allInstagramProfileIds.contains(it) }.toSet()
                    val adCommentIdsState = getStateForSets(allInstagramProfileIds, adCommentIds)
                    val dmIds = settings.enabledCustomerProfiles.instagramDirectMessages
                        .filter { allInstagramProfileIds.contains(it) }.toSet()
                    val dmIdsState = getStateForSets(allInstagramProfileIds, dmIds)
                    val commentIds = settings.enabledCustomerProfiles.instagramComments
                        .filter { allInstagramProfileIds.contains(it) }.toSet()
                    val commentIdsState = getStateForSets(allInstagramProfileIds, commentIds)
                    val mentionIds = settings.enabledCustomerProfiles.instagramMentions
                        .filter { allInstagramProfileIds.contains(it) }.toSet()
                    val mentionIdsState = getStateForSets(allInstagramProfileIds, mentionIds)
                    val storyMentionIds = settings.enabledCustomerProfiles.instagramStoryMentions
                        .filter { allInstagramProfileIds.contains(it) }.toSet()
                    val storyMentionIdsState =
                        getStateForSets(allInstagramProfileIds, storyMentionIds)
                    val mediaTagIds = settings.enabledCustomerProfiles.instagramMediaTags
                        .filter { allInstagramProfileIds.contains(it) }.toSet()
                    val mediaTagIdsState = getStateForSets(allInstagramProfileIds, mediaTagIds)

                    // One row per listed Instagram entry with six flags.
                    val instagramData = filteredInstagramProfiles.map { network ->
                        val networkId = network.cpId
                        val includedInAdComments = adCommentIds.contains(networkId)
                        val includedInDms = dmIds.contains(networkId)
                        val includedInComments = commentIds.contains(networkId)
                        val includedInMentions = mentionIds.contains(networkId)
                        val includedInStoryMentions = storyMentionIds.contains(networkId)
                        val includedInMediaTags = mediaTagIds.contains(networkId)
                        // A row is AllOn only when all six kinds include its id. Example:
                        // everything on except story mentions gives SomeOn.
                        val state =
                            if (includedInAdComments && includedInDms && includedInComments
                                && includedInMentions && includedInStoryMentions
                                && includedInMediaTags
                            ) {
                                SettingsRepository.State.AllOn
                            } else if (!includedInAdComments && !includedInDms && !includedInComments
                                && !includedInMentions && !includedInStoryMentions
                                && !includedInMediaTags
                            ) {
                                SettingsRepository.State.AllOff
                            } else SettingsRepository.State.SomeOn
                        InboxNetworkNotificationsRepository.InboxSettingsData.InstagramData(
                            network, includedInAdComments, includedInDms,
                            includedInComments, includedInMentions, includedInStoryMentions,
                            includedInMediaTags, state
                        )
                    }

                    // The overall state folds all six kind states.
                    val overallState = getStateFromAll(
                        arrayOf(
                            adCommentIdsState, dmIdsState, commentIdsState,
                            mentionIdsState, storyMentionIdsState, mediaTagIdsState
                        )
                    )
                    // States go in positionally in the order ad comments, DMs, comments, mentions,
                    // story mentions, media tags, then overall.
                    InboxNetworkNotificationsRepository.InboxSettingsData.InstagramListDataWithState(
                        instagramData, adCommentIdsState, dmIdsState,
                        commentIdsState, mentionIdsState, storyMentionIdsState,
                        mediaTagIdsState, overallState
                    )
                } else null
            }
        }
    }

    /**
     * LinkedIn summary with one kind, comments. One flag decides each row, so a row can only be
     * AllOn or AllOff, and stateForAll repeats commentsState because there is nothing else to
     * fold.
     */
    private fun getLinkedInNotificationsLiveData(): LiveData<InboxNetworkNotificationsRepository.InboxSettingsData?> {
        return settingsDataLiveData.map { settings ->
            val filteredLinkedInProfiles = linkedInNetworks.value ?: emptyList()
            if (filteredLinkedInProfiles.isNotEmpty()) {
                val allLinkedInProfileIds = filteredLinkedInProfiles
                    .map { it.cpId }
                    .filter { it != -1 }
                    .toSet()

                // Enabled comment ids outside the listed company networks are dropped before the
                // state is computed.
                val commentIds = settings.enabledCustomerProfiles.linkedInComments
                    .filter { allLinkedInProfileIds.contains(it) }
                    .toSet()
                // Example: listed ids {4, 5} with comments enabled for {4} gives rows AllOn for 4
                // and AllOff for 5.
                val commentStates = getStateForSets(allLinkedInProfileIds, commentIds)
                val linkedInData = filteredLinkedInProfiles.map { network ->
                    val networkId = network.cpId
                    val includedInComments = commentIds.contains(networkId)

                    val state = if (includedInComments) {
                        SettingsRepository.State.AllOn
                    } else {
                        SettingsRepository.State.AllOff
                    }

                    InboxNetworkNotificationsRepository.InboxSettingsData.LinkedInData(
                        network = network,
                        comments = includedInComments,
                        notificationState = state
                    )
                }

                InboxNetworkNotificationsRepository.InboxSettingsData.LinkedInListDataWithState(
                    networkData = linkedInData,
                    commentsState = commentStates,
                    stateForAll = commentStates
                )
            } else {
                null
            }
        }
    }

    /**
     * YouTube counterpart of the LinkedIn summary, reading youtubeComments and youtubeNetworks,
     * and likewise rebuilt only on settings emissions.
     */
    private fun getYoutubeNotificationsLiveData(): LiveData<InboxNetworkNotificationsRepository.InboxSettingsData?> {
        return settingsDataLiveData.map { settings ->
            val filteredYoutubeProfiles = youtubeNetworks.value ?: emptyList()

            if (filteredYoutubeProfiles.isNotEmpty()) {
                val allYoutubeProfileIds = filteredYoutubeProfiles
                    .map { it.cpId }
                    .filter { it != -1 }
                    .toSet()

                // Enabled YouTube ids for channels that are no longer listed do not count.
                val commentIds = settings.enabledCustomerProfiles.youtubeComments
                    .filter { allYoutubeProfileIds.contains(it) }
                    .toSet()
                val commentStates = getStateForSets(allYoutubeProfileIds, commentIds)

                // Rows are AllOn or AllOff only, since comments are the single kind.
                val youtubeData = filteredYoutubeProfiles.map { network ->
                    val networkId = network.cpId
                    val includedInComments = commentIds.contains(networkId)

                    val state = if (includedInComments) {
                        SettingsRepository.State.AllOn
                    } else {
                        SettingsRepository.State.AllOff
                    }

                    InboxNetworkNotificationsRepository.InboxSettingsData.YouTubeData(
                        network = network,
                        comments = includedInComments,
                        notificationState = state
                    )
                }

                InboxNetworkNotificationsRepository.InboxSettingsData.YouTubeListDataWithState(
                    networkData = youtubeData,
                    commentsState = commentStates,
                    stateForAll = commentStates
                )
            } else {
                null
            }
        }
    }

    /**
     * TikTok counterpart of the LinkedIn summary, reading tiktokComments and tiktokNetworks,
     * rebuilt only on settings emissions.
     */
    private fun getTiktokNotificationsLiveData(): LiveData<InboxNetworkNotificationsRepository.InboxSettingsData?> {
        return settingsDataLiveData.map { settings ->
            val filteredTikTokProfiles = tiktokNetworks.value ?: emptyList()
            if (filteredTikTokProfiles.isNotEmpty()) {
                val allTikTokProfileIds = filteredTikTokProfiles
                    .map { it.cpId }
                    .filter { it != -1 }
                    .toSet()

                // Enabled TikTok ids outside the listed accounts do not count.
                val commentIds = settings.enabledCustomerProfiles.tiktokComments
                    .filter { allTikTokProfileIds.contains(it) }
                    .toSet()
                val commentStates = getStateForSets(allTikTokProfileIds, commentIds)

                val tiktokData = filteredTikTokProfiles.map { network ->
                    val networkId = network.cpId
                    val includedInComments = commentIds.contains(networkId)

                    val state = if (includedInComments) {
                        SettingsRepository.State.AllOn
                    } else {
                        SettingsRepository.State.AllOff
                    }

                    InboxNetworkNotificationsRepository.InboxSettingsData.TikTokData(
                        network = network,
                        comments = includedInComments,
                        notificationState = state
                    )
                }

                // Named arguments keep commentsState and stateForAll in place; both carry the same
                // value.
                InboxNetworkNotificationsRepository.InboxSettingsData.TikTokListDataWithState(
                    networkData = tiktokData,
                    commentsState = commentStates,
                    stateForAll = commentStates
                )
            } else null
        }
    }

    /**
     * Builds the brand-keyword summary on each settings emission from the current group's
     * keywords, which are read by value from global data, so a keyword change alone does not
     * rebuild it. Each keyword visible on X is listed with its stored interval, or -1 when none is
     * stored. The state compares the ids of keywords visible on X with the ids that have a stored
     * interval.
     */
    private fun getBrandKeywordNotifications(): LiveData<InboxNetworkNotificationsRepository.BrandKeywordsData?> {
        return settingsDataLiveData.map { settings ->
            val brandKeywords =
                globalDataLiveData.value?.currentGroup?.brandKeywords ?: emptyList()
            // Only keywords shown for X take part in the notification settings
            val twitterKeywords = brandKeywords.filter { it.display_twitter }
            // Ids of keywords visible on X form the universe for the state.
            val twitterKeywordIds = twitterKeywords.map { it.id }.toSet()
            // The null check looks at all brand keywords, not only those visible on X. A group
            // whose keywords are all hidden from X therefore gives data with an empty list and
            // state AllOff rather than null.
            if (brandKeywords.isNotEmpty()) {
                val keywordIntervals = mutableMapOf<Int, Long>()
                // The intersection keeps ids that are both visible on X and present in
                // keywordIntervals. An interval stored for a hidden keyword, or for one no longer
                // in the group, is ignored.
                val enabledKeywordIds = twitterKeywordIds.intersect(
                    settings.enabledKeywords.keywordIntervals.map { it.keywordId }
                )
                // If keywordIntervals holds the same keywordId more than once, the later entry
                // wins in this map.
                settings.enabledKeywords.keywordIntervals
                    .filter { enabledKeywordIds.contains(it.keywordId) }
                    .forEach { keywordIntervals[it.keywordId] = it.interval }
                // Example: keywords 7 and 8 visible on X, with an interval stored only for 7, give
                // the pairs (7, its interval) and (8, -1).
                val keywordsWithInterval = twitterKeywords.map { keyword ->
                    InboxNetworkNotificationsRepository.BrandKeywordsData.KeywordWithInterval(
                        keyword,
                        keywordIntervals[keyword.id] ?: -1L
                    )
                }
                // Wrapping a single state in getStateFromAll returns it unchanged, since a
                // one-element array is all off, all on or neither exactly as its element is.
                InboxNetworkNotificationsRepository.BrandKeywordsData(
                    keywordsWithInterval,
                    getStateFromAll(
                        arrayOf(getStateForSets(twitterKeywordIds.toSet(), enabledKeywordIds))
                    )
                )
            } else null
        }
    }

    /**
     * Spike-alert summary driven by globalDataFlow instead of settings. transformLatest cancels
     * the work started for the previous global data value when a new one arrives. It then runs the
     * transform held by
     * InboxNetworkNotificationsRepoImplGetInboxSpikeAlertNotificationsLiveDataInlinedFlatMapLatestClosure,
     * built with this repository. asLiveData collects only while the LiveData has active
     * observers.
     */
    private fun getInboxSpikeAlertNotificationsLiveData(): LiveData<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData?> {
        return globalDataFlow.transformLatest(
            InboxNetworkNotificationsRepoImplGetInboxSpikeAlertNotificationsLiveDataInlinedFlatMapLatestClosure(
                this
            )
        )
            .asLiveData()
    }

    /**
     * Inbox-rules summary, rebuilt on each settings emission. Rules come by value from the
     * settings repository's inbox-rules LiveData and permissions from global data, so a change in
     * either alone does not rebuild it.
     */
    private fun getInboxRuleNotificationsLiveData(): LiveData<InboxNetworkNotificationsRepository.InboxRulesData?> {
        return settingsDataLiveData.map { settings ->
            val inboxRulesData = settingsRepository.inboxRulesLiveData.value ?: emptyList()
            val permissionHelper = globalDataLiveData.value?.permissionHelper
            // A null global data or permission helper counts as no permission.
            val hasInboxRulePermission =
                permissionHelper?.hasInboxRulesPermissions() ?: false

            // Both conditions must hold. With permission but no rules, or rules but no permission,
            // the summary is null, and the mediator keeps any inbox-rule state it stored before.
            if (hasInboxRulePermission && inboxRulesData.isNotEmpty()) {
                // Loaded rule ids form the universe for the alert state.
                val inboxRuleIds = inboxRulesData.map { it.id }.toSet()
                val inboxRuleAlertIds = settings.enabledInboxRuleAlert
                val inboxRuleAlertStates = getStateForSets(inboxRuleIds, inboxRuleAlertIds)
                // Each row combines two independent flags: isRuleEnabled comes from the rule
                // itself, isAlertEnabled from membership in enabledInboxRuleAlert, which
                // toggleInboxRule edits.
                val inboxRuleData = inboxRulesData.map { rule ->
                    val isInboxRuleEnabled = inboxRuleAlertIds.contains(rule.id)
                    InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData(
                        inboxRule = rule,
                        isRuleEnabled = rule.enabled,
                        isAlertEnabled = isInboxRuleEnabled
                    )
                }
                // The overall alert state goes with the rows.
                InboxNetworkNotificationsRepository.InboxRulesData(
                    inboxRules = inboxRuleData,
                    state = inboxRuleAlertStates
                )
            } else null
        }
    }

    /**
     * Folds every section's state into one. Each callback stores its section's latest state under
     * a fixed key and recomputes from all stored values, so a section counts only once it has
     * emitted non-null data. A null emission is skipped and leaves that section's earlier entry in
     * place. Sources are observed only while the mediator itself is active.
     */
    private fun getAllNotificationsStateLiveData(): LiveData<SettingsRepository.State> {
        return MediatorLiveData<SettingsRepository.State>().apply {
            // Keyed per section, so a new emission replaces that section's state instead of adding
            // another. Example: X AllOn and Facebook AllOff stored gives SomeOn; once Facebook
            // becomes AllOn it gives AllOn.
            val statesMap = mutableMapOf<String, SettingsRepository.State>()
            // Each callback sets value only after storing its entry, so getStateFromAll never
            // receives an empty array here.
            addSource(
                xNotifications,
                InboxNetworkNotificationsRepoImplSamAndroidxLifecycleObserverClosure0 { data: InboxNetworkNotificationsRepository.InboxSettingsData? ->
                    data?.let {
                        statesMap[TWITTER_KEY] = it.state
                        value = getStateFromAll(statesMap.values.toTypedArray())
                    }
                }
            )
            // Facebook contributes its overall state, which already includes ad comments when
            // business pages exist.
            addSource(
                facebookNotifications,
                InboxNetworkNotificationsRepoImplSamAndroidxLifecycleObserverClosure0 { data: InboxNetworkNotificationsRepository.InboxSettingsData? ->
                    data?.let {
                        statesMap[FACEBOOK_KEY] = it.state
                        value = getStateFromAll(statesMap.values.toTypedArray())
                    }
                }
            )
            addSource(
                instagramNotifications,
                InboxNetworkNotificationsRepoImplSamAndroidxLifecycleObserverClosure0 { data: InboxNetworkNotificationsRepository.InboxSettingsData? ->
                    data?.let {
                        statesMap[INSTAGRAM_KEY] = it.state
                        value = getStateFromAll(statesMap.values.toTypedArray())
                    }
                }
            )
            // The Google My Business and TripAdvisor sources can emit more often, since they also
            // rebuild on global data emissions.
            addSource(
                gmbNotifications,
                InboxNetworkNotificationsRepoImplSamAndroidxLifecycleObserverClosure0 { data: InboxNetworkNotificationsRepository.InboxSettingsData? ->
                    data?.let {
                        statesMap[GMB_KEY] = it.state
                        value = getStateFromAll(statesMap.values.toTypedArray())
                    }
                }
            )
            addSource(
                tripadvisorNotifications,
                InboxNetworkNotificationsRepoImplSamAndroidxLifecycleObserverClosure0 { data: InboxNetworkNotificationsRepository.InboxSettingsData? ->
                    data?.let {
                        statesMap[TRIPADVISOR_KEY] = it.state
                        value = getStateFromAll(statesMap.values.toTypedArray())
                    }
                }
            )
            addSource(
                linkedInNotifications,
                InboxNetworkNotificationsRepoImplSamAndroidxLifecycleObserverClosure0 { data: InboxNetworkNotificationsRepository.InboxSettingsData? ->
                    data?.let {
                        statesMap[LINKEDIN_KEY] = it.state
                        value = getStateFromAll(statesMap.values.toTypedArray())
                    }
                }
            )
            addSource(
                youtubeNotifications,
                InboxNetworkNotificationsRepoImplSamAndroidxLifecycleObserverClosure0 { data: InboxNetworkNotificationsRepository.InboxSettingsData? ->
                    data?.let {
                        statesMap[YOUTUBE_KEY] = it.state
                        value = getStateFromAll(statesMap.values.toTypedArray())
                    }
                }
            )
            addSource(
                tiktokNotifications,
                InboxNetworkNotificationsRepoImplSamAndroidxLifecycleObserverClosure0 { data: InboxNetworkNotificationsRepository.InboxSettingsData? ->
                    data?.let {
                        statesMap[TIKTOK_KEY] = it.state
                        value = getStateFromAll(statesMap.values.toTypedArray())
                    }
                }
            )
            // Uses the already mapped brand-keyword state rather than BrandKeywordsData. A null
            // summary maps to a null state, which is skipped.
            addSource(
                brandKeywordsNotificationsState,
                InboxNetworkNotificationsRepoImplSamAndroidxLifecycleObserverClosure0 { state: SettingsRepository.State? ->
                    state?.let {
                        statesMap[BRAND_KEYWORDS_KEY] = it
                        value = getStateFromAll(statesMap.values.toTypedArray())
                    }
                }
            )
            // The mediator being active is what starts collection of the flow behind
            // spikeAlertNotifications. Spike alerts count only once that flow has emitted.
            addSource(
                spikeAlertNotifications,
                InboxNetworkNotificationsRepoImplSamAndroidxLifecycleObserverClosure0 { data: InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData? ->
                    data?.let {
                        statesMap[INBOX_VIEWS_KEY] = it.notificationState
                        value = getStateFromAll(statesMap.values.toTypedArray())
                    }
                }
            )
            // Inbox rules drop out of the fold only if no state was ever stored; a later null,
            // such as after permission is lost, leaves the last stored state in place.
            addSource(
                inboxRulesNotifications,
                InboxNetworkNotificationsRepoImplSamAndroidxLifecycleObserverClosure0 { data: InboxNetworkNotificationsRepository.InboxRulesData? ->
                    data?.let {
                        statesMap[INBOX_RULES_KEY] = it.state
                        value = getStateFromAll(statesMap.values.toTypedArray())
                    }
                }
            )
        }
    }

    /**
     * Classifies how much of a universe of ids is enabled. The empty check comes first, so an
     * empty enabled set is AllOff even when the universe is empty too. AllOn requires
     * all.symmetricDifference(enabled) to be empty, and every other case is SomeOn. Example: all
     * {5, 7} with enabled {} gives AllOff.
     */
    private fun getStateForSets(all: Set<Int>, enabled: Set<Int>): SettingsRepository.State =
        when {
            enabled.isEmpty() -> {
                SettingsRepository.State.AllOff
            }
            all.symmetricDifference(enabled).isEmpty() -> {
                SettingsRepository.State.AllOn
            }
            else -> SettingsRepository.State.SomeOn
        }

    /**
     * Folds several states. The result is AllOff only if every element is AllOff and AllOn only if
     * every element is AllOn; otherwise it is SomeOn, so any SomeOn element makes the result
     * SomeOn. Example: [AllOn, AllOff] gives SomeOn. An empty array satisfies both counts (0
     * equals size 0), and because AllOff is tested first it yields AllOff.
     */
    private fun getStateFromAll(states: Array<SettingsRepository.State>): SettingsRepository.State {
        val areAllOff = states.count { it == SettingsRepository.State.AllOff } == states.size
        val areAllOn = states.count { it == SettingsRepository.State.AllOn } == states.size
        return if (areAllOff) {
            SettingsRepository.State.AllOff
        } else if (areAllOn) {
            SettingsRepository.State.AllOn
        } else {
            SettingsRepository.State.SomeOn
        }
    }

    /**
     * Map keys for the mediator's statesMap. Each must be distinct, or two sections would
     * overwrite each other's state and one would drop out of the fold.
     */
    companion object {
        private const val TWITTER_KEY = "twitter_key"
        private const val FACEBOOK_KEY = "facebook_key"
        private const val INSTAGRAM_KEY = "instagram_key"
        private const val TRIPADVISOR_KEY = "tripadvisor_key"
        private const val GMB_KEY = "gmb_key"
        private const val LINKEDIN_KEY = "linkedin_key"
        private const val YOUTUBE_KEY = "youtube_key"
        private const val TIKTOK_KEY = "tiktok_key"
        private const val BRAND_KEYWORDS_KEY = "brand_keywords_key"
        private const val INBOX_VIEWS_KEY = "inbox_views_key"
        private const val INBOX_RULES_KEY = "inbox_rules_key"
    }
}
