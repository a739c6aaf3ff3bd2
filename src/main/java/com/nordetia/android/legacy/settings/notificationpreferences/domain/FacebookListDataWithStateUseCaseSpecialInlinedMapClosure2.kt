/*
 * Maps each settings value to one Facebook "manage all" state built from the page-wide aggregate
 * states in the data. Every upstream value becomes one downstream emission. Each row's toggle
 * closure is built from the use case plus the whole data snapshot, except ad comments, which gets
 * only its own state.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.R
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllRowItemState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the Facebook "manage all" state: one row per notification type, each toggling that type
 * for every page. The ad comments row is left out when its state is null. A null settings value
 * maps to null.
 */
class FacebookListDataWithStateUseCaseSpecialInlinedMapClosure2(
    private val unsafeTransform: Flow<InboxSettingsData?>,
    private val useCase: FacebookListDataWithStateUseCase
) : Flow<ManageAllState?> {
    /**
     * A non-null value of another InboxSettingsData subtype throws ClassCastException at the cast
     * and ends the collection.
     */
    override suspend fun collect(collector: FlowCollector<ManageAllState?>) = unsafeTransform.collect { value ->
        collector.emit((value as InboxSettingsData.FacebookListDataWithState?)?.let { data ->
            val rowStates = mutableListOf<ManageAllRowItemState>().apply {
                // Without an ad comments state there are five rows, otherwise six, always in this
                // order.
                data.adCommentsState?.let { adCommentsState ->
                    add(ManageAllRowItemState(R.string.ad_comments_capitalized, adCommentsState, FacebookListDataWithStateUseCase_faceBookManageAllStateClosure1x1x1(adCommentsState, useCase)))
                }
                add(ManageAllRowItemState(R.string.comments_and_replies, data.commentsAndRepliesState, FacebookListDataWithStateUseCase_faceBookManageAllStateClosure1x2(data, useCase)))
                add(ManageAllRowItemState(R.string.posts, data.postsState, FacebookListDataWithStateUseCase_faceBookManageAllStateClosure1x3(data, useCase)))
                add(ManageAllRowItemState(R.string.private_messages_capitalized, data.pmsState, FacebookListDataWithStateUseCase_faceBookManageAllStateClosure1x4(data, useCase)))
                add(ManageAllRowItemState(R.string.positive_reviews, data.positiveReviewsState, FacebookListDataWithStateUseCase_faceBookManageAllStateClosure1x5(data, useCase)))
                add(ManageAllRowItemState(R.string.negative_reviews, data.negativeReviewsState, FacebookListDataWithStateUseCase_faceBookManageAllStateClosure1x6(data, useCase)))
            }
            // The overall state is data.stateForAll as given, not derived from rowStates.
            ManageAllState(rowStates, data.stateForAll)
        })
    }
}
