/*
 * Grants everything for a personal group: feeds, basic reporting, tasks and every profile-level
 * check return true, while the other feature flags still come from the parent's permissions.
 * Because the parent's canPublishMessage and isNetworkDraftOnly call the overridden checks, any
 * non-empty network list can publish and no network is draft-only.
 */
package com.nordetia.android.legacy.models;

import com.nordetia.android.legacy.enums.permissions.PermType;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

import java.util.EnumSet;

public class PersonalGroupPermissionsResult extends PermissionsResult {
    private static final long serialVersionUID = -251402522166173399L;

    @Override
    public boolean isFeedsAllowed() {
        return true;
    }

    @Override
    public boolean isBasicReportingAllowed() {
        return true;
    }

    @Override
    public boolean isManageTasksAllowed() {
        return true;
    }

    @Override
    public boolean subsetEnabledForCpId(Group group, Long cpId, EnumSet<PermType> desiredPerms) {
        return true;
    }

    @Override
    public boolean subsetEnabledForNwId(Group group, Integer nwId, EnumSet<PermType> desiredPerms) {
        return true;
    }

    @Override
    public boolean hasSocialWithPerms(Group currentGroup, EnumSet<PermType> desiredPerm, SocialEnum social) {
        return true;
    }
}
