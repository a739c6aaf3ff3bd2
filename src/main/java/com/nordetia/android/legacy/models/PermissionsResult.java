/*
 * Holds the permission response: account-wide feature flags in permissions and per-profile records
 * in profile_permissions. Feature checks read FeaturePermissions and return false when it is null.
 * Profile checks go through a PermWrapper built from profile_permissions for the given group, and
 * that wrapper is rebuilt whenever the group passed differs, by Objects.equals, from the one it
 * was built for. The group reference is transient, so after deserialization the next call with a
 * non-null group rebuilds the wrapper. The composite methods here call the overridable profile
 * checks, so subclasses change their results too.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.core.permissions.sprout.ProfilePermissionChecker;
import com.nordetia.android.legacy.enums.permissions.PermSet;
import com.nordetia.android.legacy.enums.permissions.PermType;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import kotlin.collections.CollectionsKt;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PermissionsResult implements Serializable, ProfilePermissionChecker {

    public List<Permission> profile_permissions;
    public FeaturePermissions permissions;
    private static final long serialVersionUID = -60883188979197774L;
    /**
     * Built lazily for the group passed in and reused until a call passes a different group.
     */
    private PermWrapper permWrapper;

    private transient Group permWrapperGroup;

    /**
     * Starts with an empty list and empty feature flags, so a result not filled from JSON has no
     * null collections.
     */
    public PermissionsResult() {
        profile_permissions = new ArrayList<>();
        permissions = new FeaturePermissions();
    }

    public boolean isFeedsAllowed() {
        return permissions != null && permissions.getFeeds();
    }

    public boolean isReviewsAllowed() {
        return permissions != null && permissions.getReviews();
    }

    public boolean isBasicReportingAllowed() {
        return permissions != null && permissions.getBasicReporting();
    }

    public boolean isManageTasksAllowed() {
        return permissions != null && permissions.getManageTasks();
    }

    public boolean isManageProfilesAllowed() {
        return permissions != null && permissions.getManageProfiles();
    }

    public boolean isManageQueueAllowed() {
        return permissions != null && permissions.getManageQueue();
    }

    public boolean isManageKeywordReportAllowed() {
        return permissions != null && permissions.getManageKeywordReport();
    }

    /**
     * Reads the same manage-profiles flag as isManageProfilesAllowed.
     */
    public boolean isProfileConnectionAllowed() {
        return permissions != null && permissions.getManageProfiles();
    }

    /**
     * profile_permissions is read only when the wrapper is built, so later changes to the list are
     * not seen until a different group is passed.
     */
    private PermWrapper getPermWrapper(Group group) {
        if (permWrapper == null || !Objects.equals(permWrapperGroup, group)) {
            permWrapper = new PermWrapper(group, profile_permissions);
            permWrapperGroup = group;
        }
        return permWrapper;
    }

    public boolean canDismiss() {
        return permissions != null && permissions.getInboxDismiss();
    }

    @Override
    public boolean subsetEnabledForCpId(Group group, Long cpId, EnumSet<PermType> desiredPerms) {
        return getPermWrapper(group).subsetEnabledForCpId(cpId, desiredPerms);
    }

    public boolean subsetEnabledForCpIds(Group group, List<Long> cpIds, EnumSet<PermType> desiredPerms) {
        PermWrapper permWrapper = getPermWrapper(group);
        // True if any cp id passes; an empty list gives false.
        return CollectionsKt.any(cpIds, l -> permWrapper.subsetEnabledForCpId(l, desiredPerms));
    }

    @Override
    public boolean subsetEnabledForNwId(Group group, @Nullable Integer nwId, EnumSet<PermType> desiredPerms) {
        return getPermWrapper(group).subsetEnabledForNwId(nwId, desiredPerms);
    }

    public boolean hasSocialWithPerms(Group currentGroup, EnumSet<PermType> desiredPerm, SocialEnum social) {
        return getPermWrapper(currentGroup).hasNetworkWithPerms(currentGroup, desiredPerm, social);
    }

    /**
     * Calls the overridable subsetEnabledForNwId, so a network with no permission record counts as
     * publishable here.
     */
    public boolean canPublishMessage(List<Network> networks, Group currentGroup) {
        if (networks == null || networks.isEmpty()) return false;

        for (Network network : networks) {
            if (subsetEnabledForNwId(currentGroup, network.id, PermSet.PUBLISH)) {
                return true;
            }
        }
        return false;
    }

    public boolean canTagInbox() {
        return permissions != null && permissions.getTagInInbox();
    }

    public boolean canManageTags() {
        return permissions != null && permissions.getManageTags();
    }

    public boolean canCreateTasks() {
        return permissions != null && permissions.getCreateTasks();
    }

    /**
     * A network counts as draft-only when the DRAFT check passes and the PUBLISH check fails; an
     * unknown network passes both checks by default and so is not draft-only.
     */
    public boolean isNetworkDraftOnly(Integer networkId, Group group) {
        return (subsetEnabledForNwId(group, networkId, PermSet.DRAFT) && !subsetEnabledForNwId(group, networkId, PermSet.PUBLISH));
    }

}
