/*
 * Click handler for a whole profile card: it reads cpId from the held InstagramData when clicked
 * and passes it with the switch value to toggleIGSwitch.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData.InstagramData

internal class InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesClosure1x1x1(
    private val useCase: InstagramListDataWithStateUseCase,
    private val instagramData: InstagramData,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        useCase.toggleIGSwitch(instagramData.network.cpId, isChecked)
    }
}
