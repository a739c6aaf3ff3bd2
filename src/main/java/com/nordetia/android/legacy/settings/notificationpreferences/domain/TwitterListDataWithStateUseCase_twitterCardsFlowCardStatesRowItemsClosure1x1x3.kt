/*
 * Callback for one row switch: forwards the checked value and the captured network cpId to
 * toggleTwitterRetweet, changing only that profile's retweets set.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData

internal class TwitterListDataWithStateUseCase_twitterCardsFlowCardStatesRowItemsClosure1x1x3(
    val useCase: TwitterListDataWithStateUseCase,
    val twitterData: InboxSettingsData.TwitterData
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        useCase.toggleTwitterRetweet(twitterData.network.cpId, isChecked)
    }
}
