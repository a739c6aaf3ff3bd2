/*
 * Bundles the three callbacks a collapsible tag section invokes for collection-wide and single-tag
 * checkbox changes.
 */
package com.nordetia.android.tagging.ui

internal data class CollapsibleTagSectionCallbacks(
    val onAllCollectionCheckboxChecked: (TagSectionUiState) -> Unit,
    val onAllCollectionCheckboxUnchecked: (TagSectionUiState) -> Unit,
    val onTagCheckboxChecked: (Int, Boolean) -> Unit,
)
