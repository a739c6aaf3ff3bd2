/*
 * Backs the reminder detail screen: in init it starts collecting the repository's reminder API
 * state with a ReminderDetailCollector that is given this ViewModel. It exposes that content, help
 * dialog, download and action state as flows. User actions (complete, uncomplete, delete, share)
 * are forwarded to the repository in viewModelScope. One-shot UI events are posted to the
 * broadcast event bus and come back to the screen through eventsFlow. Sharing reads the current
 * content, downloads its frames, then posts a clipboard event, marks the reminder shared and posts
 * the event to launch the network's app.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.publishing.data.dto.PostMediaType
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState.FeedItemViewState.InstagramFeedViewState
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState.FeedItemViewState.TiktokFeedViewState
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState.InstagramStoryViewState
import com.nordetia.android.legacy.publishing.reminder.data.api.ActionStatus
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.PostType
import com.nordetia.android.legacy.publishing.reminder.messagedetail.data.dto.Action
import com.nordetia.android.legacy.publishing.reminder.messagedetail.data.mapper.ReminderViewStateApiResponseMapper
import com.nordetia.android.legacy.publishing.reminder.messagedetail.data.repository.ReminderDetailRepository
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ActionApiStatus
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.MediaDownloadState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ReminderViewState.HelpDialogViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ReminderViewState.PostDetailViewState.DateBarViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ReminderViewState.PostDetailViewState.FooterViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ReminderViewState.PostDetailViewState.ProfileAvatarViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ReminderViewState.PostDetailViewState.ProfileHeaderViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ReminderViewState.PostDetailViewState.TitleBarViewState
import com.nordetia.android.legacy.util.BroadcastEventBus
import com.nordetia.android.legacy.util.ExternalAppLauncher.ExternalApp
import com.nordetia.android.legacy.util.Label
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ReminderDetailViewModel @Inject constructor(
    private val reminderDetailRepository: ReminderDetailRepository,
    internal val userRepository: UserRepository,
    internal val viewStateMapper: ReminderViewStateApiResponseMapper,
    internal val broadcastEventBus: BroadcastEventBus<ViewEvent>
) : ViewModel() {

    /**
     * One-shot UI events, carried by the event bus rather than held as state.
     */
    sealed class ViewEvent {
        data class ShowPostDetailContent(
            val titleBarViewState: TitleBarViewState,
            val dateBarViewState: DateBarViewState,
            val profileAvatarViewState: ProfileAvatarViewState?,
            val profileHeaderViewState: ProfileHeaderViewState?,
            val footerViewState: FooterViewState
        ) : ViewEvent()

        data class ShowError(
            val label: Label?
        ) : ViewEvent()

        data class StartExternalApp(
            val postMediaType: PostMediaType,
            val uris: List<Uri>,
            val externalAppToLaunch: ExternalApp
        ) : ViewEvent()

        object SetupClipboard : ViewEvent()
    }

    /**
     * Mirrors the bus's events stream, so every event posted through broadcastEventBus reaches
     * collectors of this flow.
     */
    val eventsFlow: Flow<ViewEvent> = broadcastEventBus.events

    /**
     * Starts as Empty until content arrives. It is internal rather than private, so other classes
     * in the module can write it.
     */
    internal val _contentFlow = MutableStateFlow<PostMediaContentViewState>(
        PostMediaContentViewState.Empty()
    )
    /**
     * Emits only when mediaType differs from the previous emission. A new state with the same
     * mediaType but other items is not re-emitted here, though _contentFlow still holds it.
     */
    val contentFlow = _contentFlow.distinctUntilChangedBy { it.mediaType }

    /**
     * Null means no help dialog is shown.
     */
    internal val _helpDialogFlow = MutableStateFlow<HelpDialogViewState?>(null)
    val helpDialogFlow: StateFlow<HelpDialogViewState?> = _helpDialogFlow

    /**
     * Both are shared directly from the repository; this class never writes them.
     */
    val mediaDownloadState: StateFlow<MediaDownloadState> = reminderDetailRepository.mediaDownloadState
    val actionState: StateFlow<ActionApiStatus> = reminderDetailRepository.actionState

    init {
        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled when the ViewModel is cleared.
            reminderDetailRepository.reminderApiState.collect(ReminderDetailCollector(this@ReminderDetailViewModel))
        }
    }

    /**
     * Returns the Job so a caller can wait for or cancel the logging.
     */
    fun logFeedScreenViewEvent(source: String): Job {
        return viewModelScope.launch {
            logAnalytics("Reminder Detail View", source)
        }
    }

    fun logStoryScreenViewEvent(source: String): Job {
        return viewModelScope.launch {
            logAnalytics("Story Reminder Detail View", source)
        }
    }

    private suspend fun logAnalytics(
        name: String,
        source: String
    ) {
        // Both screen-view methods build the same "Screen View" event in section "Publishing".
        // Only the name and the caller's source differ.
        Event.Builder("Screen View")
            .name(name)
            .section("Publishing")
            .source(source)
            .build()
            .also {
                reminderDetailRepository.logAnalytics(it)
            }
    }

    fun executeCompleteAction(action: Action?) = executeAction(action, ActionStatus.COMPLETED)

    fun executeUncompleteAction(action: Action?) = executeAction(action, ActionStatus.UNCOMPLETED)

    /**
     * No status is passed, so executeAction uses its null default.
     */
    fun executeDeleteAction(action: Action?) = executeAction(action)

    // Downloads the current post media and hands it over to the app of the target network.
    fun invokeShareActionClicked(action: Action?, networkSharingTo: PostType) =
        viewModelScope.launch {
            // The unfiltered state is read, and first() on a StateFlow returns its current value
            // at once.
            val viewState = _contentFlow.first()
            // Any other state, such as Empty, gives no frames. Downloading an empty list then ends
            // the share early at the uris check.
            val frames = when (viewState) {
                is InstagramFeedViewState -> viewState.instagramFeedItem.frames
                is TiktokFeedViewState -> viewState.tiktokFeedItem.frames
                is InstagramStoryViewState -> viewState.instagramStoryItems.map { it.frame }
                else -> emptyList()
            }
            // Frames whose content is null are dropped before download.
            val uris = reminderDetailRepository.downloadMedia(frames.mapNotNull { it.content })
            // When nothing was downloaded, no clipboard event, SHARED action or app launch
            // happens.
            if (uris.isEmpty()) return@launch
            broadcastEventBus.postEvent(ViewEvent.SetupClipboard)
            // executeAction launches its own coroutine, so the app launch below does not wait for
            // the SHARED call to finish.
            executeAction(action, ActionStatus.SHARED)
            when (networkSharingTo) {
                // Both Instagram types launch Instagram, and only they log
                // NOTIFICATION_SHARED_EVENT.
                PostType.INSTAGRAM_STORY, PostType.INSTAGRAM_FEED -> {
                    reminderDetailRepository.logAnalytics(Event.NOTIFICATION_SHARED_EVENT)
                    broadcastEventBus.postEvent(
                        ViewEvent.StartExternalApp(
                            viewState.mediaType, uris,
                            ExternalApp.INSTAGRAM
                        )
                    )
                }
                PostType.TIKTOK_FEED -> {
                    broadcastEventBus.postEvent(
                        ViewEvent.StartExternalApp(
                            viewState.mediaType, uris,
                            ExternalApp.TIKTOK
                        )
                    )
                }
            }
        }

    /**
     * A null action launches nothing and returns null. Otherwise it returns the launched Job.
     */
    private fun executeAction(action: Action?, actionStatus: ActionStatus? = null) =
        action?.let {
            viewModelScope.launch {
                reminderDetailRepository.executeAction(it, actionStatus)
            }
        }

    /**
     * Passes the id to the repository's setReminderState. Any resulting state reaches this
     * ViewModel through the collector started in init.
     */
    fun setReminderId(reminderId: Int) {
        reminderDetailRepository.setReminderState(reminderId)
    }
}
