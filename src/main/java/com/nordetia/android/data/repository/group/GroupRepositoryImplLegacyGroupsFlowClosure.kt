/*
 * Turns each group DTO into a legacy Group, giving only customer groups the keywords that match
 * them; other groups get no keywords.
 */
package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.group.extensions.toLegacy
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.models.Group

/**
 * Produces legacy Groups from DTO's and BrandKeywordDTO's
 *
 * groups: list of GroupDTO
 * keywords: set of keywords
 */
internal class GroupRepositoryImplLegacyGroupsFlowClosure :
    suspend (List<GroupDTO>, Set<BrandKeywordDTO>) -> List<Group> {

    /**
     * Output has one Group per DTO, in input order.
     */
    override suspend fun invoke(
        groups: List<GroupDTO>,
        keywords: Set<BrandKeywordDTO>
    ): List<Group> =
        groups.map { dto ->
            val groupKeywords = if (dto is GroupDTO.CustomerGroup) keywords.filter {
                // Both ids must match, so a keyword with the right group id but another customer
                // is left out.
                it.customerId == dto.customer.id && it.groupId == dto.id
            }.toSet() else setOf()
            dto.toLegacy(groupKeywords)
        }
}
