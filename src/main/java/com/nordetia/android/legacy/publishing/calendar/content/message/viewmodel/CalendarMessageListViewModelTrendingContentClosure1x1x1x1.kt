/*
 * Coroutine block that ignores its scope and sends a ShowTrendingContent UI event through the
 * event dispatcher of the view model's publishing manager.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel

import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

import kotlinx.coroutines.CoroutineScope

/**
 * Display trending content view.
 */
internal class CalendarMessageListViewModelTrendingContentClosure1x1x1x1(
    private val model: CalendarMessageListViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    model.publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.Calendar.ShowTrendingContent.build())
  }
}
