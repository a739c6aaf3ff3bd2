/*
 * Keeps the publishing network list in step with global data and fills in the first set of
 * available and selected networks for compose. At construction it subscribes to the global data
 * stream. Each emission stores the value and hands it to the network factory. The two suspend
 * setup methods then read the current permissions and the networks for a section. They filter
 * those networks and write the results into the profile repository. Call
 * setupInitialAvailableNetworks before setupInitialSelectedNetworks, because selection keeps only
 * ids found in the available list. onCleared releases the subscription and all repository
 * selections, then emits a final UI event.
 */
package com.nordetia.android.legacy.publishing.repository

import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.compose.data.mapper.OptionsMapper
import com.nordetia.android.legacy.compose.data.mapper.StoryFrameDataMapper
import com.nordetia.android.legacy.compose.media.settings.repository.VideoSettingsRepository
import com.nordetia.android.legacy.compose.media.util.MediaFactory
import com.nordetia.android.legacy.compose.repository.ComposeRepository
import com.nordetia.android.legacy.compose.repository.CorrespondenceRepository
import com.nordetia.android.legacy.compose.repository.MobilePublisherNotifiersRepository
import com.nordetia.android.legacy.compose.repository.SuggestionRepository
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.media.SproutMediaManager
import com.nordetia.android.legacy.publishing.approval.messagedetail.repository.MessageDetailsApprovalRepository
import com.nordetia.android.legacy.publishing.approval.notifier.repository.ApprovalNotifiersRepository
import com.nordetia.android.legacy.publishing.approval.workflow.repository.WorkflowRepository
import com.nordetia.android.legacy.publishing.calendar.content.menu.repository.MenuRepository
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarRepository
import com.nordetia.android.legacy.publishing.calendar.content.note.repository.NoteRepository
import com.nordetia.android.legacy.publishing.datetimepicker.repository.TimeListRepository
import com.nordetia.android.legacy.publishing.googlemybusiness.repository.GoogleMyBusinessOptionsRepository
import com.nordetia.android.legacy.publishing.instagramoption.repository.InstagramOptionRepository
import com.nordetia.android.legacy.publishing.location.repository.LocationRepository
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.MessageEventRepository
import com.nordetia.android.legacy.publishing.pinterest.repository.PinterestBoardRepository
import com.nordetia.android.legacy.publishing.profilepicker.repository.ProfileRepository
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.tiktokoptions.repository.TikTokOptionsRepository
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.notificationcenter.data.NotificationsRepository

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

import javax.inject.Inject

/**
 * Holds the publishing repositories and helpers as public constructor properties so that screens
 * can reach them through one injected object; the class itself only coordinates network setup and
 * teardown.
 */
