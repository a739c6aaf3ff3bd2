/*
 * Models a domain-layer group as a sealed hierarchy of two data-class variants that share seven
 * abstract properties, so a `when` over GroupDTO can match both variants exhaustively without an
 * else branch.
 */
package com.nordetia.android.legacy.data.repository.group.domain

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.models.GroupReaderAccount

/**
 * Generic group DTO (domain layer).
 *
 * - Personal group has no customer.
 * - Customer group always has a customer.
 */
sealed class GroupDTO {
    abstract val id: Int
    abstract val name: String
    abstract val role: String
    abstract val color: String
    /**
     * Being a Set, duplicate NetworkDTO values collapse according to NetworkDTO's equality.
     */
    abstract val networks: Set<NetworkDTO>
    abstract val capabilities: GroupCapabilitiesDTO
    /**
     * Nullable in both variants, so callers must handle null whichever variant they hold.
     */
    abstract val readerAccount: GroupReaderAccount?

    data class PersonalGroup(
        override val id: Int,
        override val name: String,
        override val role: String,
        override val color: String,
        override val networks: Set<NetworkDTO>,
        override val capabilities: GroupCapabilitiesDTO,
        override val readerAccount: GroupReaderAccount?,
    ) : GroupDTO()

    /**
     * Data-class equality covers every constructor property, so two instances with the same id but
     * a different customer are not equal.
     */
    data class CustomerGroup(
        override val id: Int,
        override val name: String,
        override val role: String,
        override val color: String,
        override val networks: Set<NetworkDTO>,
        override val capabilities: GroupCapabilitiesDTO,
        override val readerAccount: GroupReaderAccount?,
        val customer: CustomerDTO,
    ) : GroupDTO()

}
