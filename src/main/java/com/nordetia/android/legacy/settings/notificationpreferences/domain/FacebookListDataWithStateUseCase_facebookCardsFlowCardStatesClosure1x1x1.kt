/*
 * Switch callback for one Facebook profile card. It reads the cpId from the captured data and sets
 * all six Facebook notification lists to the new checked value.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData

internal class FacebookListDataWithStateUseCase_facebookCardsFlowCardStatesClosure1x1x1(
        private val useCase: FacebookListDataWithStateUseCase,
        private val facebookData: InboxSettingsData.FacebookData
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        useCase.toggleFBSwitch(facebookData.network.cpId, isChecked)
    }
}
