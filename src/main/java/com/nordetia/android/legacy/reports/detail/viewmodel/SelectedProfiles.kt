/*
 * Profile filter state; as a data class, two instances with equal sets and flag compare equal.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

data class SelectedProfiles(
    val selectedProfiles: Set<NetworkDTO>,
    val allProfiles: Set<NetworkDTO>,
    val allSelected: Boolean
)
