/*
 * Keeps per-network lists of the current customer's profiles and turns the stored notification
 * settings into on, off or partial states for each network, category and profile. An observer
 * registered in the init block rebuilds the network lists from global data. Most notification
 * LiveData are mapped from the settings LiveData and read those lists' current values, so a list
 * change shows up only when settings emit again. The write methods read the current settings
 * value, build a copy with changed id sets and pass it to settingsRepository.update.
 * getStateForSets and getStateFromAll fold id sets and sub-states into AllOn, AllOff or SomeOn,
 * and a MediatorLiveData merges the sections into one overall state.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.extensions.symmetricDifference
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewRepository
import com.nordetia.android.models.GroupKeywords
import com.nordetia.android.models.Network
import com.nordetia.android.models.NetworkHelper
import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.settings.repository.model.NotificationKeywordInterval
import com.nordetia.android.settings.repository.model.NotificationSettings
import com.nordetia.android.socialnetworks.Social
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance owns the observeForever registration made in init. Nothing here
 * removes that observer, so it stays attached to the settings repository's global data for as long
 * as this object exists.
 */
@Singleton
class InboxNetworkNotificationsRepoImpl @Inject constructor(
    internal val settingsRepository: SettingsRepository,
    globalDataRepository: GlobalDataRepository,
    internal val savedViewRepository: SavedViewRepository,
    private val networkHelper: NetworkHelper
) : InboxNetworkNotificationsRepository {

    /**
     * Only the spike alert LiveData uses this flow, through transformLatest. Every other derived
     * value reads global data through the LiveData below.
     */
    private val globalDataFlow: Flow<GlobalData> = globalDataRepository.globalDataFlow
    /**
     * This is the same LiveData that the init block observes. The brand keyword and inbox rule
     * mappings read its current value synchronously and never subscribe to it, so they pick up the
     * group or permissions that are current when settings next emit.
     */
    private val _globalDataLiveData: LiveData<GlobalData> = settingsRepository.globalDataLiveData

    /**
     * Every write method reads this value and does nothing when it is null, so no write can take
     * effect before settings have loaded. The map-based notification LiveData recompute on each
     * emission of this source.
     */
    internal val _settingsDataLiveData: LiveData<NotificationSettings> = settingsRepository.settingsDataLiveData

    /**
     * Each network list is a private MutableLiveData exposed read-only through the matching
     * override. Only the global data observer in init writes these lists; the write methods and
     * the notification mappings only read their current value.
     */
    private val _twitterNetworks = MutableLiveData<List<Network>>()
    override val twitterNetworks: LiveData<List<Network>> = _twitterNetworks

    private val _facebookNetworks = MutableLiveData<List<Network>>()
    override val facebookNetworks: LiveData<List<Network>> = _facebookNetworks

    private val _gmbNetworks = MutableLiveData<List<Network>>()
    override val gmbNetworks: LiveData<List<Network>> = _gmbNetworks

    private val _taNetworks = MutableLiveData<List<Network>>()
    override val taNetworks: LiveData<List<Network>> = _taNetworks

    private val _instagramNetworks = MutableLiveData<List<Network>>()
    override val instagramNetworks: LiveData<List<Network>> = _instagramNetworks

    private val _linkedInNetworks = MutableLiveData<List<Network>>()
    override val linkedInNetworks: LiveData<List<Network>> = _linkedInNetworks

    /**
     * This list is filtered from the same Facebook list in the same callback. It is therefore
     * always a subset of facebookNetworks in the same order, and the ad-comment settings are built
     * only from it.
     */
    private val _facebookBusinessNetworksForCustomer = MutableLiveData<List<Network>>()
    override val facebookBusinessNetworksForCustomer: LiveData<List<Network>> = _facebookBusinessNetworksForCustomer

    /**
     * Kotlin runs initializers and init blocks in textual order. The backing MutableLiveData above
     * therefore exist before this observer is registered, and observeForever must be called on the
     * main thread, which means this class must be constructed there. Setting .value in the
     * callback also needs the main thread, and LiveData delivers callbacks on it.
     */
    init {
        settingsRepository.globalDataLiveData.observeForever { globalData ->
            val groups = globalData?.groupsForCurrentCustomer ?: emptyList()
            _twitterNetworks.value = networkHelper.getSortedNetworksForCustomer(groups, Social.TWITTER)

            // Facebook is queried once and the business-page list is filtered from that result
            // instead of being queried again. For example, sorted pages with cpIds 11 and 12,
            // where only 12 is a business page, give facebookNetworks [11, 12] and business [12].
            val allNetworks = networkHelper.getSortedNetworksForCustomer(groups, Social.FACEBOOK)
            _facebookNetworks.value = allNetworks
            _facebookBusinessNetworksForCustomer.value = allNetworks.filter(Network::isFacebookBusinessPage)
            // Personal and business Instagram types are requested together in one sorted list; the
            // filter below may then narrow it further.
            val instaNetworks = networkHelper.getSortedNetworksForCustomer(
                groups, setOf(Social.INSTAGRAM, Social.INSTAGRAM_BUSINESS)
            )

            // With the profile alert flag on, only Instagram business accounts are listed
            _instagramNetworks.value = if (globalData!!.featureFlags.isInboxInstagramProfileAlertOn) {
                instaNetworks.filter(Network::isInstagramBusinessPage)
            } else {
                instaNetworks
            }

            // LinkedIn lists only LINKED_IN_COMPANY profiles, so notification settings cover
            // company pages and nothing else.
            _linkedInNetworks.value = networkHelper.getSortedNetworksForCustomer(groups, Social.LINKED_IN_COMPANY)

            _gmbNetworks.value = networkHelper.getSortedNetworksForCustomer(groups, Social.GOOGLE_MY_BUSINESS)
            _taNetworks.value = networkHelper.getSortedNetworksForCustomer(groups, Social.TRIPADVISOR)
        }
    }

    /**
     * Each notification property is built once, while the object is being constructed. It runs
     * after init in declaration order, so the network LiveData it reads already exist.
     */
    override val twitterNotifications: LiveData<

            InboxNetworkNotificationsRepository.InboxSettingsData> =
        getTwitterNotificationsLiveData()

    override val facebookNotifications: LiveData<

            InboxNetworkNotificationsRepository.InboxSettingsData> =
        getFacebookNotificationsLiveData()

    override val instagramNotifications: LiveData<

            InboxNetworkNotificationsRepository.InboxSettingsData> =
        getInstagramNotificationsLiveData()

    override val linkedInNotifications: LiveData<

            InboxNetworkNotificationsRepository.InboxSettingsData> =
        getLinkedInNotificationsLiveData()

    override val gmbNotifications: LiveData<

            InboxNetworkNotificationsRepository.InboxSettingsData> =
        getGmbNotificationsLiveData()

    override val tripadvisorNotifications: LiveData<

            InboxNetworkNotificationsRepository.InboxSettingsData> =
        getTripadvisorNotificationsLiveData()

    override val brandKeywordsNotifications: LiveData<

            InboxNetworkNotificationsRepository.BrandKeywordsData> =
        getBrandKeywordNotifications()

    override val spikeAlertNotifications: LiveData<

            InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData> =
        getInboxSpikeAlertNotificationsLiveData()

    override val inboxRulesNotifications: LiveData<

            InboxNetworkNotificationsRepository.InboxRulesData> =
        getInboxRuleNotificationsLiveData()

    /**
     * The three state properties are Transformations.map results over their data LiveData. They
     * emit only while observed, once per source emission, and this one must be declared after
     * spikeAlertNotifications so that it does not map a null source.
     */
    override val spikeAlertNotificationsState: LiveData<

            SettingsRepository.State> =
        Transformations.map(spikeAlertNotifications, InboxNetworkNotificationsRepoImplSpecialInlinedMapClosure5())

    /**
     * This state is mapped from brandKeywordsNotifications. The all-notifications mediator uses it
     * as a source instead of the keyword data itself.
     */
    override val brandKeywordsNotificationsState: LiveData<

            SettingsRepository.State> =
        Transformations.map(brandKeywordsNotifications, InboxNetworkNotificationsRepoImplSpecialInlinedMapClosure6())

    override val inboxRulesNotificationsState: LiveData<

            SettingsRepository.State> =
        Transformations.map(inboxRulesNotifications, InboxNetworkNotificationsRepoImplSpecialInlinedMapClosure7())

    /**
     * This must stay below every notification property, because getAllNotificationsStateLiveData
     * adds each of them as a mediator source. If it were moved above any of them, that property
     * would still be null while this initializer ran.
     */
    override val allNotificationsState: LiveData<

            SettingsRepository.State> = getAllNotificationsStateLiveData()

    /**
     * Turns on every notification category for one network by setting each category's id set to
     * the cpIds of the network list as it is right now. For example, Twitter networks 5 and 7 set
     * mentions, DMs, retweets and retweets-with-comment all to {5, 7}. Social types without a
     * branch are ignored, and the method does nothing while settings are null.
     */
    override fun enableAll(type: Social) {
        _settingsDataLiveData.value?.let { settingsData ->
            when (type) {
                Social.FACEBOOK -> {
                    // Ad comments exist only for business pages, so Facebook builds two sets:
                    // every cpId for the general categories and business-page cpIds for
                    // facebookAdComments. Pages 11 and 12, with only 12 a business page, give
                    // comments {11, 12} and ad comments {12}.
                    val allFacebookCpIds = facebookNetworks.value.orEmpty().map(Network::cpId).toSet()
                    val businessCpIds =
                        facebookNetworks.value.orEmpty().filter(Network::isFacebookBusinessPage).map(Network::cpId)
                            .toSet()
                    val updatedProfiles = settingsData.enabledCustomerProfiles.copy(
                        facebookComments = allFacebookCpIds,
                        facebookPms = allFacebookCpIds,
                        facebookPosts = allFacebookCpIds,
                        facebookPositiveReviews = allFacebookCpIds,
                        facebookNegativeReviews = allFacebookCpIds,
                        facebookAdComments = businessCpIds
                    )
                    // Each branch copies all of its categories in one copy call and then updates
                    // once, so the categories change together in a single settings write.
                    settingsRepository.update(settingsData.copy(enabledCustomerProfiles = updatedProfiles))
                }

                Social.GOOGLE_MY_BUSINESS -> {
                    val allCpIds = gmbNetworks.value.orEmpty().map(Network::cpId).toSet()
                    val updatedProfiles = settingsData.enabledCustomerProfiles.copy(
                        gmb1StarReviews = allCpIds,
                        gmb2StarReviews = allCpIds,
                        gmb3StarReviews = allCpIds,
                        gmb4StarReviews = allCpIds,
                        gmb5StarReviews = allCpIds
                    )
                    settingsRepository.update(settingsData.copy(enabledCustomerProfiles = updatedProfiles))
                }

                Social.TRIPADVISOR -> {
                    val allCpIds = taNetworks.value.orEmpty().map(Network::cpId).toSet()
                    val updatedProfiles = settingsData.enabledCustomerProfiles.copy(
                        ta1StarReviews = allCpIds,
                        ta2StarReviews = allCpIds,
                        ta3StarReviews = allCpIds,
                        ta4StarReviews = allCpIds,
                        ta5StarReviews = allCpIds
                    )
                    settingsRepository.update(settingsData.copy(enabledCustomerProfiles = updatedProfiles))
                }

                // instagramNetworks may already be narrowed to business accounts by the feature
                // flag in init. When the flag is on, enabling all covers only those accounts.
                Social.INSTAGRAM -> {
                    val allCpIds = instagramNetworks.value.orEmpty().map(Network::cpId).toSet()
                    val updatedProfiles = settingsData.enabledCustomerProfiles.copy(
                        instagramAdComments = allCpIds,
                        instagramComments = allCpIds,
                        instagramCommentMentions = allCpIds,
                        instagramMediaTags = allCpIds,
                        instagramDms = allCpIds,
                        instagramStoryMentions = allCpIds
                    )
                    settingsRepository.update(settingsData.copy(enabledCustomerProfiles = updatedProfiles))
                }

                Social.LINKED_IN_COMPANY -> {
                    val allCpIds = linkedInNetworks.value.orEmpty().map(Network::cpId).toSet()
                    val updatedProfiles = settingsData.enabledCustomerProfiles.copy(linkedInComments = allCpIds)
                    settingsRepository.update(settingsData.copy(enabledCustomerProfiles = updatedProfiles))
                }

                Social.TWITTER -> {
                    val allCpIds = twitterNetworks.value.orEmpty().map(Network::cpId).toSet()
                    val updatedProfiles = settingsData.enabledCustomerProfiles.copy(
                        twitterMentions = allCpIds,
                        twitterDms = allCpIds,
                        twitterRetweets = allCpIds,
                        twitterRetweetsWithComment = allCpIds
                    )
                    settingsRepository.update(settingsData.copy(enabledCustomerProfiles = updatedProfiles))
                }

                else -> {
                }
            }
        }
    }

    /**
     * Clears every category set of one network to empty. Unlike enableAll, this does not depend on
     * the network lists, so it works even before they are filled. Unlisted social types are
     * ignored, and the method does nothing while settings are null.
     */
    override fun disableAll(type: Social) {
        _settingsDataLiveData.value?.let { settingsData ->
            when (type) {
                Social.FACEBOOK -> {
                    val updatedProfiles = settingsData.enabledCustomerProfiles.copy(
                        facebookComments = emptySet(),
                        facebookPms = emptySet(),
                        facebookPosts = emptySet(),
                        facebookPositiveReviews = emptySet(),
                        facebookNegativeReviews = emptySet(),
                        facebookAdComments = emptySet()
                    )
                    settingsRepository.update(settingsData.copy(enabledCustomerProfiles = updatedProfiles))
                }

                Social.GOOGLE_MY_BUSINESS -> {
                    val updatedProfiles = settingsData.enabledCustomerProfiles.copy(
                        gmb1StarReviews = emptySet(),
                        gmb2StarReviews = emptySet(),
                        gmb3StarReviews = emptySet(),
                        gmb4StarReviews = emptySet(),
                        gmb5StarReviews = emptySet()
                    )
                    settingsRepository.update(settingsData.copy(enabledCustomerProfiles = updatedProfiles))
                }

                Social.TRIPADVISOR -> {
                    val updatedProfiles = settingsData.enabledCustomerProfiles.copy(
                        ta1StarReviews = emptySet(),
                        ta2StarReviews = emptySet(),
                        ta3StarReviews = emptySet(),
                        ta4StarReviews = emptySet(),
                        ta5StarReviews = emptySet()
                    )
                    settingsRepository.update(settingsData.copy(enabledCustomerProfiles = updatedProfiles))
                }

                Social.INSTAGRAM -> {
                    val updatedProfiles = settingsData.enabledCustomerProfiles.copy(
                        instagramAdComments = emptySet(),
                        instagramComments = emptySet(),
                        instagramCommentMentions = emptySet(),
                        instagramMediaTags = emptySet(),
                        instagramDms = emptySet(),
                        instagramStoryMentions = emptySet()
                    )
                    settingsRepository.update(settingsData.copy(enabledCustomerProfiles = updatedProfiles))
                }

                Social.LINKED_IN_COMPANY -> {
                    val updatedProfiles = settingsData.enabledCustomerProfiles.copy(linkedInComments = emptySet())
                    settingsRepository.update(settingsData.copy(enabledCustomerProfiles = updatedProfiles))
                }

                Social.TWITTER -> {
                    val updatedProfiles = settingsData.enabledCustomerProfiles.copy(
                        twitterMentions = emptySet(),
                        twitterDms = emptySet(),
                        twitterRetweets = emptySet(),
                        twitterRetweetsWithComment = emptySet()
                    )
                    settingsRepository.update(settingsData.copy(enabledCustomerProfiles = updatedProfiles))
                }

                else -> {
                }
            }
        }
    }

    /**
     * Sets one notification category to fully on or fully off across all profiles of its network.
     * AllOn uses the current network list's cpIds and AllOff uses an empty set; any other state,
     * or an InboxType without a branch, yields null and nothing is written.
     */
    override fun changeStateForType(type: InboxType, state: SettingsRepository.State) {
        _settingsDataLiveData.value?.let { settingsData ->
            val updatedProfiles = when (type) {
                // As in enableAll, FB_AD_COMMENT is the one Facebook category whose AllOn set is
                // limited to business pages. For pages 11 and 12, with only 12 a business page,
                // the set becomes {12}.
                InboxType.FB_AD_COMMENT -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            facebookAdComments = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            facebookAdComments = facebookNetworks.value.orEmpty()
                                .filter(Network::isFacebookBusinessPage)
                                .map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.FB_COMMENT -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            facebookComments = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            facebookComments = facebookNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.FB_POST -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            facebookPosts = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            facebookPosts = facebookNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.FB_PM -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            facebookPms = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            facebookPms = facebookNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.FB_POSITIVE -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            facebookPositiveReviews = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            facebookPositiveReviews = facebookNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.FB_NEGATIVE -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            facebookNegativeReviews = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            facebookNegativeReviews = facebookNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.GMB_1_STAR -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            gmb1StarReviews = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            gmb1StarReviews = gmbNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.GMB_2_STAR -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            gmb2StarReviews = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            gmb2StarReviews = gmbNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.GMB_3_STAR -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            gmb3StarReviews = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            gmb3StarReviews = gmbNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.GMB_4_STAR -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            gmb4StarReviews = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            gmb4StarReviews = gmbNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.GMB_5_STAR -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            gmb5StarReviews = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            gmb5StarReviews = gmbNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.TA_1_STAR -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            ta1StarReviews = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            ta1StarReviews = taNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.TA_2_STAR -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            ta2StarReviews = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            ta2StarReviews = taNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.TA_3_STAR -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            ta3StarReviews = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            ta3StarReviews = taNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.TA_4_STAR -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            ta4StarReviews = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            ta4StarReviews = taNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.TA_5_STAR -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            ta5StarReviews = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            ta5StarReviews = taNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.IG_AD_COMMENT -> when {
                    state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                        instagramAdComments = emptySet()
                    )

                    state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                        instagramAdComments = instagramNetworks.value.orEmpty().map(Network::cpId).toSet()
                    )

                    else -> null
                }

                InboxType.IG_DM -> when {
                    state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                        instagramDms = emptySet()
                    )

                    state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                        instagramDms = instagramNetworks.value.orEmpty().map(Network::cpId).toSet()
                    )

                    else -> null
                }

                InboxType.IG_COMMENT -> when {
                    state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                        instagramComments = emptySet()
                    )

                    state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                        instagramComments = instagramNetworks.value.orEmpty().map(Network::cpId).toSet()
                    )

                    else -> null
                }

                // Comment mentions and caption mentions share a single stored set,
                // instagramCommentMentions. Changing either type changes both.
                InboxType.IG_COMMENT_MENTION, InboxType.IG_CAPTION_MENTION -> {
                    when {
                        state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                            instagramCommentMentions = emptySet()
                        )

                        state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                            instagramCommentMentions = instagramNetworks.value.orEmpty().map(Network::cpId).toSet()
                        )

                        else -> null
                    }
                }

                InboxType.IG_STORY_MENTION -> when {
                    state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                        instagramStoryMentions = emptySet()
                    )

                    state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                        instagramStoryMentions = instagramNetworks.value.orEmpty().map(Network::cpId).toSet()
                    )

                    else -> null
                }

                InboxType.IG_MEDIA_TAG -> when {
                    state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                        instagramMediaTags = emptySet()
                    )

                    state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                        instagramMediaTags = instagramNetworks.value.orEmpty().map(Network::cpId).toSet()
                    )

                    else -> null
                }

                InboxType.LI_COMMENT -> when {
                    state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                        linkedInComments = emptySet()
                    )

                    state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                        linkedInComments = linkedInNetworks.value.orEmpty().map(Network::cpId).toSet()
                    )

                    else -> null
                }

                // DM, MENTION, RETWEET and RWC are the Twitter categories; they read
                // twitterNetworks.
                InboxType.DM -> when {
                    state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                        twitterDms = emptySet()
                    )

                    state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                        twitterDms = twitterNetworks.value.orEmpty().map(Network::cpId).toSet()
                    )

                    else -> null
                }

                InboxType.MENTION -> when {
                    state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                        twitterMentions = emptySet()
                    )

                    state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                        twitterMentions = twitterNetworks.value.orEmpty().map(Network::cpId).toSet()
                    )

                    else -> null
                }

                InboxType.RETWEET -> when {
                    state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                        twitterRetweets = emptySet()
                    )

                    state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                        twitterRetweets = twitterNetworks.value.orEmpty().map(Network::cpId).toSet()
                    )

                    else -> null
                }

                InboxType.RWC -> when {
                    state == SettingsRepository.State.AllOff -> settingsData.enabledCustomerProfiles.copy(
                        twitterRetweetsWithComment = emptySet()
                    )

                    state == SettingsRepository.State.AllOn -> settingsData.enabledCustomerProfiles.copy(
                        twitterRetweetsWithComment = twitterNetworks.value.orEmpty().map(Network::cpId).toSet()
                    )

                    else -> null
                }

                else -> null
            }

            // A null result from the when means an unsupported type or state, and this skips the
            // write. Otherwise exactly one category set changes and the rest of the settings are
            // copied unchanged.
            updatedProfiles?.let { enabledCustomerProfile ->
                val updatedData = settingsData.copy(enabledCustomerProfiles = enabledCustomerProfile)
                settingsRepository.update(updatedData)
            }
        }
    }

    /**
     * Replaces keywordIntervals with the list that enabledKeywords.update returns for this keyword
     * and interval, then writes the whole settings copy. The brand keyword mapping later shows
     * that interval as checkFrequencyMs.
     */
    override fun updateKeywordInterval(keywordId: Int, interval: Long) {
        _settingsDataLiveData.value?.let { settingsData ->
            val updatedIntervals = settingsData.enabledKeywords.update(
                keywordId, interval
            )
            val enabledKeywords = settingsData.enabledKeywords.copy(keywordIntervals = updatedIntervals)
            val updatedSettingsData = settingsData.copy(enabledKeywords = enabledKeywords)
            settingsRepository.update(updatedSettingsData)
        }
    }

    /**
     * Replaces keywordIntervals with the list that enabledKeywords.remove returns. Once the
     * keyword has no entry, the brand keyword mapping reports it with checkFrequencyMs -1.
     */
    override fun removeKeywordInterval(keywordId: Int) {
        _settingsDataLiveData.value?.let { settingsData ->
            val updatedIntervals = settingsData.enabledKeywords.remove(keywordId)
            val updatedEnabledKeywords = settingsData.enabledKeywords.copy(keywordIntervals = updatedIntervals)
            val updatedSettingsData = settingsData.copy(enabledKeywords = updatedEnabledKeywords)
            settingsRepository.update(updatedSettingsData)
        }
    }

    /**
     * Works on a mutable copy of the alert id set, so the value held by the settings LiveData is
     * not mutated in place. Adding an id that is already present, or removing one that is absent,
     * leaves the set equal, but update is still called.
     */
    override fun toggleSpikeAlert(inboxViewId: Int, enabled: Boolean) {
        _settingsDataLiveData.value?.let { settingsData ->
            val updatedEnabledAlerts = settingsData.enabledInboxViewsAlert.toMutableSet()
            if (enabled) {
                updatedEnabledAlerts.add(inboxViewId)
            } else {
                updatedEnabledAlerts.remove(inboxViewId)
            }
            val updatedSettingsData = settingsData.copy(enabledInboxViewsAlert = updatedEnabledAlerts)
            settingsRepository.update(updatedSettingsData)
        }
    }

    /**
     * Follows the same copy, add or remove, then write sequence as toggleSpikeAlert, applied to
     * the inbox rule alert ids. The inbox rules mapping reads this set unfiltered.
     */
    override fun toggleInboxRule(ruleId: Int, enabled: Boolean) {
        _settingsDataLiveData.value?.let { settingsData ->
            val updatedEnabledInboxRules = settingsData.enabledInboxRuleAlert.toMutableSet()
            if (enabled) {
                updatedEnabledInboxRules.add(ruleId)
            } else {
                updatedEnabledInboxRules.remove(ruleId)
            }
            val updatedSettingsData = settingsData.copy(enabledInboxRuleAlert = updatedEnabledInboxRules)
            settingsRepository.update(updatedSettingsData)
        }
    }

    /**
     * Recomputed on each settings emission, reading twitterNetworks.value at that moment. With no
     * Twitter networks the mapping returns null, so the LiveData emits null and the section is
     * treated as absent.
     */
    private fun getTwitterNotificationsLiveData(): LiveData<

            InboxNetworkNotificationsRepository.InboxSettingsData> {
        return Transformations.map(_settingsDataLiveData) { settingsData ->
            val networks = twitterNetworks.value.orEmpty()
            if (networks.isNotEmpty()) {
                val allCpIds = networks.asSequence()
                    .map(InboxNetworkNotificationsRepoImplGetTwitterNotificationsLiveDataAllCpIdsClosure1x1)
                    .filter(InboxNetworkNotificationsRepoImplGetTwitterNotificationsLiveDataAllCpIdsClosure1x2)
                    .toSet()

                // Each stored category set is filtered with a predicate built from allCpIds before
                // any state is computed. getStateForSets then compares the filtered set against
                // allCpIds.
                val enabledMentions = settingsData.enabledCustomerProfiles.twitterMentions.asSequence()
                    .filter(InboxNetworkNotificationsRepoImplGetTwitterNotificationsLiveDataInlinedMapLambda1x1(allCpIds))
                    .toSet()
                val mentionsState = getStateForSets(allCpIds, enabledMentions)

                val enabledDms = settingsData.enabledCustomerProfiles.twitterDms.asSequence()
                    .filter(InboxNetworkNotificationsRepoImplGetTwitterNotificationsLiveDataInlinedMapLambda1x2(allCpIds))
                    .toSet()
                val dmsState = getStateForSets(allCpIds, enabledDms)

                val enabledRetweets = settingsData.enabledCustomerProfiles.twitterRetweets.asSequence()
                    .filter(InboxNetworkNotificationsRepoImplGetTwitterNotificationsLiveDataInlinedMapLambda1x3(allCpIds))
                    .toSet()
                val retweetsState = getStateForSets(allCpIds, enabledRetweets)

                val enabledRtwcs = settingsData.enabledCustomerProfiles.twitterRetweetsWithComment.asSequence()
                    .filter(InboxNetworkNotificationsRepoImplGetTwitterNotificationsLiveDataInlinedMapLambda1x4(allCpIds))
                    .toSet()
                val rtwcState = getStateForSets(allCpIds, enabledRtwcs)

                // Builds one row per network. A row is AllOn when all four categories hold its
                // cpId, AllOff when none do, and SomeOn otherwise; for example, mentions and DMs
                // on with retweets off gives SomeOn.
                val twitterData = networks.map { sn ->
                    val cpId = sn.cpId
                    val mentionsEnabled = enabledMentions.contains(cpId)
                    val dmsEnabled = enabledDms.contains(cpId)
                    val retweetsEnabled = enabledRetweets.contains(cpId)
                    val rtwcEnabled = enabledRtwcs.contains(cpId)
                    InboxNetworkNotificationsRepository.InboxSettingsData.TwitterData(
                        socialNetwork = sn,
                        mentionsEnabled = mentionsEnabled,
                        dmsEnabled = dmsEnabled,
                        retweetsEnabled = retweetsEnabled,
                        retweetsWithCommentsEnabled = rtwcEnabled,
                        state = when {
                            mentionsEnabled && dmsEnabled && retweetsEnabled && rtwcEnabled -> {
                                SettingsRepository.State.AllOn
                            }

                            !mentionsEnabled && !dmsEnabled && !retweetsEnabled && !rtwcEnabled -> {
                                SettingsRepository.State.AllOff
                            }

                            else -> SettingsRepository.State.SomeOn
                        }
                    )
                }
                // The section state folds the four category states together. For example, [AllOn,
                // AllOn, AllOff, AllOn] gives SomeOn, and only four AllOn values give AllOn.
                val states = arrayOf(mentionsState, dmsState, retweetsState, rtwcState)
                InboxNetworkNotificationsRepository.InboxSettingsData.TwitterListDataWithState(
                    twitterData = twitterData,
                    dmsState = dmsState,
                    mentionsState = mentionsState,
                    retweetsState = retweetsState,
                    retweetsWithCommentsState = rtwcState,
                    state = getStateFromAll(states)
                )
            } else {
                null
            }
        }
    }

    /**
     * The Facebook section has the same shape as Twitter with five general categories and an
     * ad-comment category. Ad comments are measured only against business pages, and the mapping
     * returns null when there are no Facebook networks.
     */
    private fun getFacebookNotificationsLiveData(): LiveData<

            InboxNetworkNotificationsRepository.InboxSettingsData> {
        return Transformations.map(_settingsDataLiveData) { settingsData ->
            val networks = facebookNetworks.value.orEmpty()
            if (networks.isNotEmpty()) {
                val allCpIds = networks.asSequence()
                    .map(InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataAllCpIdsClosure1x1)
                    .filter(InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataAllCpIdsClosure1x2)
                    .toSet()

                // The business list is read as a second snapshot of the network LiveData. Its
                // cpIds become the reference set for ad comments instead of allCpIds.
                val adComments = facebookBusinessNetworksForCustomer.value.orEmpty()
                val adCommentCpIds = adComments.asSequence()
                    .map(InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataBusinessCpIdsClosure1x1)
                    .filter(InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataBusinessCpIdsClosure1x2)
                    .toSet()

                val enabledComments = settingsData.enabledCustomerProfiles.facebookComments.asSequence()
                    .filter(InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataInlinedMapLambda1x1(allCpIds))
                    .toSet()
                val commentsState = getStateForSets(allCpIds, enabledComments)

                val enabledPms = settingsData.enabledCustomerProfiles.facebookPms.asSequence()
                    .filter(InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataInlinedMapLambda1x2(allCpIds))
                    .toSet()
                val pmsState = getStateForSets(allCpIds, enabledPms)

                val enabledPositiveReviews = if (settingsData.enabledCustomerProfiles.facebookReviews.isEmpty()) {
                    // Without combined reviews, the separate positive set is used
                    settingsData.enabledCustomerProfiles.facebookPositiveReviews.asSequence()
                        .filter(InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataInlinedMapLambda1x3(allCpIds))
                        .toSet()
                } else {
                    // When the combined facebookReviews set is non-empty, it feeds both the
                    // positive and the negative category. Both then report the same enabled ids
                    // and the same state.
                    settingsData.enabledCustomerProfiles.facebookReviews.asSequence()
                        .filter(InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataInlinedMapLambda1x4(allCpIds))
                        .toSet()
                }
                val positiveReviewsState = getStateForSets(allCpIds, enabledPositiveReviews)

                val enabledNegativeReviews = if (settingsData.enabledCustomerProfiles.facebookReviews.isEmpty()) {
                    // Without combined reviews, the separate negative set is used
                    settingsData.enabledCustomerProfiles.facebookNegativeReviews.asSequence()
                        .filter(InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataInlinedMapLambda1x5(allCpIds))
                        .toSet()
                } else {
                    settingsData.enabledCustomerProfiles.facebookReviews.asSequence()
                        .filter(InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataInlinedMapLambda1x6(allCpIds))
                        .toSet()
                }
                val negativeReviewsState = getStateForSets(allCpIds, enabledNegativeReviews)

                val enabledPosts = settingsData.enabledCustomerProfiles.facebookPosts.asSequence()
                    .filter(InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataInlinedMapLambda1x7(allCpIds))
                    .toSet()
                val postsState = getStateForSets(allCpIds, enabledPosts)

                // Enabled ad comments are filtered against the business-page ids, so a cpId from a
                // non-business page never counts toward adCommentsState.
                val enabledAdComments = settingsData.enabledCustomerProfiles.facebookAdComments.asSequence()
                    .filter(InboxNetworkNotificationsRepoImplGetFacebookNotificationsLiveDataInlinedMapLambda1x8(adCommentCpIds))
                    .toSet()
                val adCommentsState = getStateForSets(adCommentCpIds, enabledAdComments)

                val facebookData = networks.map { sn ->
                    val cpId = sn.cpId
                    val commentsEnabled = enabledComments.contains(cpId)
                    val pmsEnabled = enabledPms.contains(cpId)
                    val postsEnabled = enabledPosts.contains(cpId)
                    val positiveReviewsEnabled = enabledPositiveReviews.contains(cpId)
                    val negativeReviewsEnabled = enabledNegativeReviews.contains(cpId)
                    val isBusinessPage = sn.isFacebookBusinessPage
                    // Non-business pages get null rather than false, which marks ad comments as
                    // not applicable to that row.
                    val adCommentsEnabled = if (isBusinessPage) enabledAdComments.contains(cpId) else null
                    // A row is fully on when all five general categories are on and, for a
                    // business page, ad comments are on as well. For example, a non-business page
                    // with all five categories on is AllOn even though adCommentsEnabled is null.
                    val bizCommentsEnabled = commentsEnabled && pmsEnabled && postsEnabled &&
                            positiveReviewsEnabled && negativeReviewsEnabled &&
                            (!isBusinessPage || adCommentsEnabled == true)
                    // Treats null ad comments as off. The two flags cannot both be true, because
                    // one needs commentsEnabled true and the other needs it false.
                    val bizCommentsDisabled = !commentsEnabled && !pmsEnabled && !postsEnabled &&
                            !positiveReviewsEnabled && !negativeReviewsEnabled && !(adCommentsEnabled == true)
                    InboxNetworkNotificationsRepository.InboxSettingsData.FacebookData(
                        socialNetwork = sn,
                        commentsEnabled = enabledComments.contains(cpId),
                        pmsEnabled = enabledPms.contains(cpId),
                        positiveReviewsEnabled = enabledPositiveReviews.contains(cpId),
                        negativeReviewsEnabled = enabledNegativeReviews.contains(cpId),
                        postsEnabled = enabledPosts.contains(cpId),
                        adCommentsEnabled = adCommentsEnabled,
                        state = when {
                            bizCommentsDisabled -> SettingsRepository.State.AllOff
                            bizCommentsEnabled -> SettingsRepository.State.AllOn
                            else -> SettingsRepository.State.SomeOn
                        }
                    )
                }
                val states = arrayOf(
                    commentsState, pmsState, positiveReviewsState, negativeReviewsState, postsState
                )
                // The ad-comment state joins the fold only when business pages exist. With no
                // business pages, five states decide, so five AllOn values give AllOn.
                val finalStates =
                    (if (adComments.isNotEmpty()) states.plus(adCommentsState) else states)
                // Constructor arguments are positional, so their order must match the
                // FacebookListDataWithState parameters. The ad-comment state is passed as null
                // when there are no business pages.
                InboxNetworkNotificationsRepository.InboxSettingsData.FacebookListDataWithState(
                    facebookData,
                    if (adComments.isNotEmpty()) adCommentsState else null,
                    commentsState,
                    postsState,
                    pmsState,
                    positiveReviewsState,
                    negativeReviewsState,
                    getStateFromAll(finalStates)
                )
            } else {
                null
            }
        }
    }

    /**
     * switchMap rebuilds the inner LiveData each time global data emits and drops the previous
     * one. The function object receives this repository, so it can read the repository's internal
     * members.
     */
    private fun getGmbNotificationsLiveData(): LiveData<

            InboxNetworkNotificationsRepository.InboxSettingsData> {
        return Transformations.switchMap(
            settingsRepository.globalDataLiveData,
            InboxNetworkNotificationsRepoImplGetGmbNotificationsLiveDataInlinedSwitchMapClosure(this)
        )
    }

    /**
     * Uses the same switchMap-on-global-data pattern as the GMB section, with its own function
     * object.
     */
    private fun getTripadvisorNotificationsLiveData(): LiveData<

            InboxNetworkNotificationsRepository.InboxSettingsData> {
        return Transformations.switchMap(
            settingsRepository.globalDataLiveData,
            InboxNetworkNotificationsRepoImplGetTripadvisorNotificationsLiveDataInlinedSwitchMapClosure(this)
        )
    }

    /**
     * Also switchMaps on global data. Unlike Twitter, Facebook and LinkedIn, this section is
     * rebuilt when global data changes, not only when settings change.
     */
    private fun getInstagramNotificationsLiveData(): LiveData<

            InboxNetworkNotificationsRepository.InboxSettingsData> {
        return Transformations.switchMap(
            settingsRepository.globalDataLiveData,
            InboxNetworkNotificationsRepoImplGetInstagramNotificationsLiveDataInlinedSwitchMapClosure(this)
        )
    }

    private fun getLinkedInNotificationsLiveData(): LiveData<

            InboxNetworkNotificationsRepository.InboxSettingsData> {
        return Transformations.map(_settingsDataLiveData) { settingsData ->
            val networks = linkedInNetworks.value.orEmpty()
            if (networks.isNotEmpty()) {
                // A cpId of -1 is left out of the reference set. A network with that id still gets
                // a row below, but its comments can never count toward commentsState.
                val allCpIds = networks.map(Network::cpId).filter { it != -1 }.toSet()
                val enabledComments = settingsData.enabledCustomerProfiles.linkedInComments.asSequence()
                    .filter(InboxNetworkNotificationsRepoImplGetLinkedInNotificationsLiveDataInlinedMapLambda1x1(allCpIds))
                    .toSet()
                val commentsState = getStateForSets(allCpIds, enabledComments)

                // LinkedIn has one category, so a row can only be AllOn or AllOff, and the section
                // state equals commentsState.
                val linkedInData = networks.map { sn ->
                    val cpId = sn.cpId
                    val commentsEnabled = enabledComments.contains(cpId)
                    InboxNetworkNotificationsRepository.InboxSettingsData.LinkedInData(
                        socialNetwork = sn,
                        commentsEnabled = commentsEnabled,
                        state = if (commentsEnabled) {
                            SettingsRepository.State.AllOn
                        } else {
                            SettingsRepository.State.AllOff
                        }
                    )
                }
                InboxNetworkNotificationsRepository.InboxSettingsData.LinkedInListDataWithState(
                    linkedInData = linkedInData,
                    commentsState = commentsState,
                    state = commentsState
                )
            } else {
                null
            }
        }
    }

    /**
     * Lists brand keywords of the current group that have display_twitter set, each with its
     * stored check interval. The mapping returns null only when the group has no brand keywords at
     * all.
     */
    private fun getBrandKeywordNotifications(): LiveData<

            InboxNetworkNotificationsRepository.BrandKeywordsData> {
        return Transformations.map(_settingsDataLiveData) { settingsData ->
            val brandKeywords = _globalDataLiveData.value?.currentGroup?.brandKeywords.orEmpty()
            // If the group has keywords but none display on Twitter, allIds and the list are both
            // empty. The data is then non-null and its state is AllOff.
            val twitterKeywords = brandKeywords.filter { tfkw ->
                tfkw.display_twitter
            }

            val allIds = twitterKeywords.map(GroupKeywords.TwitterFacebookKeyword::id)
                .toSet()
            if (brandKeywords.isNotEmpty()) {
                // Intervals are kept only for keyword ids that are both stored and visible. If two
                // entries share an id, the later one in keywordIntervals overwrites the earlier in
                // this map.
                val keywordIntervalsMap = mutableMapOf<Int, Long>()
                settingsData.enabledKeywords.keywordIntervals.asSequence()
                    .map(NotificationKeywordInterval::keywordId)
                    .toSet()
                    .intersect(allIds)
                    .let { intersect ->
                        settingsData.enabledKeywords.keywordIntervals
                            .asSequence()
                            .filter { intersect.contains(it.keywordId) }
                            .forEach { enabledInterval ->
                                keywordIntervalsMap[enabledInterval.keywordId] = enabledInterval.interval
                            }
                    }

                // A keyword with no stored interval gets -1L, which means no interval.
                val finalData = twitterKeywords.map { twitterFacebookKeyword ->
                    InboxNetworkNotificationsRepository.BrandKeywordsData.KeywordWithInterval(
                        twitterFacebookKeyword = twitterFacebookKeyword,
                        checkFrequencyMs = keywordIntervalsMap[twitterFacebookKeyword.id] ?: -1L
                    )
                }
                val enabledKeywordIds = keywordIntervalsMap.keys.toSet()
                // The enabled ids are the keys of the interval map. For example, visible keywords
                // {1, 2, 3} with intervals for 1 and 3 give SomeOn, and no intervals give AllOff.
                val keywordsState = getStateForSets(allIds, enabledKeywordIds)

                // Folding a single-element array returns that element unchanged, so the section
                // state equals keywordsState.
                InboxNetworkNotificationsRepository.BrandKeywordsData(
                    keywordsWithIntervals = finalData, state = getStateFromAll(arrayOf(keywordsState))
                )
            } else {
                null
            }
        }
    }

    private fun getInboxSpikeAlertNotificationsLiveData(): LiveData<

            InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData> {
        // transformLatest cancels the previous transform block when a new GlobalData arrives, so
        // only the newest value produces output. asLiveData collects the flow while the resulting
        // LiveData has active observers.
        return globalDataFlow.transformLatest(
            InboxNetworkNotificationsRepoImplGetInboxSpikeAlertNotificationsLiveDataInlinedFlatMapLatestClosure(this)
        )
            .asLiveData()
    }

    private fun getInboxRuleNotificationsLiveData(): LiveData<

            InboxNetworkNotificationsRepository.InboxRulesData> {
        // The rules list and the permission check are read as current values when settings emit,
        // so a change to either alone does not recompute this data. Without permission, or with no
        // rules, the mapping emits null.
        return Transformations.map(_settingsDataLiveData) { settingsData ->
            val savedInboxViews = settingsRepository.inboxRulesLiveData.value ?: emptyList()
            val modelHasPermissions = _globalDataLiveData.value?.permissionHelper?.hasInboxRulesPermissions() ?: false
            if (modelHasPermissions && savedInboxViews.isNotEmpty()) {
                val allInboxRuleIds = savedInboxViews.asSequence()
                    .map(InboxNetworkNotificationsRepoImplGetInboxRuleNotificationsLiveDataAllInboxRuleIDsClosure1x1)
                    .toSet()
                val enabledInboxRuleIds = settingsData.enabledInboxRuleAlert
                // Enabled rule ids are used without filtering against the rule list. A stored id
                // with no matching rule keeps the state from reaching AllOn, even when every
                // listed rule is enabled.
                val inboxRuleState = getStateForSets(allInboxRuleIds, enabledInboxRuleIds)
                // Each row carries two flags: the rule's own enabled flag and whether its alert id
                // is in the enabled set.
                val savedViews = savedInboxViews.map { rule ->
                    val isRuleEnabled = enabledInboxRuleIds.contains(rule.id)
                    InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData(
                        rule = rule,
                        inboxEnabled = rule.enabled,
                        rulesEnabled = isRuleEnabled
                    )
                }
                InboxNetworkNotificationsRepository.InboxRulesData(
                    inboxRulesData = savedViews,
                    state = inboxRuleState
                )
            } else {
                null
            }
        }
    }

    private fun getAllNotificationsStateLiveData(): LiveData<

            SettingsRepository.State> {
        // Merges the nine section sources into one overall state. The states map is shared by the
        // nine callbacks, and each callback gets the mediator, this map and the repository.
        // Sources are observed only while the mediator itself has an active observer.
        val data = MediatorLiveData<SettingsRepository.State>()
        val states = mutableMapOf<Any, SettingsRepository.State>()

        data.addSource(
            twitterNotifications,
            InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda1(data, states, this)
        )
        data.addSource(
            facebookNotifications,
            InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda2(data, states, this)
        )
        data.addSource(
            instagramNotifications,
            InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda3(data, states, this)
        )
        data.addSource(
            gmbNotifications,
            InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda4(data, states, this)
        )
        data.addSource(
            tripadvisorNotifications,
            InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda5(data, states, this)
        )
        data.addSource(
            linkedInNotifications,
            InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda6(data, states, this)
        )
        // This source is the keyword state LiveData, not the keyword data, so its callback
        // receives a State. The other eight callbacks receive section data or null.
        data.addSource(
            brandKeywordsNotificationsState,
            InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda7(data, states, this)
        )
        data.addSource(
            spikeAlertNotifications,
            InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda8(data, states, this)
        )
        data.addSource(
            inboxRulesNotifications,
            InboxNetworkNotificationsRepoImplGetAllNotificationsStateLiveDataInlinedApplyLambda9(data, states, this)
        )

        return data
    }

    /**
     * An empty enabled set is AllOff before the second check runs, even when all is empty too.
     * Otherwise the result is AllOn when all.symmetricDifference(enabled) is empty and SomeOn when
     * it is not.
     */
    internal fun getStateForSets(all: Set<Int>, enabled: Set<Int>): SettingsRepository.State {
        return when {
            enabled.isEmpty() -> SettingsRepository.State.AllOff
            all.symmetricDifference(enabled).isEmpty() -> SettingsRepository.State.AllOn
            else -> SettingsRepository.State.SomeOn
        }
    }

    /**
     * Both checks compare a count against the array size. An empty array makes allOff true and
     * returns AllOff, [AllOff, AllOff] gives AllOff, and [AllOn, SomeOn] gives SomeOn.
     */
    internal fun getStateFromAll(states: Array<SettingsRepository.State>): SettingsRepository.State {
        val allOff = states.count { it == SettingsRepository.State.AllOff } == states.size
        val allOn = states.count { it == SettingsRepository.State.AllOn } == states.size
        return when {
            allOff -> SettingsRepository.State.AllOff
            allOn -> SettingsRepository.State.AllOn
            else -> SettingsRepository.State.SomeOn
        }
    }

}
