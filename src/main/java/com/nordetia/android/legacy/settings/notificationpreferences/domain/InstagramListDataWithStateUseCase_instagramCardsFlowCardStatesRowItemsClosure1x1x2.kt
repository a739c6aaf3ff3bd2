/*
 * Click handler for one row of a profile card: it reads cpId from the held InstagramData at click
 * time and passes it with the switch value to toggleIGDM.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData.InstagramData

internal class InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesRowItemsClosure1x1x2(
    private val useCase: InstagramListDataWithStateUseCase,
    private val instagramData: InstagramData,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        useCase.toggleIGDM(instagramData.network.cpId, isChecked)
    }
}
