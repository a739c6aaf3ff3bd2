/*
 * Flow collector that turns each Instagram inbox settings value into a manage-all state and emits
 * it downstream. The state has six toggle rows: ad comments, direct messages, comments, mentions,
 * story mentions and media tags. Each row pairs a title, its current state and a toggle action
 * bound to the same data and use case, and the state also carries the state for all.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.R
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllRowItemState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState

import kotlinx.coroutines.flow.FlowCollector

class InstagramManageAllStateCollector<T>(
    private val unsafeFlow: FlowCollector<ManageAllState>,
    private val useCase: InstagramListDataWithStateUseCase
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: a value of any other type throws ClassCastException here.
        val data = value as InboxNetworkNotificationsRepository.InboxSettingsData.InstagramListDataWithState
        val rowStates = mutableListOf<ManageAllRowItemState>().apply {
            add(ManageAllRowItemState(R.string.ad_comments_capitalized, data.adCommentsState, InstagramListDataWithStateUseCase_instagramManageAllStateClosure1x1(data, useCase)))
            add(ManageAllRowItemState(R.string.direct_messages, data.directMessagesState, InstagramListDataWithStateUseCase_instagramManageAllStateClosure1x2(data, useCase)))
            add(ManageAllRowItemState(R.string.comments, data.commentsState, InstagramListDataWithStateUseCase_instagramManageAllStateClosure1x3(data, useCase)))
            add(ManageAllRowItemState(R.string.mentions, data.mentionsState, ToggleMentionsState(data, useCase)))
            add(ManageAllRowItemState(R.string.story_mentions, data.storyMentionsState, ToggleStoryMentionsState(data, useCase)))
            add(ManageAllRowItemState(R.string.media_tags, data.mediaTagsState, ToggleMediaTagsState(data, useCase)))
        }
        val manageAllState = ManageAllState(rowStates, data.stateForAll)
        // Emitting suspends until the downstream collector has handled the state.
        unsafeFlow.emit(manageAllState)
    }
}
