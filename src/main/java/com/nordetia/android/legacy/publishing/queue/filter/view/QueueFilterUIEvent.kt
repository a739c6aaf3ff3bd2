/*
 * Closed set of queue filter UI events, where DismissFilter is the only event and is a stateless
 * singleton.
 */
package com.nordetia.android.legacy.publishing.queue.filter.view

sealed class QueueFilterUIEvent {
    object DismissFilter : QueueFilterUIEvent()
}
