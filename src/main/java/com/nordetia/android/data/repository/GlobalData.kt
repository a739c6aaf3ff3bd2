/*
 * Deprecated snapshot of the signed-in session, holding the user, the selected group and group
 * lists in both DTO and legacy forms, permissions and feature flags. Body properties are derived
 * once from the constructor values, so they take no part in equals, hashCode or copy, and a copy
 * recomputes them.
 */
package com.nordetia.android.data.repository

import com.google.firebase.iid.FirebaseInstanceId
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.user.domain.UserDTO
import com.nordetia.android.data.repository.user.extensions.toLegacy
import com.nordetia.android.data.repository.user.extensions.toLegacyExtra
import com.nordetia.android.models.CustomerNetworksProvider
import com.nordetia.android.models.Group
import com.nordetia.android.permissions.sprout.PermissionHelper
import com.nordetia.mobile.commons.models.MobileFeatures

@Deprecated(
    message = "Use the repositories directly to access these values. Ex; GroupRepository, UserRepository, PermissionsRepository, etc...",
)
data class GlobalData(
    val userData: UserDTO,
    val selectedGroup: GroupDTO,

    @Deprecated(
        message = "Use #selectedGroup going forward",
    )
    val currentGroup: Group,

    @Deprecated(
        message = "Use #groups going forward",
    )
    val groupList: List<Group>,

    val groups: List<GroupDTO>,

    val permissionHelper: PermissionHelper,

    val featureFlags: MobileFeatures,

    val deviceToken: String = FirebaseInstanceId.getInstance().token ?: "",
) {
    val user = userData.toLegacy()
    val userExtraData = userData.toLegacyExtra()

    val accessToken: String = user.token
    val userId: Int = user.user_id
    val customerNetworksProvider: CustomerNetworksProvider = CustomerNetworksProvider(
        currentGroup.customer, groupList
    )

    val currentGroupId: Int = selectedGroup.id
    /**
     * Evaluated during construction through the currentCustomerId getter, which reads only
     * constructor parameters; with -1 it keeps only non-personal groups whose customer id is -1.
     */
    val groupsForCurrentCustomer: List<Group> = groupsForCustomer(currentCustomerId)

    val isFunhouseUser: Boolean =
        featureFlags.in_funhouse

    /**
     * Recomputed on each read as the selected group's customer id, or -1 when the group is not a
     * CustomerGroup or has no customer.
     */
    val currentCustomerId: Int
        get() = selectedGroup
            .takeIf { it is GroupDTO.CustomerGroup }
            ?.let { (it as? GroupDTO.CustomerGroup)?.customer?.id }
            ?: -1

    @Deprecated(
        message = "This function will be udpated to return a list of GroupDTO",
    )
    fun groupsForCustomer(customerId: Int) = groupList.filter {
        !it.is_personal && it.customer.id == customerId
    }
}
