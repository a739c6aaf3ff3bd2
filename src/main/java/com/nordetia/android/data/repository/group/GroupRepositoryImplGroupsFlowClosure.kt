/*
 * Joins stored group entities with customers, networks and an optional reader account into group
 * DTOs, one per entity and in the same order. Each entity's customer and networks are looked up by
 * id, then toDTO builds the result.
 */
package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.db.model.GroupEntity
import com.nordetia.android.data.repository.group.domain.CustomerDTO
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.group.extensions.toDTO
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.models.GroupReaderAccount

/**
 * A non-personal entity whose customerId is absent from customers makes the !! throw, which fails
 * the whole mapping.
 */
internal class GroupRepositoryImplGroupsFlowClosure :
    suspend (Set<CustomerDTO>, List<GroupEntity>, Set<NetworkDTO>, GroupReaderAccount?) -> List<GroupDTO> {
    override suspend fun invoke(
        customers: Set<CustomerDTO>,
        groupEntities: List<GroupEntity>,
        networks: Set<NetworkDTO>,
        leadGroupReaderAccount: GroupReaderAccount?
    ): List<GroupDTO> {
        return groupEntities.map { groupEntity ->
            // Non-personal groups must have a matching customer
            val customer =
                if (groupEntity.isPersonal) null else customers.firstOrNull { it.id == groupEntity.customerId }!!
            // Customer groups match networks on both customer and group id. Personal groups match
            // on group id alone, so networks with groupId 3 under any customer all attach to
            // personal group 3.
            val groupLeitNetworks = if (customer != null) {
                networks.filter { it.customerId == groupEntity.customerId && it.groupId == groupEntity.id }
                    .toSet()
            } else {
                networks.filter { it.groupId == groupEntity.id }.toSet()
            }
            groupEntity.toDTO(customer, groupLeitNetworks, leadGroupReaderAccount)
        }
    }
}
