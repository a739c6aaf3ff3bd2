/*
 * One-shot events from the filter view model; only dismissal exists.
 */
package com.nordetia.android.legacy.publishing.sent.filter.view

sealed class SentFilterUIEvent {
    object DismissFilter : SentFilterUIEvent()
}
