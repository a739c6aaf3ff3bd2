/*
 * Sealed hierarchy of two draft filter UI events, one carrying a network name.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view

sealed class DraftFilterUIEvent {

    data class DisplayInactiveProfileErrorDialog(val networkName: String) : DraftFilterUIEvent()
    object DismissFilter: DraftFilterUIEvent()
}
