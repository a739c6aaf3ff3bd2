/*
 * Answers feature and permission questions for one group by combining the group's own data, such
 * as the personal flag, its networks and capability features, with a PermissionsResult. It is
 * built through either the public constructor or the Builder, and it stores its three inputs
 * without validating them. Most checks read one flag or call one subsetEnabled method. The list
 * checks loop over profile ids with early exits and differ in whether every id must pass or just
 * one. The methods dereference group or permissions without null checks, so both must be non-null.
 */
package com.nordetia.android.permissions.sprout;

import com.nordetia.android.enums.permissions.PermSet;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.GroupKeywords;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.PermissionsResult;
import com.nordetia.android.models.QueueSettings;
import com.nordetia.android.publishing.sent.filter.repository.SentConfigRepository;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;

/**
 * For use to determine access for Group permissions
 */
public class PermissionHelper implements Serializable {

    private final PermissionsResult permissions;
    private final Group group;
    /**
     * Null when the Builder's queueSettings setter is never called, and getQueueSettings then
     * returns null.
     */
    private QueueSettings queueSettings;

    public PermissionHelper(Group group, PermissionsResult permissions, QueueSettings queueSettings) {
        this.group = group;
        this.permissions = permissions;
        this.queueSettings = queueSettings;
    }

    private PermissionHelper(Builder builder) {
        group = builder.group;
        permissions = builder.permissions;
        queueSettings = builder.queueSettings;
    }

    public Group getGroup() {
        return group;
    }

    public PermissionsResult getPermissions() {
        return permissions;
    }

    public QueueSettings getQueueSettings() {
        return queueSettings;
    }

    public boolean hasTasksAccess() {
        return !group.containsLinkedInCompanyOnly();
    }

    public boolean hasFeedsAccess() {
        return hasFeedsNetworkAccess() || hasRssAccess();
    }

    public boolean hasFeedsNetworkAccess() {
        // Feeds need a source first. With no Twitter or LinkedIn networks and no Instagram hashtag
        // brand keyword, the method returns false without consulting permissions. Otherwise the
        // feeds permission decides.
        if (group.getTwitterNetworks().isEmpty() && group.getLinkedInNetworks().isEmpty() && !group.hasBrandKeywordType(GroupKeywords.KeywordType.INSTAGRAM_FEEDS_HASHTAG)) {
            return false;
        }
        return permissions.isFeedsAllowed();
    }

    public boolean hasReportsAccess() {
        return permissions.permissions.getBasicReporting();
    }

    public boolean hasRssAccess() {
        // RSS counts as a feed source only when the group has a reader account, and it still needs
        // the same feeds permission as network feeds.
        return group.groupReaderAccount != null && permissions.isFeedsAllowed();
    }

    /**
     * Queue access needs a non-personal group as well as the manage-queue permission. Drafts,
     * notifications and settings check only the personal flag.
     */
    public boolean hasQueuedAccess() {
        return !group.is_personal && permissions.isManageQueueAllowed();
    }

    public boolean hasDraftAccess() {
        return !group.is_personal;
    }

    public boolean hasSentMessagesAccess() {
        return group.containesOnly(SentConfigRepository.validNetworkTypes);
    }

    public boolean hasMessageApprovalAccess() {
        return group.capabilities != null && group.capabilities.features != null && group.capabilities.features.message_approval;
    }

    public boolean hasManageProfilesAndQueuePermissions() {
        return permissions.isManageProfilesAllowed() && permissions.isManageQueueAllowed();
    }

    public boolean hasNotificationsAccess() {
        return !group.is_personal;
    }

    public boolean hasReplyApprovalAccess() {
        // Like the other feature checks, this one guards against null capabilities or
        // features.
        return group.capabilities != null && group.capabilities.features != null && group.capabilities.features.reply_approval;
    }

    public boolean hasComposeAccess() {
        // Compose is available when the group yields at least one compose network under these
        // permissions.
        return !group.getNetworksForCompose(permissions).isEmpty();
    }

    public boolean hasSettingsAccess() {
        return !group.is_personal;
    }

    /**
     * checks whether publishing is enabled for every one of the passed profile ids
     *
     * @param profileIds
     *            profile ids to check
     * @return false if any profile lacks publish access or the list is empty
     */
    public boolean hasPublishAccess(List<Integer> profileIds) {
        // Each id overwrites the flag, and the loop stops at the first failing id, so the last
        // value written is the answer. With ids [1, 2] where only 1 can publish, the flag goes
        // true, then false, and false is returned.
        boolean hasPublishAccess = false;
        for (Integer profileId : profileIds) {
            hasPublishAccess = permissions.subsetEnabledForCpId(group, profileId.longValue(), PermSet.PUBLISH);
            if (!hasPublishAccess) {
                break;
            }
        }
        return hasPublishAccess;
    }

    public boolean hasReplyAccess(Integer networkId) {
        return permissions.subsetEnabledForNwId(group, networkId, PermSet.CAN_REPLY_OR_PUBLISH);
    }

