/*
 * Turns a stream of inbox settings into the state for the manage-all screen. Each value is cast to
 * the Tripadvisor list data, mapped to one ManageAllState with five star-rating rows and the
 * overall state, and passed to the downstream collector. The second map-closure flow creates one
 * of these collectors on each collect call. The rows' click handlers hold the same settings
 * snapshot and use case, so they act on the values seen when the value was emitted.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.R
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllRowItemState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState

import kotlinx.coroutines.flow.FlowCollector

class MappedManageAllCollector(
    private val collector: FlowCollector<ManageAllState>,
    private val useCase: TripadvisorListDataWithStateUseCase
) : FlowCollector<InboxSettingsData?> {

    override suspend fun emit(value: InboxSettingsData?) {
        // Only the TripadvisorListDataWithState subtype is accepted. A null value or any other
        // subtype makes this cast throw inside emit, and the exception reaches the collecting
        // coroutine.
        val settingsData = value as InboxSettingsData.TripadvisorListDataWithState
        // Rows run in star order from one to five, and each row reads its matching field. The
        // first four rows get per-rating click closures, while the five-star row gets a
        // FiveStarManageAllToggle. stateForAll is copied through unchanged.
        val manageAllState = ManageAllState(
            rowItems = listOf(
                ManageAllRowItemState(
                    title = R.string.one_star_reviews,
                    state = settingsData.oneStarReviewsState,
                    onClick = TripadvisorListDataWithStateUseCase_tripadvisorNotificationsRowItemsClosure1x1(settingsData, useCase)
                ),
                ManageAllRowItemState(
                    title = R.string.two_star_reviews,
                    state = settingsData.twoStarReviewsState,
                    onClick = TripadvisorListDataWithStateUseCase_tripadvisorNotificationsRowItemsClosure1x2(settingsData, useCase)
                ),
                ManageAllRowItemState(
                    title = R.string.three_star_reviews,
                    state = settingsData.threeStarReviewsState,
                    onClick = TripadvisorListDataWithStateUseCase_tripadvisorNotificationsRowItemsClosure1x3(settingsData, useCase)
                ),
                ManageAllRowItemState(
                    title = R.string.four_star_reviews,
                    state = settingsData.fourStarReviewsState,
                    onClick = TripadvisorListDataWithStateUseCase_tripadvisorNotificationsRowItemsClosure1x4(settingsData, useCase)
                ),
                ManageAllRowItemState(
                    title = R.string.five_star_reviews,
                    state = settingsData.fiveStarReviewsState,
                    onClick = FiveStarManageAllToggle(settingsData, useCase)
                )
            ),
            stateForAll = settingsData.stateForAll
        )

        // emit suspends, so this collector returns only after the downstream collector has handled
        // the state.
        collector.emit(manageAllState)
    }
}
