/*
 * A stored filter row keyed by groupId alone, with both id sets empty by default.
 */
package com.nordetia.android.legacy.publishing.draft.filter.repository.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "draft_config")
data class DraftConfigEntity(
    val customerId: Int,
    @PrimaryKey
    val groupId: Int,
    val enabledAuthorIds: Set<Int> = emptySet(),
    val enabledCustomerProfileIds: Set<Int> = emptySet(),
)
