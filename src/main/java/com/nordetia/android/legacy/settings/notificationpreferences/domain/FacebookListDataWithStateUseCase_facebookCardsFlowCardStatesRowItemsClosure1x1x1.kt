/*
 * Row callback that passes the captured profile's cpId and the new checked value to the ad comment
 * toggle only. The other five lists stay as they are.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData

internal class FacebookListDataWithStateUseCase_facebookCardsFlowCardStatesRowItemsClosure1x1x1(
        private val useCase: FacebookListDataWithStateUseCase,
        private val facebookData: InboxSettingsData.FacebookData
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        useCase.toggleFBAdComment(facebookData.network.cpId, isChecked)
    }
}
