package com.nordetia.android.reports.detail.viewmodel

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

/**
 * allSelected is supplied by the caller and is not recomputed from the profile sets.
 */
class SelectedProfiles(
    /**
     * The profiles that are currently selected.
     */
    val selectedProfiles: Set<NetworkDTO>,
    /**
     * All available profiles.
     */
    val allProfiles: Set<NetworkDTO>,
    /**
     * `true` if all available profiles are selected.
     */
    val allSelected: Boolean
)
