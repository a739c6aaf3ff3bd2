/*
 * Maps each reminder API response to a ReminderNotificationState. It reads the access token, looks
 * up the network by the response's cpId, and hands both to the state mapper.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import com.nordetia.android.notificationcenter.ui.models.NotificationCenterStateMapper
import com.nordetia.android.notificationcenter.ui.models.ReminderNotificationState

internal class NotificationCenterViewModelReminderNotificationsStateFlowResultClosure1x2(
    private val viewModel: NotificationCenterViewModel,
    private val mapper: NotificationCenterStateMapper,
) : suspend (ReminderApiResponse) -> ReminderNotificationState {
    // Falls back to Error when the network is unknown or the mapping yields nothing
    override suspend fun invoke(response: ReminderApiResponse) =
        (viewModel.userRepository.getAccessToken() ?: "").let { accessToken ->
            viewModel.networksRepository.getNetworkByCpId(response.cpId)?.let { network ->
                mapper.toReminderNotificationState(response, network, accessToken)
            }
        } ?: ReminderNotificationState.Error
}
