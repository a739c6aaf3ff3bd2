/*
 * Turns each TwitterListDataWithState from upstream into a list of NetworkCardState, with one card
 * per entry in networkData, and forwards that list to the wrapped downstream collector.
 * TwitterListDataWithStateUseCaseSpecialInlinedMapClosure creates one per collection. Each toggle
 * callback captures the use case and the entry it belongs to.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.R
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.CardRowItemState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.util.Label

import kotlinx.coroutines.flow.FlowCollector

/**
 * unsafeFlow receives exactly one emission per upstream value, and useCase is only handed on to
 * the toggle callbacks.
 */
class TwitterListDataWithStateUseCaseSpecialInlinedMap1Collector<T>(
    private val unsafeFlow: FlowCollector<List<NetworkCardState>>,
    private val useCase: TwitterListDataWithStateUseCase,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be a TwitterListDataWithState, because any other InboxSettingsData
        // subtype makes this cast throw ClassCastException and ends the collection.
        value as InboxNetworkNotificationsRepository.InboxSettingsData.TwitterListDataWithState
        // Each entry yields four rows in a fixed order: direct messages, mentions, retweets, quote
        // tweets. An empty networkData emits an empty list.
        value.networkData.map { data ->
            listOf(
                CardRowItemState(
                    title = R.string.direct_messages,
                    isEnabled = data.dms,
                    onToggle = TwitterListDataWithStateUseCase_twitterCardsFlowCardStatesRowItemsClosure1x1x1(useCase, data),
                ),
                CardRowItemState(
                    title = R.string.at_mentions,
                    isEnabled = data.mention,
                    onToggle = TwitterListDataWithStateUseCase_twitterCardsFlowCardStatesRowItemsClosure1x1x2(useCase, data),
                ),
                CardRowItemState(
                    title = R.string.retweets,
                    isEnabled = data.retweets,
                    onToggle = TwitterListDataWithStateUseCase_twitterCardsFlowCardStatesRowItemsClosure1x1x3(useCase, data),
                ),
                CardRowItemState(
                    title = R.string.quote_tweets,
                    isEnabled = data.quoteTweets,
                    onToggle = TwitterListDataWithStateUseCase_twitterCardsFlowCardStatesRowItemsClosure1x1x4(useCase, data),
                )
            ).let { cardRowItems ->
                NetworkCardState(
                    avatarUrl = data.network.imageUrl,
                    title = data.network.name,
                    subtitle = Label.Literal(data.network.usernameOrScreennameWithPrefix),
                    subtitleIcon = R.drawable.ic_twitter_circle,
                    cardSwitchState = data.state != SettingsRepository.State.AllOff,
                    footerText = mutableListOf<Int>().apply {
                        // The footer lists the titles of the enabled rows in row order, so with
                        // dms and retweets on it is [direct_messages, retweets]. The card switch
                        // above follows data.state, not these four flags.
                        if (data.dms) add(R.string.direct_messages)
                        if (data.mention) add(R.string.at_mentions)
                        if (data.retweets) add(R.string.retweets)
                        if (data.quoteTweets) add(R.string.quote_tweets)
                        // With no flag on, the footer is just all_off, and that single entry can
                        // never match the four-row size check below.
                        if (isEmpty()) add(R.string.all_off)
                        // Comparing against cardRowItems.size makes all four flags on collapse
                        // into the single all_on entry instead of four titles.
                        if (size == cardRowItems.size) {
                            clear()
                            add(R.string.all_on)
                        }
                    },
                    rowItems = cardRowItems,
                    onToggle = TwitterListDataWithStateUseCase_twitterCardsFlowCardStatesClosure1x1x1(useCase, data),
                )
            }
        }.let { networkCardState -> unsafeFlow.emit(networkCardState) }
    }
}
