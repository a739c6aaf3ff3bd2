/*
 * Turns the same settings stream into one card per network. Each value is cast to the Tripadvisor
 * list data. Every TripadvisorData entry in networkData becomes a NetworkCardState with five
 * star-rating toggle rows, a footer naming the enabled ratings, and a card-level toggle, and the
 * list is sent downstream. The first map-closure flow creates one of these collectors on each
 * collect call. The toggle closures hold the use case and that network's entry, so they act on the
 * entry as it was when the card was built.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.R
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.CardRowItemState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.util.Label

import kotlinx.coroutines.flow.FlowCollector

class MappedNetworkCardsCollector(
    private val collector: FlowCollector<List<NetworkCardState>>,
    private val useCase: TripadvisorListDataWithStateUseCase
) : FlowCollector<InboxSettingsData?> {

    override suspend fun emit(value: InboxSettingsData?) {
        // As in the manage-all collector, a null value or another subtype makes this cast throw.
        val settingsData = value as InboxSettingsData.TripadvisorListDataWithState
        // Cards keep the order of networkData. An empty networkData gives an empty card list, and
        // that empty list is still emitted.
        val networkCardStates = settingsData.networkData
            .map { list: InboxSettingsData.TripadvisorData ->
                val cardRowStates: List<CardRowItemState> = listOf(
                    CardRowItemState(
                        title = R.string.one_star_reviews,
                        isEnabled = list.oneStarReviews,
                        onToggle = TripadvisorListDataWithStateUseCase_tripadvisorCardsFlowCardStatesRowItemsClosure1x1x1(useCase, list)
                    ),
                    CardRowItemState(
                        title = R.string.two_star_reviews,
                        isEnabled = list.twoStarReviews,
                        onToggle = TripadvisorListDataWithStateUseCase_tripadvisorCardsFlowCardStatesRowItemsClosure1x1x2(useCase, list)
                    ),
                    CardRowItemState(
                        title = R.string.three_star_reviews,
                        isEnabled = list.threeStarReviews,
                        onToggle = TripadvisorListDataWithStateUseCase_tripadvisorCardsFlowCardStatesRowItemsClosure1x1x3(useCase, list)
                    ),
                    CardRowItemState(
                        title = R.string.four_star_reviews,
                        isEnabled = list.fourStarReviews,
                        onToggle = TripadvisorListDataWithStateUseCase_tripadvisorCardsFlowCardStatesRowItemsClosure1x1x4(useCase, list)
                    ),
                    CardRowItemState(
                        title = R.string.five_star_reviews,
                        isEnabled = list.fiveStarReviews,
                        onToggle = TripadvisorListDataWithStateUseCase_tripadvisorCardsFlowCardStatesRowItemsClosure1x1x5(useCase, list)
                    )
                )

                // The card switch comes from list.state, while the rows and footer come from the
                // per-rating booleans. Any State other than AllOff counts as on, so the switch and
                // the footer are derived from different fields.
                return@map NetworkCardState(
                    avatarUrl = list.network.imageUrl,
                    title = list.network.name,
                    subtitle = Label.Literal(list.network.usernameOrScreennameWithPrefix),
                    subtitleIcon = R.drawable.ic_tripadvisor_circle,
                    cardSwitchState = list.state != SettingsRepository.State.AllOff,
                    footerText = ArrayList<Int>().apply {
                        // The footer collects the string ids of the enabled ratings in one-to-five
                        // order. For example, if one-star and four-star are enabled, the footer is
                        // [one_star_reviews, four_star_reviews].
                        if (list.oneStarReviews) {
                            add(R.string.one_star_reviews)
                        }
                        if (list.twoStarReviews) {
                            add(R.string.two_star_reviews)
                        }
                        if (list.threeStarReviews) {
                            add(R.string.three_star_reviews)
                        }
                        if (list.fourStarReviews) {
                            add(R.string.four_star_reviews)
                        }
                        if (list.fiveStarReviews) {
                            add(R.string.five_star_reviews)
                        }

                        // If no rating is enabled, the footer is just all_off.
                        if (isEmpty()) {
                            add(R.string.all_off)
                        }
                        // All toggled on?
                        if (size == cardRowStates.size) {
                            // Five enabled ratings match the five rows, so the individual ids are
                            // replaced by all_on alone. The empty case leaves a size of 1, so it
                            // never reaches this branch, and at most one replacement applies.
                            clear()
                            add(R.string.all_on)
                        }
                    },
                    rowItems = cardRowStates,
                    onToggle = TripadvisorListDataWithStateUseCase_tripadvisorCardsFlowCardStatesClosure1x1x1(useCase, list)
                )
            }

        // The whole list is emitted once for each upstream value, so each settings change rebuilds
        // every card.
        collector.emit(networkCardStates)
    }
}
