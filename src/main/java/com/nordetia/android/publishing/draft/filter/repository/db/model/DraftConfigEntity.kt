/*
 * Stores one customer and group's draft filter choices as sets of author and profile IDs, which
 * default to empty.
 */
package com.nordetia.android.publishing.draft.filter.repository.db.model

data class DraftConfigEntity(
    val customerId: Int,
    val groupId: Int,
    val enabledAuthorIds: Set<Int> = emptySet(),
    val enabledCustomerProfileIds: Set<Int> = emptySet(),
)
