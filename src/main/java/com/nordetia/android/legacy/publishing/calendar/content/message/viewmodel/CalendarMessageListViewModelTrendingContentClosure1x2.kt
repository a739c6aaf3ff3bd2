/*
 * Coroutine block that ignores its scope and sends a HideTrendingContent UI event through the view
 * model's publishing manager event dispatcher.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel

import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

import kotlinx.coroutines.CoroutineScope

/**
 * Hide trending content view.
 */
internal class CalendarMessageListViewModelTrendingContentClosure1x2(
    private val model: CalendarMessageListViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    model.publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.Calendar.HideTrendingContent.build())
  }
}
