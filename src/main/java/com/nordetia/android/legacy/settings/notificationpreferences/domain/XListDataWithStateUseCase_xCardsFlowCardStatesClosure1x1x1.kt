/*
 * Adapts a card's main switch to a (Boolean) -> Unit callback: calling it with the new checked
 * state runs toggleXSwitch for the captured network's cpId.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository

internal class XListDataWithStateUseCase_xCardsFlowCardStatesClosure1x1x1(
    val useCase: XListDataWithStateUseCase,
    val data: InboxNetworkNotificationsRepository.InboxSettingsData.XData
) : (Boolean) -> Unit {

    override operator fun invoke(isChecked: Boolean) {
        useCase.toggleXSwitch(data.network.cpId, isChecked)
    }
}
