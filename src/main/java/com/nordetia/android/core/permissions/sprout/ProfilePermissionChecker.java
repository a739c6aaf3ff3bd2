/*
 * Declares two boolean checks that each take a group and a set of PermType values, one keyed by a
 * Long cp id and one by an Integer network id.
 */
package com.nordetia.android.core.permissions.sprout;

import com.nordetia.android.legacy.enums.permissions.PermType;
import com.nordetia.android.legacy.models.Group;

import java.util.EnumSet;

public interface ProfilePermissionChecker {
    boolean subsetEnabledForCpId(Group group, Long cpId, EnumSet<PermType> permTypes);

    boolean subsetEnabledForNwId(Group group, Integer nwId, EnumSet<PermType> permTypes);
}
