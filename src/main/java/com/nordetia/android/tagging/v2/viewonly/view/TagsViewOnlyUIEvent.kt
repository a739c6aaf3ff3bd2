/*
 * Sealed set of one-off UI events; ShowErrorMessage carries text to display.
 */
package com.nordetia.android.tagging.v2.viewonly.view

sealed class TagsViewOnlyUIEvent {
    data class ShowErrorMessage(val message: String) : TagsViewOnlyUIEvent()
}
