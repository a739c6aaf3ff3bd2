/*
 * Defines the one-shot UI events that the view-only tags sheet reacts to.
 */
package com.nordetia.android.legacy.tagging.v2.viewonly.view

sealed class TagsViewOnlyUIEvent {
    data class ShowErrorMessage(
        val message: String,
    ) : TagsViewOnlyUIEvent()
}