class PublishingManager @Inject constructor(
    val disposableManager: SproutDisposableManager,
    val sproutMediaManager: SproutMediaManager,
    val permissionRepository: PermissionRepository,
    val calendarRepository: CalendarRepository,
    val noteRepository: NoteRepository,
    val menuRepository: MenuRepository,
    val globalDataRepository: GlobalDataRepository,
    val groupsRepository: GroupRepository,
    val userRepository: UserRepository,
    val publishingNetworkFactory: PublishingNetworkFactory,
    val mediaFactory: MediaFactory,
    val profileRepository: ProfileRepository,
    val dateTimeRepository: TimeListRepository,
    val pinterestBoardRepository: PinterestBoardRepository,
    val googleMyBusinessOptionsRepository: GoogleMyBusinessOptionsRepository,
    val locationRepository: LocationRepository,
    val workflowRepository: WorkflowRepository,
    val composeRepository: ComposeRepository,
    val correspondenceRepository: CorrespondenceRepository,
    val messageDetailsApprovalRepository: MessageDetailsApprovalRepository,
    val messageEventRepository: MessageEventRepository,
    val approvalNotifiersRepository: ApprovalNotifiersRepository,
    val videoSettingsRepository: VideoSettingsRepository,
    val mobilePublisherNotifiersRepository: MobilePublisherNotifiersRepository,
    val instagramOptionRepository: InstagramOptionRepository,
    val tikTokOptionsRepository: TikTokOptionsRepository,
    val mediaRepository: MediaRepository,
    val suggestionRepository: SuggestionRepository,
    val analyticsProvider: Analytics.AnalyticsProvider,
    val notificationsRepository: NotificationsRepository,
    val storyFrameDataMapper: StoryFrameDataMapper,
    val optionsMapper: OptionsMapper,
    val eventDispatcher: PublishingUIEventDispatcher,
    val funHouseUseCase: FunHouseUseCase
) {

    // GlobalData should be accessed through globalDataRepository instead
    @Deprecated("Use globalDataObservable() or globalDataLiveData from GlobalDataRepository")
    lateinit var globalData: GlobalData

    // Exposes the permission repository's flow as it is, with no extra mapping or caching here.
    val permissionHelperFlow: Flow<PermissionHelper> = permissionRepository.permissionsFlow

    // Picks which networks the factory returns from getNetworksFor; this class only asks for
    // COMPOSE.
    enum class Section {
        COMPOSE,
        CALENDAR,
        QUEUE,
        DRAFTS,
        APPROVAL,
        ALL
    }

    init {
        // Runs at construction, so the global data subscription starts as soon as the manager is
        // injected.
        setupNetworks()
    }

    private fun setupNetworks() {
        // Each emission replaces globalData and rebuilds the networks, so the factory always
        // matches the latest global data; reading globalData before the first emission throws
        // UninitializedPropertyAccessException.
        val disposable = globalDataRepository.globalDataObservable().subscribe(
            {
                globalData = it
                publishingNetworkFactory.make(it)
            },
            {
                // Errors are only logged, so after a failure with no earlier emission, globalData
                // stays uninitialized.
                Timber.e(it, "Failed to fetch global data in PublishingManager")
            }
        )
        // Registered so that onCleared can end the subscription through disposeAndDiscard.
        disposableManager.add(disposable)
    }

    // Does nothing if available networks are already set or a publishing message is loaded, so an
    // existing list or an edited message is never overwritten.
    suspend fun setupInitialAvailableNetworks() {
        val availableNetworks = profileRepository.availableNetworks.value
        if (!availableNetworks.isNullOrEmpty() || composeRepository.getPublishingMessage().value != null)
            return

        val permissions = globalDataRepository.getGlobalData().permissionHelper
        val allNetworks = publishingNetworkFactory.getNetworksFor(Section.COMPOSE)

        // Draft and publish access is checked by cpId, not by network id; networks without either
        // access are dropped from the available list.
        val networksWithPublishOrDraft = allNetworks.filter { permissions.hasDraftOrPublishAccess(it.cpId) }

        profileRepository.setAvailableNetworks(networksWithPublishOrDraft)
    }

    // Does nothing if a selection exists or a publishing message is loaded; otherwise it restores
    // the last-used networks for the current group.
    suspend fun setupInitialSelectedNetworks() {
        val selectedNetworkIds = profileRepository.selectedNetworks.value
        if (!selectedNetworkIds.isNullOrEmpty() || composeRepository.getPublishingMessage().value != null)
            return

        val permissions = globalDataRepository.getGlobalData().permissionHelper
        val groupId = globalDataRepository.getGlobalData().currentGroup

        val fetchLastUsed =
            composeRepository.composeType.value != ComposeType.REPLY && composeRepository.repostMetaData.value == null
        var networkIds = if (fetchLastUsed) {
            profileRepository.fetchLastNetworkUsed(groupId)?.networkIds ?: setOf()
        } else {
            // Only the map's values are kept, as a set of network ids.
            profileRepository.fetchLastReplyNetworkUsed(groupId)?.networkMap?.values?.toSet() ?: setOf()
        }

        // Keep only saved ids that are still among the available networks
        networkIds =
            networkIds.filter { savedId ->
                profileRepository.availableNetworks.value?.any { it.id == savedId } == true
            }.toSet()

        // If no valid last-used networks remain, auto-select first reply-access network,
        // then fall back to first publish/draft-access network.
        if (networkIds.isEmpty()) {
            // Runs only when no saved id is still available. The elvis branch runs only when no
            // valid network has reply access (checked by id), because the first let's lambda
            // returns Unit, which is not null. If available networks are null, both lookups yield
            // nothing and the set stays empty.
            profileRepository.availableNetworks.value?.firstOrNull { it.isValid && permissions.hasReplyAccess(it.id) }?.let {
                networkIds = setOf(it.id)
            } ?: profileRepository.availableNetworks.value?.firstOrNull { it.isValid && permissions.hasDraftOrPublishAccess(it.cpId) }?.let { networkIds = setOf(it.id) }
        }

        // The same set is stored as both the last and the current selection, even when empty.
        profileRepository.setLastSelectedNetworkIds(networkIds)
        profileRepository.setSelectedNetworkIds(networkIds)
        // Flags that no network could be chosen, which happens when nothing is available or
        // nothing passes the access checks.
        profileRepository.setNetworksNotAvailable(networkIds.isEmpty())
    }

    fun onCleared() {
        // Disposed first so that a late global data emission cannot rebuild networks while
        // selections are being released.
        disposableManager.disposeAndDiscard()
        locationRepository.disposeSelections()
        profileRepository.disposeSelections()
        workflowRepository.disposeSelections()
        dateTimeRepository.disposeSelections()
        mobilePublisherNotifiersRepository.disposeSelections()
        instagramOptionRepository.dispose()
        tikTokOptionsRepository.dispose()
        googleMyBusinessOptionsRepository.disposeSelections()
        pinterestBoardRepository.onCleared()
        suggestionRepository.onCleared()
        composeRepository.dispose()
        videoSettingsRepository.disposeSelections()
        // Sent last, after all repository state has been released.
        eventDispatcher.dispatchUIEvent(UIEvent.Done)
    }
}
