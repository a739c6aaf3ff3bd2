package com.nordetia.android.legacy.data.repository.group.db.model

/**
 * networkIds is a set, so a network appears at most once per group.
 */
class GroupEntity(
    val id: Int,
    val customerId: Int?,
    val name: String,
    val role: String,
    val color: String,
    val networkIds: Set<Int>,
    val capabilities: GroupCapabilitiesEntity,
) {
    // A group without a customer is a personal group
    val isPersonal: Boolean
        get() = customerId == null
}
