/*
 * Summarizes selected profiles; by default zero selected, no icons, null additional count.
 */
package com.nordetia.android.profilepicker.ui

data class ProfilePickerSelectedProfilesUIState(
    val profilesSelectedCount: Int = 0,
    val networkIcons: List<NetworkIcon> = listOf(),
    val additionalNetworksCount: Int? = null
)
