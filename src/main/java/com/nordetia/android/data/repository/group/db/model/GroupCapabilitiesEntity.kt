package com.nordetia.android.data.repository.group.db.model

/**
 * Database entity for group capabilities
 */
class GroupCapabilitiesEntity(
    val assets: GroupAssetsEntity?,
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
