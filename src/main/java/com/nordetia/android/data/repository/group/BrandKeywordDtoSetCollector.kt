/*
 * Maps each list of brand keyword entities from the upstream flow to a set of DTOs and forwards it
 * downstream, giving one emission for each upstream list.
 */
package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.data.repository.group.keyword.toDTO

import kotlinx.coroutines.flow.FlowCollector

class BrandKeywordDtoSetCollector(
    private val downstream: FlowCollector<Set<BrandKeywordDTO>>,
    private val outer: GroupRepositoryImplSpecialInlinedMapClosure2,
) : FlowCollector<List<BrandKeywordEntity>> {
    override suspend fun emit(value: List<BrandKeywordEntity>) {
        // toSet merges DTOs that compare equal, so the set can be smaller than the list, and an
        // empty list still emits an empty set.
        downstream.emit(value.map { it.toDTO() }.toSet())
    }
}
