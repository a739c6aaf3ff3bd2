/*
 * Summary of the current selection, defaulting to zero profiles, no icons and a null
 * additional-network count.
 */
package com.nordetia.android.profilepicker.ui

data class SelectedSummaryState(
	val profilesSelectedCount: Int = 0,
	val networkIcons: List<NetworkIcon> = emptyList(),
	val additionalNetworksCount: Int? = null
)
