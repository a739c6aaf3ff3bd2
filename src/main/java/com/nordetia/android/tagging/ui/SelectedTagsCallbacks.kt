/*
 * Groups the three bulk selection handlers so callers can pass them together.
 */
package com.nordetia.android.tagging.ui

data class SelectedTagsCallbacks(
    val onSelectAllClick: () -> Unit,
    val onSelectAllNonCampaignClick: () -> Unit,
    val onDeselectAllClick: () -> Unit
)
