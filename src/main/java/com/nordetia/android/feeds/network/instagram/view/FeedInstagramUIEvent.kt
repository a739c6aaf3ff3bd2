package com.nordetia.android.feeds.network.instagram.view

import com.nordetia.android.models.InboxMessage

/**
 * [FeedInstagramUIEvent]s define the events that are used to drive the UI.
 */
sealed class FeedInstagramUIEvent {
  object ScrollToTop : FeedInstagramUIEvent()
  object NotifyDataSetChanged : FeedInstagramUIEvent()
  /**
   * Carries the message behind the tapped item, so the detail view can open without a further
   * lookup.
   */
  data class OpenInstagramHashtagDetailView(val message: InboxMessage) : FeedInstagramUIEvent()
}
