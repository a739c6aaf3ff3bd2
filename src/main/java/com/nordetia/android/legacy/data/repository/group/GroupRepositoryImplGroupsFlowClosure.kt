/*
 * Builds the group list from the latest customers, stored groups, networks and reader account.
 * Each group entity is matched to its customer, given only its own networks and converted to a
 * GroupDTO, keeping the order and count of the input groups.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.db.model.GroupEntity
import com.nordetia.android.legacy.data.repository.group.domain.CustomerDTO
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.group.extensions.toDTO
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.models.GroupReaderAccount

internal class GroupRepositoryImplGroupsFlowClosure :
    suspend (Set<CustomerDTO>, List<GroupEntity>, Set<NetworkDTO>, GroupReaderAccount?) -> List<GroupDTO> {

    override suspend fun invoke(
        customers: Set<CustomerDTO>,
        groups: List<GroupEntity>,
        networks: Set<NetworkDTO>,
        profile: GroupReaderAccount?
    ): List<GroupDTO> {
        return groups.map {
            // Personal groups never get a customer, and a non-personal group whose customerId
            // matches nothing in the set also gets null.
            val customer = when (it.isPersonal) {
                true -> null
                false -> customers.find { customerDto -> customerDto.id == it.customerId }
            }

            // Customer groups only keep the networks of their own customer.
            val filteredNetworks = when (customer) {
                // A null customer filters by group id alone, so group 7 keeps every network with
                // groupId 7 whatever its customerId.
                null -> networks.filter { networkDto -> networkDto.groupId == it.id }.toSet()
                else -> networks.filter { networkDto ->
                    networkDto.customerId == it.customerId && networkDto.groupId == it.id
                }.toSet()
            }

            it.toDTO(customer, filteredNetworks, profile)
        }
    }
}
