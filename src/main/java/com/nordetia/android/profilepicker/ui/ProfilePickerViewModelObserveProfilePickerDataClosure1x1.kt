/*
 * Builds a picker UI state from the network list, the selected networks and the story-publishing
 * flag: it filters the networks, maps them to profile states, summarises the selection and drops
 * repeated profiles lists.
 */
package com.nordetia.android.profilepicker.ui

import com.nordetia.android.legacy.models.Network

internal class ProfilePickerViewModelObserveProfilePickerDataClosure1x1(
	private val model: ProfilePickerViewModel
) : suspend (List<Network>, List<Network>, Boolean) -> ProfilePickerUIState {
	override suspend fun invoke(
		networks: List<Network>,
		selectedNetworks: List<Network>,
		isStoryPublishing: Boolean
	): ProfilePickerUIState {
		// With story publishing on, only networks that support stories are kept; otherwise every
		// network passes through.
		val filteredNetworks = if (isStoryPublishing) networks.filter { it.supportsStoryPublishing() } else networks

		val profileStates = model.stateMapper.toSocialProfileState(
			filteredNetworks,
			selectedNetworks,
			isStoryPublishing
		)
		// The summary is taken from the full profileStates list, before the distinctBy step below.
		val selectedState = model.getSelectionSummaryState(profileStates)

		// Keep only the first entry for each distinct profiles list
		val distinctProfiles = profileStates.distinctBy { it.profiles }
		return ProfilePickerUIState(
			"",
			selectedState,
			distinctProfiles,
			isStoryPublishing
		)
	}
}
