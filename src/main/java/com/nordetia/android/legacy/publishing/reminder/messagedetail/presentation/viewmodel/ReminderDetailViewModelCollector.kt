/*
 * Turns each reminder API result into UI updates on the view model it is given. An error posts a
 * ShowError event with the error's label. A success is mapped into one full view state: its media
 * part is emitted to the content flow, its title, date, avatar, profile and footer parts go out
 * together as a single event, and a help-dialog state is then mapped and emitted. Any other result
 * is ignored.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.viewmodel

import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.viewmodel.ReminderDetailViewModel.ViewEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes straight to the view model's flows and event bus, so those members must stay visible
 * outside the view model.
 */
class ReminderDetailCollector(private val viewModel: ReminderDetailViewModel) :
    FlowCollector<ApiResponseState<ReminderApiResponse>> {
    override suspend fun emit(value: ApiResponseState<ReminderApiResponse>) {
        // Only Error and Success do anything. Every other state falls through to the else branch
        // and emits nothing.
        when (value) {
            is ApiResponseState.Error -> {
                viewModel.broadcastEventBus.postEvent(ViewEvent.ShowError(value.label))
            }
            is ApiResponseState.Success -> {
                val data = value.apiResponse
                // A null token is replaced with an empty string, so the mapper is still called
                // without a token.
                val userAccessToken = viewModel.userRepository.getAccessToken()
                // The mapper reads the same response twice: once here for the full state, and
                // again at the end for the help dialog.
                val fullState =
                    viewModel.viewStateMapper.toViewState(data, userAccessToken ?: "")

                // update the content flow with the media item data
                viewModel._contentFlow.emit(fullState.postMediaContentViewState)

                // render content data to the UI
                viewModel.broadcastEventBus.postEvent(
                    ViewEvent.ShowPostDetailContent(
                        titleBarViewState = fullState.titleBarViewState,
                        dateBarViewState = fullState.dateBarViewState,
                        profileAvatarViewState = fullState.profileAvatarViewState,
                        profileHeaderViewState = fullState.profileHeaderViewState,
                        footerViewState = fullState.footerViewState
                    )
                )

                // update the helpdialog flow with the state data
                viewModel._helpDialogFlow.emit(viewModel.viewStateMapper.toHelpDialogViewState(data))
            }
            else -> Unit
        }
    }
}
