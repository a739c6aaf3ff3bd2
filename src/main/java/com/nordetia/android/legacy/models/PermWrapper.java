/*
 * Indexes a user's per-profile Permission records for one group and answers whether requested
 * permission types are granted. The constructor builds two maps, one keyed by cp_id and one by
 * network id, and every lookup reads those maps. When a record, an id or the request is missing,
 * checks return DEFAULT_TO_TRUE_ON_PERM_FAIL, so unknown profiles are allowed rather than blocked.
 */
package com.nordetia.android.legacy.models;

import com.nordetia.android.legacy.enums.permissions.PermType;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import timber.log.Timber;

public class PermWrapper implements Serializable {
    private Map<Long, Permission> permissionsByCpId;
    private Map<Integer, Permission> permissionsByNwId;

    public static final Boolean DEFAULT_TO_TRUE_ON_PERM_FAIL = true;

    public PermWrapper(Group group, List<Permission> profilePermissions) {
        buildPermissionsIndex(group, profilePermissions);
    }

    /**
     * Fills the cp_id map from every record, then links each group network to the record with the
     * same cp_id; when several records share a cp_id, the last one wins. A null permission list or
     * group returns early, leaving the maps that were not yet filled empty.
     */
    private void buildPermissionsIndex(final Group currentGroup,
                                                     List<Permission> profilePermissions) {


        permissionsByCpId = new HashMap<>();
        permissionsByNwId = new HashMap<>();

        if (profilePermissions == null) {
            Timber.e("buildPermissionsIndex:profilePermissions null");
            return;
        }

        for (Permission p : profilePermissions) {
            permissionsByCpId.put(p.cp_id.longValue(), p);
        }

        if (currentGroup == null) {
            Timber.e("buildPermissionsIndex:currentGroup null");
            return;
        }

        // A network whose cp_id has no record gets no entry, so lookups for it fall back to the
        // default.
        for (Network n : currentGroup.networks) {
            if (permissionsByCpId.containsKey(n.cp_id.longValue())) {
                permissionsByNwId.put(n.id, permissionsByCpId.get(n.cp_id.longValue()));
            }
        }

    }

    protected boolean subsetEnabledForNwId(@Nullable Integer nwId, EnumSet<PermType> desired) {

        if (permissionsByNwId == null) {
            Timber.e("permissionsByNwId not defined");
            return DEFAULT_TO_TRUE_ON_PERM_FAIL;
        }
        Permission p = permissionsByNwId.get(nwId);
        // A missing record also yields true here, and getPermSet is asked to treat the record's
        // null flags as granted.
        if (nwId == null || desired == null || p == null) return DEFAULT_TO_TRUE_ON_PERM_FAIL;
        EnumSet<PermType> actual = p.getPermSet(DEFAULT_TO_TRUE_ON_PERM_FAIL);

        return subsetEnabled(desired, actual);

    }

    protected boolean subsetEnabledForCpId(Long cpId, EnumSet<PermType> desired) {

        if (permissionsByCpId == null) {
            Timber.e("permissionsByCpId not defined");
            return DEFAULT_TO_TRUE_ON_PERM_FAIL;
        }
        Permission p = permissionsByCpId.get(cpId);
        if (cpId == null || desired == null || p == null) return DEFAULT_TO_TRUE_ON_PERM_FAIL;
        EnumSet<PermType> actual = p.getPermSet(DEFAULT_TO_TRUE_ON_PERM_FAIL);

        return subsetEnabled(desired, actual);

    }

    /**
     * Returns true as soon as any one desired type is present, not only when all of them are:
     * desired {DRAFT, PUBLISH} with actual {DRAFT} gives true.
     */
    private boolean subsetEnabled(EnumSet<PermType> desired, EnumSet<PermType> actual) {
        if (desired == null || actual == null) {
            return DEFAULT_TO_TRUE_ON_PERM_FAIL;
        }

        for (PermType p : desired) {
            if (actual.contains(p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks only networks whose type equals the kind's API key. Because a network without a
     * record passes, one such network is enough for true; a group with no networks gives false.
     */
    protected boolean hasNetworkWithPerms(Group group, EnumSet<PermType> desiredPerm, SocialEnum social) {
        if (group == null || desiredPerm == null || social == null) return DEFAULT_TO_TRUE_ON_PERM_FAIL;

        for (Network network : group.networks) {
            if (social.getApiKey().equals(network.type)) {
                if (subsetEnabledForNwId(network.id, desiredPerm)) {
                    return true;
                }
            }
        }

        return false;
    }
}
