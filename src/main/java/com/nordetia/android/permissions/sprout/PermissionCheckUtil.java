package com.nordetia.android.permissions.sprout;

import com.nordetia.android.enums.permissions.PermSet;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.PermWrapper;
import com.nordetia.android.models.PermissionsResult;

import java.util.List;

/**
 * Static permission checks over a group and its PermissionsResult.
 */
public class PermissionCheckUtil {

    /**
     *
     * @param cpIds
     *            these are cp_ids from a set of networks, expected to be checked for approval
     * @param group
     * @param permsRes
     * @return true if all networks have approve set
     */
    public static boolean allCpIdsCanApprove(List<Long> cpIds, Group group, PermissionsResult permsRes) {
        // Any null input returns the configured default instead of throwing.
        if (cpIds == null || group == null || permsRes == null) {
            return PermWrapper.DEFAULT_TO_TRUE_ON_PERM_FAIL;
        }

        // An empty cpIds list has nothing to fail, so the method returns true.
        for (Long cpId : cpIds) {
            boolean dosen_approve = !permsRes.subsetEnabledForCpId(group, cpId, PermSet.APPROVE);
            if (dosen_approve) {
                return false;
            }
        }

        return true;
    }

    /**
     *
     * @param networkId
     *            id of the network to be checked, as a draft versus publish
     * @param group
     * @param permsRes
     * @return TRUE if subset is enabled for DRAFT but not for the publish PermSet
     */
    public static boolean isNetworkDraftOnly(Integer networkId, Group group, PermissionsResult permsRes) {
        // Returns true only when DRAFT is on and PUBLISH is off for the network.
        return permsRes.subsetEnabledForNwId(group, networkId, PermSet.DRAFT)
                && !permsRes.subsetEnabledForNwId(group, networkId, PermSet.PUBLISH);
    }

    /**
     * msg must be non-null, because msg.network_id is read directly.
     */
    public static boolean canReplyToMessage(InboxMessage msg, Group group, PermissionsResult permsRes) {
        return permsRes.subsetEnabledForNwId(group, msg.network_id, PermSet.CAN_REPLY_OR_PUBLISH);
    }

    /**
     * @return true if publishing is enabled for at least one of the networks
     */
    public static boolean canPublishMessage(List<Network> networks, Group group, PermissionsResult permsRes) {
        // A null or empty list gives false. Otherwise the first network that allows publishing
        // decides the result.
        boolean canPublish = false;
        if (networks != null && !networks.isEmpty()) {
            for (Network nw : networks) {
                if (permsRes.subsetEnabledForNwId(group, nw.id, PermSet.PUBLISH)) {
                    canPublish = true;
                    break;
                }
            }
        }
        return canPublish;
    }

}
