/*
 * Connects the reminder detail activity to its view model by collecting four streams in a
 * caller-provided coroutine scope and applying each emission to the screen. Content states become
 * fragments. View events set up the header and footer, the clipboard, external apps or snackbars.
 * Action results either close the screen or show a generic error. Download states drive the share
 * button's progress bar. Three streams are collected in launched child coroutines, while the
 * download stream is collected directly, so invoke suspends for as long as that collection runs.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui

import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.reminder.messagedetail.data.dto.ActionType
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ActionApiStatus
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.MediaDownloadState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.viewmodel.ReminderDetailViewModel
import com.nordetia.android.legacy.util.SproutSnackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Function object to bundle event observation instructions.
 */
internal class ReminderDetailActivityObserveEventsClosure1x1(
    private val activity: ReminderDetailActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Function implementation to bundle event observation instructions.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each launch runs its collector concurrently; without these launches, the first collect
        // would suspend and the streams after it would never be observed.
        scope.launch {
            activity.viewModel.contentFlow.collect { viewState ->
                val fragment = activity.contentFactory.make(viewState)
                // A null from the factory means this state has no fragment, so the current content
                // is left in place.
                if (fragment != null) {
                    activity.setContent(fragment)
                }
            }
        }

        scope.launch {
            activity.viewModel.eventsFlow.collect { event ->
                when (event) {
                    is ReminderDetailViewModel.ViewEvent.ShowPostDetailContent -> {
                        // A single event carries the view states for all five sections, so they
                        // are set up together from one emission.
                        activity.setupTitleBar(event.titleBarViewState)
                        activity.setupDateBar(event.dateBarViewState)
                        activity.setupProfileAvatar(event.profileAvatarViewState)
                        activity.setupProfileHeader(event.profileHeaderViewState)
                        activity.setupFooter(event.footerViewState)
                    }

                    is ReminderDetailViewModel.ViewEvent.StartExternalApp -> {
                        activity.startExternalApp(
                            event.postMediaType,
                            event.uris,
                            event.externalAppToLaunch
                        )
                    }

                    is ReminderDetailViewModel.ViewEvent.SetupClipboard -> {
                        activity.setupClipboard()
                    }

                    is ReminderDetailViewModel.ViewEvent.ShowError -> {
                        // An error without a label shows nothing.
                        event.label?.let {
                            SproutSnackbar.showWithFallback(
                                activity,
                                it.getDisplayName(activity.resources)
                            )
                        }
                    }

                }
            }
        }

        scope.launch {
            activity.viewModel.actionState.collect { apiStatus ->
                when (apiStatus) {
                    is ActionApiStatus.Success -> {
                        // Only a successful delete closes the screen; other successful actions
                        // leave it open.
                        if (apiStatus.actionType == ActionType.Delete) {
                            activity.finish()
                        }
                    }

                    is ActionApiStatus.Error -> {
                        SproutSnackbar.showWithFallback(activity, R.string.unknown_error)
                    }
                    else -> Unit
                }
            }
        }

        // This stream is collected in the calling coroutine rather than launched, so invoke does
        // not return while it is active.
        activity.viewModel.mediaDownloadState.collect { downloadState ->
            when (downloadState) {
                is MediaDownloadState.Loading -> {
                    activity.binding.share.toggleProgressBar(true)
                }

                is MediaDownloadState.Success -> {
                    activity.binding.share.toggleProgressBar(false)
                }

                is MediaDownloadState.Error -> {
                    // The progress bar is hidden on error as well as on success, so it does not
                    // keep spinning after a failed download.
                    activity.binding.share.toggleProgressBar(false)
                    activity.showError(downloadState.throwable)
                }
                else -> Unit
            }
        }

    }
}
