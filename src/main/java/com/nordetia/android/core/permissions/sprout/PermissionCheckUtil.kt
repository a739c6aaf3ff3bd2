/*
 * Answers permission questions for a group by querying PermissionsResult per network id or cp id
 * against PermSet flags.
 */
package com.nordetia.android.core.permissions.sprout

import com.nordetia.android.legacy.enums.permissions.PermSet
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.PermWrapper
import com.nordetia.android.legacy.models.PermissionsResult

object PermissionCheckUtil {
    /**
     * True only when DRAFT is enabled for the network and PUBLISH is not, so a user who may
     * publish is never draft-only.
     */
    @JvmStatic
    fun isNetworkDraftOnly(
        networkId: Int,
        group: Group,
        currentPermissions: PermissionsResult,
    ): Boolean =
        currentPermissions.subsetEnabledForNwId(group, networkId, PermSet.DRAFT) &&
            !currentPermissions.subsetEnabledForNwId(group, networkId, PermSet.PUBLISH)

    @JvmStatic
    fun canReplyToMessage(
        message: InboxMessage?,
        group: Group,
        permissions: PermissionsResult,
    ): Boolean = permissions.subsetEnabledForNwId(group, message?.network_id, PermSet.CAN_REPLY_OR_PUBLISH)

    @JvmStatic
    fun allCpIdsCanApprove(
        cpIds: List<Long>?,
        group: Group?,
        currentPermissions: PermissionsResult?,
    ): Boolean {
        // A missing input yields the PermWrapper default rather than a denial.
        if (cpIds == null || group == null || currentPermissions == null) {
            return PermWrapper.DEFAULT_TO_TRUE_ON_PERM_FAIL
        }
        // Stops at the first cp id that lacks APPROVE; an empty list returns true.
        cpIds.forEach { cpId ->
            if (!currentPermissions.subsetEnabledForCpId(group, cpId, PermSet.APPROVE)) {
                return false
            }
        }
        return true
    }
}
