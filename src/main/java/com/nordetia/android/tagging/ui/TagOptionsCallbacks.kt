/*
 * Bundles the three no-argument handlers for the tag option toggles.
 */
package com.nordetia.android.tagging.ui

data class TagOptionsCallbacks(
    val onShowArchiveToggle: () -> Unit,
    val onMatchAllTagsSelectedToggle: () -> Unit,
    val onShowUntaggedMessagesToggle: () -> Unit
)
