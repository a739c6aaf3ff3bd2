package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.group.extensions.toLegacy
import com.nordetia.android.data.repository.group.keyword.toDTO
import com.nordetia.android.models.Group
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps each emitted group DTO to the legacy [Group] model, attaching the brand
 * keywords of a customer group.
 */
class GroupMapCollector(
    private val collector: FlowCollector<Group?>,
    private val outer: GroupRepositoryImplSpecialInlinedMapClosure5
) : FlowCollector<GroupDTO?> {
    /**
     * A null DTO is passed on as null rather than dropped, so downstream collectors see the group
     * disappear.
     */
    override suspend fun emit(value: GroupDTO?) {
        // Only customer groups carry keywords; they are matched on both customer and group id
        val keywords =
            if (value is GroupDTO.CustomerGroup) {
                // All keywords are loaded and filtered in memory on every emission, for customer
                // groups only.
                outer.repository.keywordsDao.getKeywords().filter { keywordEntity ->
                    keywordEntity.customerId == value.customer.id && keywordEntity.groupId == value.id
                }.map {
                    it.toDTO()
                }.toSet()
            } else emptySet()

        // Non-customer groups always get an empty keyword set.
        collector.emit(value?.toLegacy(keywords))
    }
}
