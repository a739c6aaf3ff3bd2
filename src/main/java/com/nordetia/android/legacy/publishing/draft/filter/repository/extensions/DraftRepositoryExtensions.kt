/*
 * Reduces a full DraftConfigDTO to the stored row, keeping only ids.
 */
package com.nordetia.android.legacy.publishing.draft.filter.repository.extensions

import com.nordetia.android.legacy.publishing.draft.filter.repository.db.model.DraftConfigEntity
import com.nordetia.android.legacy.publishing.draft.filter.repository.model.DraftConfigDTO

/**
 * Ids are collected into sets, so duplicates collapse. For example, authors with ids 3, 3 and 7
 * store {3, 7}.
 */
fun DraftConfigDTO.toEntity(customerId: Int, groupId: Int): DraftConfigEntity {
    return DraftConfigEntity(
        customerId = customerId,
        groupId = groupId,
        enabledAuthorIds = enabledAuthors.map { it.id }.toSet(),
        enabledCustomerProfileIds = enabledNetworks.map { it.id }.toSet()
    )
}
