/*
 * One-time UI events that the sent filter view model sends.
 */
package com.nordetia.android.publishing.sent.filter.view

internal sealed class SentFilterUIEvent {
    object DismissFilter : SentFilterUIEvent()
}
