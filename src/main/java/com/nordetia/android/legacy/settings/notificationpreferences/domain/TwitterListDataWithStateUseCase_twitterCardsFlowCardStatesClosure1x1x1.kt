/*
 * Callback for a card's main switch: each Boolean it receives goes, with the captured network
 * cpId, to toggleTwitterSwitch, changing all four sets for that profile.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData

internal class TwitterListDataWithStateUseCase_twitterCardsFlowCardStatesClosure1x1x1(
    val useCase: TwitterListDataWithStateUseCase,
    val twitterData: InboxSettingsData.TwitterData
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        useCase.toggleTwitterSwitch(twitterData.network.cpId, isChecked)
    }
}
