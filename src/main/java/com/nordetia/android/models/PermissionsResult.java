/*
 * Holds a user's feature flags and per-profile permissions as parsed by Jackson, and answers
 * permission questions for the current group. Feature checks read FeaturePermissions and return
 * false when it is null. Per-profile checks go through a cached PermWrapper that is rebuilt
 * whenever the group argument differs from the one it was built for.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.enums.permissions.PermSet;
import com.nordetia.android.enums.permissions.PermType;
import com.nordetia.android.permissions.sprout.ProfilePermissionChecker;
import com.nordetia.android.socialnetworks.Social;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PermissionsResult implements Serializable, ProfilePermissionChecker {
    private static final long serialVersionUID = -60883188979197774L;

    public List<Permission> profile_permissions;

    public FeaturePermissions permissions;

    private PermWrapper permWrapper;

    /**
     * Transient, so after Java deserialization it is null and the next call with a non-null group
     * rebuilds the wrapper.
     */
    private transient Group permWrapperGroup;

    public PermissionsResult() {
        // These defaults keep both fields non-null when the JSON omits them.
        profile_permissions = new ArrayList<>();
        permissions = new FeaturePermissions();
    }

    // Feature checks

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

    /**
     * Reads the same flag as isManageProfilesAllowed.
     */
    public boolean isProfileConnectionAllowed() {
        return permissions != null && permissions.getManageProfiles();
    }

    // Inbox specific checks
    private PermWrapper getPermWrapper(Group currentGroup) {
        // The wrapper is reused while the group compares equal by Objects.equals, so edits to
        // profile_permissions made after it was built are not seen until the group changes.
        if (permWrapper == null || !Objects.equals(permWrapperGroup, currentGroup)) {
            permWrapper = new PermWrapper(currentGroup, profile_permissions);
            permWrapperGroup = currentGroup;
        }
        return permWrapper;
    }

    public boolean canDismiss() {
        return permissions != null && permissions.getInboxDismiss();
    }

    @Override
    public boolean subsetEnabledForCpId(Group currentGroup, Long cpId, EnumSet<PermType> permReq) {
        return getPermWrapper(currentGroup).subsetEnabledForCpId(cpId, permReq);
    }

    public boolean subsetEnabledForCpIds(Group currentGroup, List<Long> cpIds, EnumSet<PermType> permReq) {
        PermWrapper permWrapper = getPermWrapper(currentGroup);
        // True if any cp id passes; an empty list gives false.
        return CollectionsKt.any(cpIds, id -> permWrapper.subsetEnabledForCpId(id, permReq));
    }

    @Override
    public boolean subsetEnabledForNwId(Group currentGroup, Integer nwId, EnumSet<PermType> permReq) {
        return getPermWrapper(currentGroup).subsetEnabledForNwId(nwId, permReq);
    }

    @Override
    public boolean hasSocialWithPerms(Group currentGroup, EnumSet<PermType> permReq, Social social) {
        return getPermWrapper(currentGroup).hasNetworkWithPerms(currentGroup, permReq, social);
    }

    /**
     * Goes through subsetEnabledForNwId, so a subclass override of that check applies here too;
     * true as soon as one network may publish.
     */
    public boolean canPublishMessage(List<Network> networks, Group group) {
        if (networks == null || networks.isEmpty()) {
            return false;
        }
        for (Network n : networks) {
            if (subsetEnabledForNwId(group, n.id, PermSet.PUBLISH)) {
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

    /**
     * True only when DRAFT passes and PUBLISH does not. A network with no permission entry passes
     * both through the default, so it is not draft-only.
     */
    public boolean isNetworkDraftOnly(Integer nwId, Group group) {
        return subsetEnabledForNwId(group, nwId, PermSet.DRAFT) && !subsetEnabledForNwId(group, nwId, PermSet.PUBLISH);
    }
}
