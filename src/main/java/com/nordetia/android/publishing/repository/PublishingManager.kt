/*
 * Collects the publishing repositories behind one injected object, derives three boolean LiveData
 * flags from the shared global data, and keeps the publishing networks built from the latest
 * global data. Construction sets the flags and then subscribes to the global data observable. Each
 * emission caches the value in globalData and passes it to the network factory. The owner must
 * call onCleared to end that subscription and release the repositories' selections.
 */
package com.nordetia.android.publishing.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.nordetia.android.analytics.Analytics
import com.nordetia.android.compose.media.settings.repository.VideoSettingsRepository
import com.nordetia.android.compose.repository.ComposeRepository
import com.nordetia.android.compose.repository.CorrespondenceRepository
import com.nordetia.android.compose.repository.InstagramNotifiersRepository
import com.nordetia.android.compose.suggestion.repository.SuggestionRepository
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.notificationcenter.repository.NotificationsRepository
import com.nordetia.android.publishing.approval.messagedetail.repository.MessageDetailsApprovalRepository
import com.nordetia.android.publishing.approval.messagelist.repository.ApprovalMessageListRepository
import com.nordetia.android.publishing.approval.notifier.repository.ApprovalNotifiersRepository
import com.nordetia.android.publishing.approval.workflow.repository.WorkflowRepository
import com.nordetia.android.publishing.calendar.content.menu.repository.MenuRepository
import com.nordetia.android.publishing.calendar.content.message.repository.CalendarRepository
import com.nordetia.android.publishing.calendar.content.note.repository.NoteRepository
import com.nordetia.android.publishing.datetimepicker.repository.TimeListRepository
import com.nordetia.android.publishing.googlemybusiness.repository.GoogleMyBusinessOptionsRepository
import com.nordetia.android.publishing.instagramfirstcomment.repository.InstagramFirstCommentRepository
import com.nordetia.android.publishing.location.repository.LocationRepository
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.MessageEventRepository
import com.nordetia.android.publishing.pinterest.repository.PinterestBoardRepository
import com.nordetia.android.publishing.profilepicker.repository.ProfileRepository
import com.nordetia.android.rx.SproutDisposableManager

import javax.inject.Inject

import timber.log.Timber

/**
 * Every dependency is a public val, so screens reach each repository through this single object
 * rather than by being injected with it separately.
 */
class PublishingManager @Inject constructor(
        val disposableManager: SproutDisposableManager,
        val calendarRepository: CalendarRepository,
        val noteRepository: NoteRepository,
        val menuRepository: MenuRepository,
        val globalDataRepository: GlobalDataRepository,
        val groupsRepository: GroupRepository,
        val publishingNetworkFactory: PublishingNetworkFactory,
        val profileRepository: ProfileRepository,
        val dateTimeRepository: TimeListRepository,
        val pinterestBoardRepository: PinterestBoardRepository,
        val googleMyBusinessOptionsRepository: GoogleMyBusinessOptionsRepository,
        val locationRepository: LocationRepository,
        val workflowRepository: WorkflowRepository,
        val composeRepository: ComposeRepository,
        val messageDetailsApprovalRepository: MessageDetailsApprovalRepository,
        val messageEventRepository: MessageEventRepository,
        val approvalMessageListRepository: ApprovalMessageListRepository,
        val approvalNotifiersRepository: ApprovalNotifiersRepository,
        val videoSettingsRepository: VideoSettingsRepository,
        val instagramNotifiersRepository: InstagramNotifiersRepository,
        val instagramFirstCommentRepository: InstagramFirstCommentRepository,
        val mediaRepository: MediaRepository,
        val correspondenceRepository: CorrespondenceRepository,
        val suggestionRepository: SuggestionRepository,
        val analyticsProvider: Analytics.AnalyticsProvider,
        val notificationsRepository: NotificationsRepository,
        val eventDispatcher: PublishingUIEventDispatcher
) {

    // Each flag is a map over globalDataLiveData. It recomputes on every global data change, but
    // only while something observes the resulting LiveData.
    val allowAssetLibraryLiveData: LiveData<Boolean>
    val isPersonalMode: LiveData<Boolean>
    val isPublishingViewGroupAgnostic: LiveData<Boolean>

    // Only the onNext callback in setupNetworks assigns this. Reading it before the first emission
    // throws UninitializedPropertyAccessException.
    @Deprecated("Use globalDataObservable() or globalDataLiveData from GlobalDataRepository")
    lateinit var globalData: GlobalData

    // Kotlin requires the three vals to be assigned in init. setupNetworks is called last, so the
    // subscription starts during construction, once the flags exist.
    init {
        // The value is true only when the current global data's permission helper reports asset
        // library access.
        allowAssetLibraryLiveData = globalDataRepository.globalDataLiveData.map { globalData ->
            globalData.permissionHelper.hasAssetLibraryAccess()
        }

        isPersonalMode = globalDataRepository.globalDataLiveData.map { globalData ->
            globalData.currentGroup.is_personal
        }

        isPublishingViewGroupAgnostic = globalDataRepository.globalDataLiveData.map { globalData ->
            globalData.currentGroup.capabilities.features.pub_view_ga
        }

        setupNetworks()
    }

    private fun setupNetworks() {
        // globalData is overwritten before make runs, so anything make reaches through this
        // manager sees the new value. Several emissions cause several make calls. After an error,
        // the Rx contract ends the stream, so globalData and the networks stop updating.
        val disposable = globalDataRepository.globalDataObservable().subscribe({
            globalData = it
            publishingNetworkFactory.make(it)
        }, {
            Timber.e(it, "Failed to fetch global data in PublishingManager")
        })

        // Registering the disposable lets disposeAndDiscard in onCleared stop the subscription.
        // Without it, the observable would keep a reference to this manager.
        disposableManager.add(disposable)
    }

    fun onCleared() {
        // Disposing first stops global data emissions, so no new make call or globalData write can
        // happen while the repositories below are torn down.
        disposableManager.disposeAndDiscard()
        locationRepository.disposeSelections()
        profileRepository.disposeSelections()
        workflowRepository.disposeSelections()
        dateTimeRepository.disposeSelections()
        instagramNotifiersRepository.disposeSelections()
        // Repositories expose different teardown calls: disposeSelections, dispose or onCleared.
        // Each one is called with whatever name it provides.
        instagramFirstCommentRepository.dispose()
        googleMyBusinessOptionsRepository.disposeSelections()
        pinterestBoardRepository.onCleared()
        suggestionRepository.onCleared()
        correspondenceRepository.onCleared()
        composeRepository.dispose()
    }

    // Six constants in declaration order. ALL comes after the five specific sections, so its
    // ordinal is 5.
    enum class Section {
        COMPOSE,
        CALENDAR,
        QUEUE,
        DRAFTS,
        APPROVAL,
        ALL
    }
}
