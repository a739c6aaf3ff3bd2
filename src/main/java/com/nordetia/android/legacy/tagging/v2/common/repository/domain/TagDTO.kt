package com.nordetia.android.legacy.tagging.v2.common.repository.domain

/**
 * Field-for-field copy of TagEntity.
 */
@Deprecated("Use TagDataModel instead")
data class TagDTO(
    val id: Int,
    val customerId: Int,
    val anyGroup: Boolean,
    val isActive: Boolean,
    val groupIds: Set<Int>,
    val tagType: Int,
    val text: String
) {
    /**
     * A tag that belongs to its own groups only, not one shared with any group.
     */
    val isUnique: Boolean get() = !anyGroup
}
