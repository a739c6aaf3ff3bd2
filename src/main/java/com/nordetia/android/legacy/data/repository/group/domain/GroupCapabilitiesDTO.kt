/*
 * Carries a group's capabilities on the domain side. It has the same flags as
 * GroupCapabilitiesEntity, but assets use the legacy GroupAssets model.
 */
package com.nordetia.android.legacy.data.repository.group.domain

import com.nordetia.android.legacy.models.GroupAssets

data class GroupCapabilitiesDTO(
    val assets: GroupAssets?,
    val automatedRules: Boolean,
    val crossGroupCollaboration: Boolean,
    val idealSendTimes: Boolean,
    val inboxSpike: Boolean,
    val messageApproval: Boolean,
    val publishingGlobalPause: Boolean,
    val publishingViewGroupAgnostic: Boolean,
    val inboxSavedReply: Boolean,
    val urlTagging: Boolean,
    val tagging: Boolean,
)
