/*
 * Sealed hierarchy of group models whose shared fields are declared once in the base class, so
 * callers can read them without a cast. A `when` over a group can be exhaustive with just the two
 * variants, and only the customer variant carries a customer.
 */
package com.nordetia.android.data.repository.group.domain

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.models.GroupReaderAccount

/**
 * Domain model for Group.
 * Personal and customer groups are separate subtypes.
 */
sealed class GroupDTO {
    /**
     * The variants are data classes, so two groups are equal only when every constructor field
     * matches, not the id alone.
     */
    abstract val id: Int
    abstract val name: String
    abstract val role: String
    abstract val color: String
    /**
     * As a Set, this holds networks that are equal by NetworkDTO equality only once.
     */
    abstract val networks: Set<NetworkDTO>
    abstract val capabilities: GroupCapabilitiesDTO
    /**
     * Nullable, so callers must handle a group without a reader account.
     */
    abstract val readerAccount: GroupReaderAccount?

    /**
     * A personal group that only has networks.
     */
    data class PersonalGroup(
        override val id: Int,
        override val name: String,
        override val role: String,
        override val color: String,
        override val networks: Set<NetworkDTO>,
        override val capabilities: GroupCapabilitiesDTO,
        override val readerAccount: GroupReaderAccount?
    ) : GroupDTO()

    /**
     * A group that belongs to a customer.
     */
    data class CustomerGroup(
        override val id: Int,
        override val name: String,
        override val role: String,
        override val color: String,
        override val networks: Set<NetworkDTO>,
        override val capabilities: GroupCapabilitiesDTO,
        override val readerAccount: GroupReaderAccount?,
        val customer: CustomerDTO
    ) : GroupDTO()
}
