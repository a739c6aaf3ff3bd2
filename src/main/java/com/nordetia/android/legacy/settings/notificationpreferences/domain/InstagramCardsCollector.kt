/*
 * Converts each settings emission into Instagram card states, one NetworkCardState per entry in
 * networkData, in the same order. Each card gets six toggle rows built from that entry's boolean
 * flags, a footer list of string resources summarising which types are on, and an overall switch
 * taken from the entry's aggregate state. Every row and the card toggle get a handler built from
 * the shared use case and that same entry.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.R
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.CardRowItemState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.util.Label

import kotlinx.coroutines.flow.FlowCollector

class InstagramCardsCollector<T>(
    private val unsafeFlow: FlowCollector<List<NetworkCardState>>,
    private val useCase: InstagramListDataWithStateUseCase,
) : FlowCollector<T> {
    /**
     * The value must be an InstagramListDataWithState at runtime; any other subtype makes the cast
     * throw ClassCastException before anything is emitted downstream.
     */
    override suspend fun emit(value: T) = unsafeFlow.emit(
        (value as InboxNetworkNotificationsRepository.InboxSettingsData.InstagramListDataWithState).networkData.map {
            // The row order here fixes the display order. The size of this list is also the count
            // the footer compares against to decide on "all on".
            val networkCardRowItemStates = listOf(
                CardRowItemState(R.string.ad_comments, it.adComments, InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesRowItemsClosure1x1x1(useCase, it)),
                CardRowItemState(R.string.title_direct_messages, it.directMessages, InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesRowItemsClosure1x1x2(useCase, it)),
                CardRowItemState(R.string.comments, it.comments, InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesRowItemsClosure1x1x3(useCase, it)),
                CardRowItemState(R.string.mentions, it.mentions, InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesRowItemsClosure1x1x4(useCase, it)),
                CardRowItemState(R.string.story_mentions, it.storyMentions, InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesRowItemsClosure1x1x5(useCase, it)),
                CardRowItemState(R.string.media_tags, it.mediaTags, InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesRowItemsClosure1x1x6(useCase, it)),
            )
            // Enabled types, collapsed to a single "all off" / "all on" entry when none or every one is set
            val networkDetails = mutableListOf<Int>().apply {
                // For example, if only adComments and mentions are true, the footer becomes
                // [ad_comments, mentions]. If none are true it becomes [all_off], and if all six
                // are true it becomes [all_on].
                if (it.adComments) add(R.string.ad_comments)
                if (it.directMessages) add(R.string.title_direct_messages)
                if (it.comments) add(R.string.comments)
                if (it.mentions) add(R.string.mentions)
                if (it.storyMentions) add(R.string.story_mentions)
                if (it.mediaTags) add(R.string.media_tags)
                if (isEmpty()) add(R.string.all_off)
                // This works only while each row above has exactly one matching add line. A row
                // added without one means the footer never reaches the row count, so all_on would
                // never be shown.
                if (size == networkCardRowItemStates.size) {
                    clear()
                    add(R.string.all_on)
                }
            }
            // The card switch is on for any aggregate state other than AllOff, so a partly enabled
            // network still shows as switched on.
            NetworkCardState(
                avatarUrl = it.network.imageUrl,
                title = it.network.name,
                subtitle = Label.Literal(it.network.usernameOrScreennameWithPrefix),
                subtitleIcon = R.drawable.ic_instagram_circle,
                cardSwitchState = it.state != SettingsRepository.State.AllOff,
                footerText = networkDetails,
                rowItems = networkCardRowItemStates,
                onToggle = InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesClosure1x1x1(useCase, it),
            )
        }
    )
}
