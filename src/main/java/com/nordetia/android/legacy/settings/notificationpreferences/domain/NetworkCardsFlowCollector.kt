/*
 * Maps each upstream value to a list of NetworkCardState, one card per entry of networkData, and
 * emits that list downstream. Each card gets four toggle rows for direct messages, @-mentions,
 * reposts and quotes, and a footer of string resource ids naming the rows that are on. It also
 * gets a card switch taken from the network's state. Row and card toggles are built from the use
 * case and that network's own data, so each card's handlers refer to the entry it was made from.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.R
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.CardRowItemState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.util.Label

import kotlinx.coroutines.flow.FlowCollector

class NetworkCardsFlowCollector<T>(
    private val collector: FlowCollector<List<NetworkCardState>>,
    private val useCase: XListDataWithStateUseCase
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every upstream value must be an XListDataWithState; any other type makes this cast throw
        // ClassCastException and ends the collection.
        val inboxData = value as InboxNetworkNotificationsRepository.InboxSettingsData.XListDataWithState

        // The output keeps networkData's order and size; an empty networkData still emits, as an
        // empty list.
        val result = inboxData.networkData.map { networkNotificationData ->
            val items = listOf(
                CardRowItemState(
                    title = R.string.direct_messages,
                    isEnabled = networkNotificationData.dms,
                    onToggle = XListDataWithStateUseCase_xCardsFlowCardStatesRowItemsClosure1x1x1(useCase, networkNotificationData)
                ),
                CardRowItemState(
                    title = R.string.at_mentions,
                    isEnabled = networkNotificationData.mention,
                    onToggle = XListDataWithStateUseCase_xCardsFlowCardStatesRowItemsClosure1x1x2(useCase, networkNotificationData)
                ),
                CardRowItemState(
                    title = R.string.reposts,
                    isEnabled = networkNotificationData.reposts,
                    onToggle = XListDataWithStateUseCase_xCardsFlowCardStatesRowItemsClosure1x1x3(useCase, networkNotificationData)
                ),
                CardRowItemState(
                    title = R.string.quotes,
                    isEnabled = networkNotificationData.quotes,
                    onToggle = XListDataWithStateUseCase_xCardsFlowCardStatesRowItemsClosure1x1x4(useCase, networkNotificationData)
                )
            )

            // Lists the enabled switches; none or all collapse to a single "all off"/"all on" label.
            val cardSwitchesDescriptionResIds =
                arrayListOf<Int>().also { descriptionResIds ->
                    if (networkNotificationData.dms)
                        descriptionResIds.add(R.string.direct_messages)
                    if (networkNotificationData.mention)
                        descriptionResIds.add(R.string.at_mentions)
                    if (networkNotificationData.reposts)
                        descriptionResIds.add(R.string.reposts)
                    if (networkNotificationData.quotes)
                        descriptionResIds.add(R.string.quotes)
                    // The list is empty here only when all four flags are false, so all_off is
                    // then the sole footer entry.
                    if (descriptionResIds.isEmpty())
                        descriptionResIds.add(R.string.all_off)
                    // The check compares against items.size (4), so the footer collapses only when
                    // every flag added its entry. For example, dms and reposts on gives
                    // [direct_messages, reposts], while all four on gives [all_on]. A new row
                    // needs its own flag check above, or all_on can never be reached.
                    if (descriptionResIds.size == items.size) {
                        descriptionResIds.clear()
                        descriptionResIds.add(R.string.all_on)
                    }
                }

            // The card switch tests only for AllOff, so any other state shows it as on; it comes
            // from state, while the footer comes from the four flags.
            NetworkCardState(
                avatarUrl = networkNotificationData.network.imageUrl,
                title = networkNotificationData.network.name,
                subtitle = Label.Literal(networkNotificationData.network.usernameOrScreennameWithPrefix),
                subtitleIcon = R.drawable.ic_network_x_legacy,
                cardSwitchState = networkNotificationData.state != SettingsRepository.State.AllOff,
                footerText = cardSwitchesDescriptionResIds,
                rowItems = items,
                onToggle = XListDataWithStateUseCase_xCardsFlowCardStatesClosure1x1x1(useCase, networkNotificationData)
            )
        }

        collector.emit(result)
    }
}
