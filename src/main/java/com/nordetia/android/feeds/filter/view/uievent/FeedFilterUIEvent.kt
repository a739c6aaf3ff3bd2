/*
 * One-off UI events that the filter screens emit to their views.
 */
package com.nordetia.android.feeds.filter.view.uievent

sealed class FeedFilterUIEvent {
    object DismissFilter : FeedFilterUIEvent()
    data class DisplayInactiveProfileErrorDialog(val networkName: String) : FeedFilterUIEvent()
}
