package com.nordetia.android.legacy.data.repository

import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO
import com.nordetia.android.legacy.data.repository.user.extensions.toLegacy
import com.nordetia.android.legacy.data.repository.user.extensions.toLegacyExtra
import com.nordetia.android.legacy.models.AuthorizedUser
import com.nordetia.android.legacy.models.CustomerNetworksProvider
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.Me

import java.util.ArrayList

/**
 * This contains much of the global information we need to know about the current user, etc.
 */
@Deprecated(
  message =
    "Use the repositories directly to access these values. Ex; GroupRepository, " +
      "UserRepository, PermissionsRepository, etc..."
)
/**
 * Derived fields are computed once at construction, so copy() with new userData or groups
 * recomputes them from the new values.
 */
data class GlobalData(
  val userData: UserDTO,
  val selectedGroup: GroupDTO,
  @Deprecated("Use #selectedGroup going forward") val currentGroup: Group,
  /** All groups a user has access to, including personal */
  @Deprecated("Use #groups going forward") val groupList: List<Group>,
  val groups: List<GroupDTO>,
  val permissionHelper: PermissionHelper,
  val isFunhouseUser: Boolean,
) {
  // Legacy representations of #userData
  val user: AuthorizedUser = userData.toLegacy()

  /**
   * The legacy mappings run eagerly, so any exception they throw fails construction.
   */
  val userExtraData: Me = userData.toLegacyExtra()

  // The user access token
  val accessToken: String = user.token

  // The current userId, obtained from #user
  val userId: Int = user.user_id.toInt()

  /**
   * Built from the deprecated currentGroup and groupList, not from selectedGroup and groups, so
   * both pairs must agree.
   */
  val customerNetworksProvider: CustomerNetworksProvider =
    CustomerNetworksProvider(currentGroup.customer, groupList)

  /**
   * Comes from selectedGroup, while the customer networks come from currentGroup.
   */
  val currentGroupId: Int = selectedGroup.id

  // -1 when the selected group does not belong to a customer
  val currentCustomerId: Int
    get() =
      when (val group = selectedGroup) {
        is GroupDTO.CustomerGroup -> group.customer.id
        else -> -1
      }

  // Returns the non-personal groups belonging to the given customer
  @Deprecated("This function will be updated to return a list of GroupDTO")
  fun groupsForCustomer(customerId: Int): List<Group> {
    // Returns a new list, empty when there is no match; personal groups and groups with a null
    // customer id are skipped.
    val customersGroup: MutableList<Group> = ArrayList<Group>()

    for (group in this.groupList) {
      if (!group.is_personal) {
        val id = group.customer.id
        // The id is converted with toInt(), so a value outside Int range would wrap before the
        // comparison.
        if (id != null && id.toInt() == customerId) {
          customersGroup.add(group)
        }
      }
    }

    // With customerId -1, the non-customer case, this is normally empty.
    return customersGroup
  }

  // Return the groups for the current customer
  val groupsForCurrentCustomer: List<Group> = groupsForCustomer(currentCustomerId)
}
