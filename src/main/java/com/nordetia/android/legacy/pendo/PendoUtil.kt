/*
 * Builds the visitor and account identifiers sent for a user and group, and marks internal users
 * by the domain of their email.
 */
package com.nordetia.android.legacy.pendo

import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO

class PendoUtil {

    fun isUserInternal(user: UserDTO): Boolean = user.email.contains("@makerco.example", ignoreCase = true)

    fun getCustomerId(group: GroupDTO): Int {
        return when (group) {
            is GroupDTO.CustomerGroup -> group.customer.id
            // Personal groups have no customer, so 0 is used.
            is GroupDTO.PersonalGroup -> 0
        }
    }

    fun getVisitorId(user: UserDTO, group: GroupDTO): String {
        val customerId = getCustomerId(group)
        // User id 42 in customer group 7 gives "42_7", or "internal_42_7" for an internal user.
        val id = "${user.id}_$customerId"

        return if (isUserInternal(user)) {
            "internal_$id"
        } else id
    }

    fun getAccountId(user: UserDTO, group: GroupDTO): String {
        // Personal groups give "0" or "internal_0", so all such users share one account id.
        val customerId = getCustomerId(group).toString()

        return if (isUserInternal(user)) {
            "internal_$customerId"
        } else customerId
    }
}
