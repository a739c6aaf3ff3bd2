/*
 * Callback for one row switch: forwards the checked value and the captured network cpId to
 * toggleTwitterRetweetWithComments, changing only that profile's retweets-with-comment set.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData

internal class TwitterListDataWithStateUseCase_twitterCardsFlowCardStatesRowItemsClosure1x1x4(
    val useCase: TwitterListDataWithStateUseCase,
    val twitterData: InboxSettingsData.TwitterData
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        useCase.toggleTwitterRetweetWithComments(twitterData.network.cpId, isChecked)
    }
}
