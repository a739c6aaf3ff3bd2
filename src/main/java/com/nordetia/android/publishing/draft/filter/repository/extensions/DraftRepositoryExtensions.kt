/*
 * Converts a draft filter config into its stored entity, keeping only the IDs of the selected
 * authors and networks.
 */
@file:JvmName("DraftRepositoryExtensions")

package com.nordetia.android.publishing.draft.filter.repository.extensions

import com.nordetia.android.publishing.draft.filter.repository.db.model.DraftConfigEntity
import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO

/**
 * Duplicate IDs collapse in toSet, and empty lists give empty sets.
 */
fun DraftConfigDTO.toEntity(customerId: Int, groupId: Int) = DraftConfigEntity(
    customerId = customerId,
    groupId = groupId,
    enabledAuthorIds = this.enabledAuthors.map { it.id }.toSet(),
    enabledCustomerProfileIds = this.enabledNetworks.map { it.id }.toSet(),
)