    public boolean hasDraftOrPublishAccess() {
        // Collects the cp id of every group network, cast to long, into a list. blockingGet
        // returns at once because fromIterable emits on the calling thread. The whole list is then
        // checked in one call.
        List<Long> cpIds = Observable.fromIterable(group.networks)
                .map(Network::getCpId)
                .flatMap((cpId) -> Observable.just((long) cpId))
                .toList()
                .blockingGet();
        return permissions.subsetEnabledForCpIds(group, cpIds, PermSet.DRAFT_OR_PUBLISH);
    }

    public boolean canDraft() {
        // Collects cp ids the same way as hasDraftOrPublishAccess, but asks for draft permission
        // only.
        List<Long> cpIds = Observable.fromIterable(group.networks)
                .map(Network::getCpId)
                .flatMap((cpId) -> Observable.just((long) cpId))
                .toList()
                .blockingGet();
        return permissions.subsetEnabledForCpIds(group, cpIds, PermSet.DRAFT);
    }

    public boolean anyDraftOrPublishAccess(List<Integer> cpIds) {
        // Works the opposite way from the all-ids check below: the loop stops at the first id with
        // draft or publish access, so one match is enough, and an empty list gives false.
        boolean hasAccess = false;
        for (int cpId : cpIds) {
            hasAccess = permissions.subsetEnabledForCpId(group, (long) cpId, PermSet.DRAFT_OR_PUBLISH);
            if (hasAccess) {
                break;
            }
        }
        return hasAccess;
    }

    /**
     * check whether user has draft or publish perms for list of profile ids
     */
    public boolean hasDraftOrPublishAccess(List<Integer> cpIds) {
        // Requires every id to pass. The loop exits at the first id lacking access, and an empty
        // list leaves the initial false.
        boolean hasDraftOrPublishAccess = false;
        for (int cpId : cpIds) {
            hasDraftOrPublishAccess = permissions.subsetEnabledForCpId(group, (long) cpId, PermSet.DRAFT_OR_PUBLISH);
            if (!hasDraftOrPublishAccess) {
                break;
            }
        }
        return hasDraftOrPublishAccess;
    }

    public boolean hasDraftOrPublishAccess(Integer profileId) {
        return permissions.subsetEnabledForCpId(group, profileId.longValue(), PermSet.DRAFT_OR_PUBLISH);
    }

    /**
     *
     * @return true if any of the networks associated with the cpIds need approval (eg user can draft for, but not publish to)
     */
    public boolean anyNeedsApproval(List<Integer> cpIds) {
        boolean needsApproval = false;
        for (Integer cpId : cpIds) {
            boolean draftok = permissions.subsetEnabledForCpId(group, cpId.longValue(), PermSet.DRAFT);
            // Publish is queried only when draft is allowed, so needsApproval is true exactly when
            // an id allows draft but not publish. For example, cp 5 with draft allowed and publish
            // denied gives true and stops the loop.
            boolean pulok = draftok && permissions.subsetEnabledForCpId(group, cpId.longValue(), PermSet.PUBLISH);
            needsApproval = draftok && !pulok;
            if (needsApproval) {
                break;
            }
        }
        return needsApproval;
    }

    public boolean canDismiss() {
        return permissions.canDismiss();
    }

    public boolean hasAssetLibraryAccess() {
        return getGroup().capabilities != null
                && getGroup().capabilities.features != null
                && getGroup().capabilities.features.assets != null
                && getGroup().capabilities.features.assets.getHasAssetLibAccess();
    }

    public boolean hasReviewsAccess() {
        return permissions.isReviewsAllowed();
    }

    public boolean hasSavedRepliesPermissions() {
        // capabilities.features is dereferenced here without its own null check. The && relies on
        // hasAssetLibraryAccess returning true only when both are non-null.
        return hasAssetLibraryAccess() && getGroup().capabilities.features.saved_reply_inbox;
    }

    public boolean hasSpikeAlertsPermissions() {
        return getGroup().capabilities != null && getGroup().capabilities.features != null && getGroup().capabilities.features.inbox_spike;
    }

    public boolean hasInboxRulesPermissions() {
        return getGroup().capabilities != null && getGroup().capabilities.features != null && getGroup().capabilities.features.automated_rules;
    }

    public boolean canConnectProfiles() {
        return permissions.isProfileConnectionAllowed();
    }

    public boolean hasCrossGroupCollaborationPermission() {
        return getGroup().capabilities != null && getGroup().capabilities.features != null && getGroup().capabilities.features.cross_group_collaboration;
    }

    public static final class Builder {
        private final Group group;
        private final PermissionsResult permissions;
        private QueueSettings queueSettings;
        private AuthorizedUser authorizedUser;

        public Builder(Group group, PermissionsResult permissions) {

            this.group = group;
            this.permissions = permissions;
        }

        @Deprecated
        public Builder authorizedUser(AuthorizedUser val) {
            authorizedUser = val;
            return this;
        }

        public Builder queueSettings(QueueSettings val) {
            queueSettings = val;
            return this;
        }

        public PermissionHelper build() {
            return new PermissionHelper(this);
        }
    }

}
