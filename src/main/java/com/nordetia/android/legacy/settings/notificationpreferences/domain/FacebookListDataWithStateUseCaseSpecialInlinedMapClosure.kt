/*
 * Maps the settings flow to Facebook page cards each time it is collected. Every upstream value
 * becomes one downstream emission. Each page entry in networkData yields one NetworkCardState with
 * its toggle rows, a footer summary and a card switch. Row toggles call into the shared use case,
 * either through closures given the whole entry or through lambdas given the page's cpId.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.R
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.CardRowItemState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.util.Label

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of Facebook network cards, one per page in the order of networkData. A null settings value
 * maps to null. The ad comments row only shows for pages where the setting applies (non-null).
 */
class FacebookListDataWithStateUseCaseSpecialInlinedMapClosure(
    private val unsafeTransform: Flow<InboxSettingsData?>,
    private val useCase: FacebookListDataWithStateUseCase
) : Flow<List<NetworkCardState>?> {
    /**
     * A non-null value of another InboxSettingsData subtype throws ClassCastException at the cast
     * and ends the collection.
     */
    override suspend fun collect(collector: FlowCollector<List<NetworkCardState>?>) = unsafeTransform.collect { value ->
        collector.emit((value as InboxSettingsData.FacebookListDataWithState?)?.networkData?.map {
            // Read once per page for the four inline toggles (posts, messages, positive and
            // negative reviews); the first two rows instead pass the whole entry to their
            // closures.
            val cpId = it.network.cpId
            // Row order is fixed: ad comments when present, comments and replies, posts, private
            // messages, positive reviews, negative reviews, so a page has five or six rows.
            val rowItems = mutableListOf<CardRowItemState>().apply {
                it.adComments?.let { adComments ->
                    add(CardRowItemState(R.string.ad_comments_capitalized, adComments, FacebookListDataWithStateUseCase_facebookCardsFlowCardStatesRowItemsClosure1x1x1(useCase, it)))
                }
                add(CardRowItemState(R.string.comments_and_replies, it.commentsAndReplies, FacebookListDataWithStateUseCase_facebookCardsFlowCardStatesRowItemsClosure1x1x2(useCase, it)))
                add(CardRowItemState(R.string.posts, it.posts) { isChecked -> useCase.toggleFBPosts(cpId, isChecked) })
                add(CardRowItemState(R.string.private_messages_capitalized, it.pms) { isChecked -> useCase.toggleFBPM(cpId, isChecked) })
                add(CardRowItemState(R.string.positive_reviews, it.positiveReviews) { isChecked -> useCase.toggleFBPositive(cpId, isChecked) })
                add(CardRowItemState(R.string.negative_reviews, it.negativeReviews) { isChecked -> useCase.toggleFBNegative(cpId, isChecked) })
            }
            // Enabled rows by title; none gives "all off", every row gives "all on".
            val footerText = rowItems.filter { row -> row.isEnabled }.map { row -> row.title }.let { enabled ->
                when (enabled.size) {
                    0 -> listOf(R.string.all_off)
                    // Compared against this page's own row count, so on a page without ad comments
                    // five enabled rows already give all_on, while two enabled give just those two
                    // titles in row order.
                    rowItems.size -> listOf(R.string.all_on)
                    else -> enabled
                }
            }
            // The card switch is on unless the page state is AllOff, so a partly enabled page
            // still shows it on; the card toggle closure receives the whole entry.
            NetworkCardState(
                avatarUrl = it.network.imageUrl,
                title = it.network.name,
                subtitle = Label.Resource.Simple(R.string.facebook_page),
                subtitleIcon = R.drawable.ic_facebook_circle,
                cardSwitchState = it.state != SettingsRepository.State.AllOff,
                footerText = footerText,
                rowItems = rowItems,
                onToggle = FacebookListDataWithStateUseCase_facebookCardsFlowCardStatesClosure1x1x1(useCase, it),
            )
        })
    }
}
