package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.group.extensions.toLegacy
import com.nordetia.android.legacy.data.repository.group.keyword.toDTO
import com.nordetia.android.legacy.models.Group
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a [Flow] of [GroupDTO] and maps it into a [Flow] of the legacy [Group].
 * For customer groups this pulls in the keywords belonging to the group.
 */
class GroupCollector(
    private val downstream: FlowCollector<Group?>,
    private val repository: GroupRepositoryImpl
): FlowCollector<GroupDTO?> {
    override suspend fun emit(value: GroupDTO?) {
        // Non-customer groups and null get no keywords, so the downstream value is never built
        // from stale keywords.
        val keywords = when (value) {
            is GroupDTO.CustomerGroup -> {
                // Every emission of a customer group loads all keywords and then filters by both
                // customer id and group id; both must match for a keyword to count.
                repository.keywordsDao
                    .getKeywords()
                    .filter { it.customerId == value.customer.id }
                    .filter { it.groupId == value.id }
                    .map { entity -> entity.toDTO() }
                    .toSet()
            }

            else -> emptySet()
        }
        // A null upstream value is passed on as null instead of being dropped.
        downstream.emit(value?.toLegacy(keywords))
    }
}
