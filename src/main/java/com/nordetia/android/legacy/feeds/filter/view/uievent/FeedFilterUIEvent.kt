/*
 * These are commands a filter view model sends its view: close, or show an inactive-profile error
 * naming the network.
 */
package com.nordetia.android.legacy.feeds.filter.view.uievent

sealed class FeedFilterUIEvent {
    object DismissFilter : FeedFilterUIEvent()
    data class DisplayInactiveProfileErrorDialog(val networkName: String) : FeedFilterUIEvent()
}
