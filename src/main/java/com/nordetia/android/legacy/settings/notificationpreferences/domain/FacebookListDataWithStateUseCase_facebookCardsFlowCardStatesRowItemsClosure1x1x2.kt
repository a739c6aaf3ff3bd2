/*
 * Row callback that passes the captured profile's cpId and the checked value to the comment toggle
 * alone. Ad comments, posts, pms and reviews stay untouched.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData

internal class FacebookListDataWithStateUseCase_facebookCardsFlowCardStatesRowItemsClosure1x1x2(
        private val useCase: FacebookListDataWithStateUseCase,
        private val facebookData: InboxSettingsData.FacebookData
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        useCase.toggleFBComment(facebookData.network.cpId, isChecked)
    }
}
