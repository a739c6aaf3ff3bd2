/*
 * Holds one brand keyword row for a customer group, as handed out by the repository.
 */
package com.nordetia.android.data.repository.group.keyword

import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity

data class BrandKeywordDTO(
    val id: Int,
    val customerId: Int,
    val groupId: Int,
    val type: BrandKeywordEntity.Type,
    val name: String,
    val keyword: String,
    val location: String?
) {
    /**
     * Hash uses only id, while the generated equals still compares every field, so rows sharing an
     * id hash alike without being equal.
     */
    override fun hashCode(): Int = id

    /**
     * False for both null and empty location.
     */
    val hasLocation: Boolean
        get() = !location.isNullOrEmpty()
}
