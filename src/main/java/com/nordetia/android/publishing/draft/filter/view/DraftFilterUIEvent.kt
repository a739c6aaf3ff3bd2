/*
 * Defines draft filter UI events: closing the filter or showing an error dialog.
 */
package com.nordetia.android.publishing.draft.filter.view

sealed class DraftFilterUIEvent {
    object DismissFilter : DraftFilterUIEvent()
    object DisplayInstagramPersonalProfileErrorDialog : DraftFilterUIEvent()

    data class DisplayInactiveProfileErrorDialog(
        val networkName: String,
    ) : DraftFilterUIEvent()
}
