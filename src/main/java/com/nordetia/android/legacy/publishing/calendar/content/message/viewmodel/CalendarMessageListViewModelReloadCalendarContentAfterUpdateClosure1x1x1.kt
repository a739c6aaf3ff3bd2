/*
 * Flow collector that asks the view model to reload calendar content after an update result,
 * ignoring every state other than Success.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel

import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage

import kotlinx.coroutines.flow.FlowCollector

/**
 * Triggers reload calendar after a successful update.
 */
internal class CalendarMessageListViewModelReloadCalendarContentAfterUpdateClosure1x1x1(
    private val model: CalendarMessageListViewModel) :
    FlowCollector<ApiResponseState<PublishingMessage>> {
  override suspend fun emit(state: ApiResponseState<PublishingMessage>) {
    // Each Success emission reloads once, so two successes mean two reloads.
    if (state is ApiResponseState.Success) {
      model.reloadCalendarContent()
    }
  }
}
