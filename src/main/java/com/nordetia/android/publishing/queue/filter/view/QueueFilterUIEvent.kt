package com.nordetia.android.publishing.queue.filter.view

/**
 * Events for queue filter views
 */
sealed class QueueFilterUIEvent {
	/**
	 * Observed by the profile fragment, which closes its bottom sheet on receiving it.
	 */
	object DismissFilter : QueueFilterUIEvent()
}
