/*
 * Indexes a user's profile permissions by cp_id and, for the networks of one group, by network id,
 * then answers whether requested permission types are granted. The constructor builds both maps
 * once and the query methods only read them. Queries return true whenever an index, an argument or
 * a permission entry is missing, per DEFAULT_TO_TRUE_ON_PERM_FAIL.
 */
package com.nordetia.android.models;

import com.nordetia.android.enums.permissions.PermType;
import com.nordetia.android.socialnetworks.Social;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class PermWrapper implements Serializable {
    public static final Boolean DEFAULT_TO_TRUE_ON_PERM_FAIL = true;
    private Map<Long, Permission> permissionsByCpId;
    /**
     * Holds only networks of the constructor's group whose cp_id has a permission entry.
     */
    private Map<Integer, Permission> permissionsByNwId;

    public PermWrapper(Group group, List<Permission> profilePermissions) {
        buildPermissionsIndex(group, profilePermissions);
    }

    private void buildPermissionsIndex(Group currentGroup, List<Permission> profilePermissions) {
        // Both maps exist before the null checks, so an early return leaves them empty, not null,
        // and queries then fall back to the default true.
        permissionsByCpId = new HashMap<>();
        permissionsByNwId = new HashMap<>();
        if (profilePermissions == null) {
            Timber.e("buildPermissionsIndex:profilePermissions null");
            return;
        } else {
            for (Permission permission : profilePermissions) {
                // A later permission with the same cp_id replaces the earlier one.
                permissionsByCpId.put(permission.cp_id.longValue(), permission);
            }
        }

        if (currentGroup == null) {
            Timber.e("buildPermissionsIndex:currentGroup null");
            return;
        } else {
            // network cp ids are matched against the Long keys of the cp index
            for (Network network : currentGroup.networks) {
                if (permissionsByCpId.containsKey(network.cp_id.longValue())) {
                    permissionsByNwId.put(network.id, permissionsByCpId.get(network.cp_id.longValue()));
                }
            }
        }
    }

    protected boolean subsetEnabledForNwId(Integer nwId, EnumSet<PermType> permReq) {
        if (permissionsByNwId == null) {
            Timber.e("permissionsByNwId not defined");
            return DEFAULT_TO_TRUE_ON_PERM_FAIL;
        }
        Permission perm = permissionsByNwId.get(nwId);
        // An unknown network id, such as one outside the indexed group, ends here and counts as
        // allowed.
        if (nwId == null || permReq == null || perm == null) {
            return DEFAULT_TO_TRUE_ON_PERM_FAIL;
        }
        return subsetEnabled(permReq, perm.getPermSet(DEFAULT_TO_TRUE_ON_PERM_FAIL));
    }

    protected boolean subsetEnabledForCpId(Long cpId, EnumSet<PermType> permReq) {
        if (permissionsByCpId == null) {
            Timber.e("permissionsByCpId not defined");
            return DEFAULT_TO_TRUE_ON_PERM_FAIL;
        }
        Permission perm = permissionsByCpId.get(cpId);
        if (cpId == null || permReq == null || perm == null) {
            return DEFAULT_TO_TRUE_ON_PERM_FAIL;
        }
        return subsetEnabled(permReq, perm.getPermSet(DEFAULT_TO_TRUE_ON_PERM_FAIL));
    }

    /**
     * Returns true as soon as any requested type is available, not only when all are; an empty
     * request returns false. Example: {DRAFT, PUBLISH} against {DRAFT} gives true.
     */
    private boolean subsetEnabled(EnumSet<PermType> subset, EnumSet<PermType> available) {
        if (subset == null || available == null) {
            return DEFAULT_TO_TRUE_ON_PERM_FAIL;
        }
        for (PermType perm : subset) {
            if (available.contains(perm)) {
                return true;
            }
        }
        return false;
    }

    protected boolean hasNetworkWithPerms(Group group, EnumSet<PermType> permReq, Social social) {
        if (group == null || permReq == null || social == null) {
            return DEFAULT_TO_TRUE_ON_PERM_FAIL;
        }
        for (Network network : group.networks) {
            // Compares the social's value with the network type, then uses the network-id index,
            // which was built from the constructor's group rather than from this argument.
            if (social.value.equals(network.type) && subsetEnabledForNwId(network.id, permReq)) {
                return true;
            }
        }
        return false;
    }
}
