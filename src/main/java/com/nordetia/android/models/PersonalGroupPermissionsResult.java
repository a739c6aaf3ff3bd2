/*
 * Permission result that grants every per-profile check, plus the basic reporting, tasks and feeds
 * features, unconditionally; the other feature checks still read FeaturePermissions as in the
 * parent. Through the parent's logic, canPublishMessage is then true for any non-empty list and
 * isNetworkDraftOnly is always false.
 */
package com.nordetia.android.models;

import com.nordetia.android.enums.permissions.PermType;
import com.nordetia.android.socialnetworks.Social;

import java.util.EnumSet;

public class PersonalGroupPermissionsResult extends PermissionsResult {
    private static final long serialVersionUID = -251402522166173399L;

    @Override
    public boolean subsetEnabledForCpId(Group currentGroup, Long cpId, EnumSet<PermType> permReq) {
        return true;
    }

    @Override
    public boolean subsetEnabledForNwId(Group currentGroup, Integer nwId, EnumSet<PermType> permReq) {
        return true;
    }

    @Override
    public boolean isBasicReportingAllowed() {
        return true;
    }

    @Override
    public boolean hasSocialWithPerms(Group currentGroup, EnumSet<PermType> permReq, Social social) {
        return true;
    }

    @Override
    public boolean isManageTasksAllowed() {
        return true;
    }

    @Override
    public boolean isFeedsAllowed() {
        return true;
    }

}
