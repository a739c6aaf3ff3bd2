/*
 * Converts one reminder API response into a view state using the user's access token and the
 * network looked up by the reminder's cpId. When no network matches, or the view state mapper
 * returns null, the result is ReminderViewState.Error rather than null.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.ReminderViewState

internal class ReminderViewStateMapper(
    private val viewModel: NotificationsViewModel
) : suspend (ReminderApiResponse) -> ReminderViewState {

    override suspend fun invoke(reminder: ReminderApiResponse): ReminderViewState {
        val token = viewModel.userRepository.getAccessToken() ?: ""

        val viewState = viewModel.networksRepository.getNetworkByCpId(reminder.cpId)?.let {
            val item = viewModel.viewStateMapper.makeViewStateFrom(reminder, it, token)
            if (item == null) {
                null
            } else {
                item
            }
        }
        return viewState ?: ReminderViewState.Error
    }

}
