package com.nordetia.android.reports.detail.viewmodel

import com.nordetia.android.inbox.InboxType

/**
 * allSelected is supplied by the caller rather than computed from the two sets.
 */
class SelectedMessageTypes(
    /**
     * The message types that are currently selected.
     */
    val selectedMessageTypes: Set<InboxType>,
    /**
     * All available message types.
     */
    val allMessageTypes: Set<InboxType>,
    /**
     * `true` if all available message types are selected.
     */
    val allSelected: Boolean
)
