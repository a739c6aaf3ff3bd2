/*
 * Answers feature access questions for one group by combining the group's own data (its networks,
 * whether it is personal, its capability feature flags) with the user's PermissionsResult.
 * Instances are built either directly or through the Builder, and both references are final; each
 * check reads them afresh on every call. Per-profile checks pass cp ids or network ids to the
 * permissions object together with a PermSet. The list overloads differ in whether every id or any
 * one id must pass.
 */
package com.nordetia.android.core.permissions.sprout;

import com.nordetia.android.legacy.enums.permissions.PermSet;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.GroupKeywords;
import com.nordetia.android.legacy.models.PermissionsResult;
import com.nordetia.android.legacy.publishing.sent.filter.repository.SentConfigRepository;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public class PermissionHelper implements Serializable {
    private final Group group;
    private final PermissionsResult permissions;

    public PermissionHelper(Group group, PermissionsResult permissions) {
        this.group = group;
        this.permissions = permissions;
    }

    private PermissionHelper(Builder builder) {
        group = builder.group;
        permissions = builder.permissions;
    }

    public Group getGroup() {
        return group;
    }

    public PermissionsResult getPermissions() {
        return permissions;
    }

    public boolean hasTasksAccess() {
        // This access level does not allow for tasks
        return !group.containsLinkedInCompanyOnly();
    }

    public boolean hasFeedsAccess() {
        // RSS access counts on its own, so a group with no X or LinkedIn networks and no Instagram
        // hashtag keywords still gets feeds through a reader account when feeds are allowed.
        return hasFeedsNetworkAccess() || hasRssAccess();
    }

    public boolean hasFeedsNetworkAccess() {
        if(group.getXNetworks().isEmpty() &&
                group.getLinkedInNetworks().isEmpty() &&
                !group.hasBrandKeywordType(GroupKeywords.KeywordType.INSTAGRAM_FEEDS_HASHTAG)) {
            return false;  //no x, linked in, or instagram hashtags does not need general feeds permission
        }
        return permissions.isFeedsAllowed();
    }

    public boolean hasReportsAccess() {
        return permissions.permissions.getBasicReporting();
    }

    public boolean hasRssAccess() {
        // Both conditions are needed: a reader account without the feeds permission gives no RSS
        // access.
        return group.groupReaderAccount != null && permissions.isFeedsAllowed();
    }

    public boolean hasQueuedAccess() {
        // Personal groups are refused before the queue permission is read.
        return !group.is_personal && permissions.isManageQueueAllowed();
    }

    public boolean hasDraftAccess() {
        // Depends only on the group type, not on any permission; notifications and settings use
        // the same rule.
        return !group.is_personal;
    }

    public boolean hasSentMessagesAccess() {
        // The allowed set is a static field of SentConfigRepository, shared by all instances; the
        // group's containsOnly check compares its networks against it.
        Set<SocialEnum> validNetworkTypes = SentConfigRepository.validNetworkTypes;
        return group.containsOnly(validNetworkTypes);
    }

    public boolean hasMessageApprovalAccess() {
        return group.capabilities != null &&
               group.capabilities.features != null &&
               group.capabilities.features.message_approval;
    }

    public boolean hasManageProfilesAndQueuePermissions() {
        return permissions.isManageProfilesAllowed() && permissions.isManageQueueAllowed();
    }

    public boolean hasGlobalPausePermission() {
        // Global pause needs both queue management and keyword-report management; either one alone
        // returns false.
        return permissions.isManageQueueAllowed() && permissions.isManageKeywordReportAllowed();
    }

    public boolean hasNotificationsAccess() {
        return !group.is_personal;
    }

    public boolean hasReplyApprovalAccess() {
        // Like the other feature checks this one returns false if capabilities or features
        // is null.
        return group.capabilities != null &&
               group.capabilities.features != null &&
               group.capabilities.features.reply_approval;
    }

    public boolean hasComposeAccess() {
        // The group filters its networks by these permissions; any network left grants compose
        // access.
        return !group.getNetworksForCompose(permissions).isEmpty();
    }

    public boolean hasSettingsAccess() { return !group.is_personal; }

    public boolean hasPublishAccess(List<Integer> cpIds) {
        // Starts false, so an empty list yields false. For [1, 2] where 1 allows PUBLISH and 2
        // does not, the loop ends at 2 and returns false, so every id must pass.
        boolean hasPublishAccess = false;
        for (Integer cpId : cpIds) {
            hasPublishAccess = permissions.subsetEnabledForCpId(group, cpId.longValue(), PermSet.PUBLISH);
            if (!hasPublishAccess) {
                break;
            }
        }

        return hasPublishAccess;
    }

    public boolean hasReplyAccess( Integer networkId) {
        return permissions.subsetEnabledForNwId(group, networkId, PermSet.CAN_REPLY_OR_PUBLISH);
    }

    public boolean hasDraftOrPublishAccess() {

        // Collects each network's cp id, widened to long, and checks DRAFT_OR_PUBLISH against the
        // whole list in one call.
        List<Long> cpIds = CollectionsKt.map(group.networks, n -> (long) n.getCpId());
        return permissions.subsetEnabledForCpIds(group, cpIds, PermSet.DRAFT_OR_PUBLISH);
    }

    public boolean canDraft() {
        // Builds the same id list as hasDraftOrPublishAccess(), but checks only the DRAFT set.
        List<Long> cpIds = CollectionsKt.map(group.networks, n -> (long) n.getCpId());
        return permissions.subsetEnabledForCpIds(group, cpIds, PermSet.DRAFT);
    }

    //even just one has access, give it
    public boolean anyDraftOrPublishAccess(List<Integer> cpIds) {
        // The loop stops at the first allowed id, so [1, 2] with only 2 allowed returns true; an
        // empty list returns false.
        boolean hasAccess = false;
        for (Integer cpId : cpIds) {
            hasAccess = permissions.subsetEnabledForCpId(group, cpId.longValue(), PermSet.DRAFT_OR_PUBLISH);
            if (hasAccess) {
                break;
            }
        }

        return hasAccess;
    }

    public boolean hasDraftOrPublishAccess(List<Integer> cpIds) {
        // Every id must pass: the first refusal ends the loop with false, and an empty list also
        // returns false because the loop never runs.
        boolean hasAccess = false;
        for (Integer cpId : cpIds) {
            hasAccess = permissions.subsetEnabledForCpId(group, cpId.longValue(), PermSet.DRAFT_OR_PUBLISH);
            if (!hasAccess) {
                break;
            }
        }

        return hasAccess;
    }

    public boolean hasDraftOrPublishAccess(Integer cpId) {
        return permissions.subsetEnabledForCpId(group, cpId.longValue(), PermSet.DRAFT_OR_PUBLISH);
    }

    public boolean anyNeedsApproval(List<Integer> cpIds) {
        for (Integer cpId : cpIds) {
            // An id needs approval when it may be drafted but not published. With DRAFT on and
            // PUBLISH off this returns true at once; with DRAFT off, PUBLISH is not checked and
            // the id is skipped.
            boolean hasApprove = permissions.subsetEnabledForCpId(group, cpId.longValue(), PermSet.DRAFT)
                && !permissions.subsetEnabledForCpId(group, cpId.longValue(), PermSet.PUBLISH);
           if(hasApprove) {
               return true;
           }
        }
        return false;
    }

    public boolean canDismiss() {
        return permissions.canDismiss();
    }

    public boolean canTagInbox() {
        return permissions.canTagInbox();
    }

    public boolean hasAssetLibraryAccess() {
        // Goes one level deeper than the other feature checks: assets must also be non-null before
        // its library flag is read.
        return getGroup().capabilities != null &&
                getGroup().capabilities.features != null &&
                getGroup().capabilities.features.assets != null &&
                getGroup().capabilities.features.assets.getHasAssetLibAccess();
    }

    public boolean hasReviewsAccess(){
        return permissions.isReviewsAllowed();
    }

    public boolean hasSavedRepliesPermissions() {
        // hasAssetLibraryAccess runs first, so capabilities and features are known to be non-null
        // before saved_reply_inbox is read.
        return hasAssetLibraryAccess() && getGroup().capabilities.features.saved_reply_inbox;
    }

    public boolean hasSpikeAlertsPermissions() {
        return getGroup().capabilities != null &&
                getGroup().capabilities.features != null &&
                getGroup().capabilities.features.inbox_spike;
    }

    public boolean hasInboxRulesPermissions() {
        return getGroup().capabilities != null &&
                getGroup().capabilities.features != null &&
                getGroup().capabilities.features.automated_rules;
    }

    public boolean canConnectProfiles() {
        return permissions.isProfileConnectionAllowed();
    }

    public boolean hasCrossGroupCollaborationPermission() {
        return getGroup().capabilities != null &&
                getGroup().capabilities.features != null &&
                getGroup().capabilities.features.cross_group_collaboration;
    }

    public static final class Builder {
        private final Group group;
        private final PermissionsResult permissions;

        /**
         * Takes the same two values as the public constructor; build passes the builder to the
         * private constructor, which copies them over.
         */
        public Builder(Group group, PermissionsResult permissions) {
            this.group = group;
            this.permissions = permissions;
        }

        public PermissionHelper build() {
            return new PermissionHelper(this);
        }
    }
}
