package com.nordetia.android.data.repository.group.db.model

/**
 * Database entity for the Group table
 */
class GroupEntity(
    val id: Int,
    val customerId: Int?,
    val name: String,
    val role: String,
    val color: String,
    val networkIds: Set<Int>,
    val capabilities: GroupCapabilitiesEntity
) {

    /**
     * Check if the current group is a personal group
     * A personal group will not have a customer_id associated with it
     */
    fun isPersonal(): Boolean = customerId == null
}
