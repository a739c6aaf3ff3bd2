package com.nordetia.android.data.repository.group.domain

import com.nordetia.android.models.GroupAssets

/**
 * Lightweight and immutable representation of the capabilities of a group
 */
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
    val tagging: Boolean
)
