/*
 * Converts domain groups to legacy groups in order, attaching to each customer group only the
 * brand keywords that match both its customer id and its group id.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.group.extensions.toLegacy
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.models.Group

fun combineLegacyGroups(
    groups: List<GroupDTO>,
    keywords: Set<BrandKeywordDTO>
): List<Group> = groups.map { group ->
    val brandKeywords = if (group is GroupDTO.CustomerGroup) {
        keywords.filter {
            it.customerId == group.customer.id && it.groupId == group.id
        }.toSet()
    } else emptySet()

    group.toLegacy(brandKeywords)
}
