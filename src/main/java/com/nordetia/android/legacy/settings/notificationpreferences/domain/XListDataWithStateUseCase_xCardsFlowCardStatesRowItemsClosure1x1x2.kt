/*
 * Adapts the mentions row switch to a (Boolean) -> Unit callback: calling it with the checked
 * state runs toggleXMentions for the captured network's cpId.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository

internal class XListDataWithStateUseCase_xCardsFlowCardStatesRowItemsClosure1x1x2(
    val useCase: XListDataWithStateUseCase,
    val data: InboxNetworkNotificationsRepository.InboxSettingsData.XData
) : (Boolean) -> Unit {

    override operator fun invoke(isChecked: Boolean) {
        useCase.toggleXMentions(data.network.cpId, isChecked)
    }
}
