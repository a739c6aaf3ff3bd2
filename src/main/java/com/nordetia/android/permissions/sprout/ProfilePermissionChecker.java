package com.nordetia.android.permissions.sprout;

import com.nordetia.android.enums.permissions.PermType;
import com.nordetia.android.models.Group;
import com.nordetia.android.socialnetworks.Social;

import java.util.EnumSet;

/**
 * Checks permissions of a group's profiles
 */
public interface ProfilePermissionChecker {

    /**
     *
     * @param group can't be null
     * @param cpId cp id of the Social Network
     * @param perms permissions to check
     * @return true if permissions are allowed
     */
    boolean subsetEnabledForCpId(Group group, Long cpId, EnumSet<PermType> perms);
    /**
     * Same contract as subsetEnabledForCpId, but keyed by network id.
     */
    boolean subsetEnabledForNwId(Group group, Integer nwId, EnumSet<PermType> perms);
    /**
     * Checks the perms for the given social network within the group.
     */
    boolean hasSocialWithPerms(Group group, EnumSet<PermType> perms, Social social);
}
