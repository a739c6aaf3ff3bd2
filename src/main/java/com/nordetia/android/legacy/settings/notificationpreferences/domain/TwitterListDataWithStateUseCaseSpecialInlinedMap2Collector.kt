/*
 * Turns each TwitterListDataWithState from upstream into one ManageAllState and forwards it to the
 * wrapped downstream collector. TwitterListDataWithStateUseCaseSpecialInlinedMapClosure2 creates
 * one per collection. Its rows carry the per-category states rather than per-network flags, and
 * stateForAll is copied straight from the value.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.R
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllRowItemState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState

import kotlinx.coroutines.flow.FlowCollector

class TwitterListDataWithStateUseCaseSpecialInlinedMap2Collector<T>(
    private val unsafeFlow: FlowCollector<ManageAllState>,
    private val useCase: TwitterListDataWithStateUseCase,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any InboxSettingsData subtype other than TwitterListDataWithState makes this cast throw
        // ClassCastException.
        value as InboxNetworkNotificationsRepository.InboxSettingsData.TwitterListDataWithState
        // The four rows come in a fixed order, and each onClick captures this emission's value
        // together with the use case, so a click acts on the data it was built from.
        listOf(
            ManageAllRowItemState(
                title = R.string.direct_messages,
                state = value.dmsState,
                onClick = TwitterListDataWithStateUseCase_twitterManageAllStateRowItemsClosure1x1(value, useCase),
            ),
            ManageAllRowItemState(
                title = R.string.mentions,
                state = value.mentionsState,
                onClick = TwitterListDataWithStateUseCase_twitterManageAllStateRowItemsClosure1x2(value, useCase),
            ),
            ManageAllRowItemState(
                title = R.string.retweets,
                state = value.retweetsState,
                onClick = TwitterListDataWithStateUseCase_twitterManageAllStateRowItemsClosure1x3(value, useCase),
            ),
            ManageAllRowItemState(
                title = R.string.quote_tweets,
                state = value.quoteTweetState,
                onClick = TwitterListDataWithStateUseCase_twitterManageAllStateRowItemsClosure1x4(value, useCase),
            )
        ).let { inboxManageAllState ->
            ManageAllState(
                rowItems = inboxManageAllState,
                stateForAll = value.stateForAll
            )
        }.let { manageAllState -> unsafeFlow.emit(manageAllState) }
    }
}
