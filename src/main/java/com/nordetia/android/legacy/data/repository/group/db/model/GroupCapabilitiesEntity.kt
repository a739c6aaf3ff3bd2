/*
 * Stores which optional features a group has enabled as boolean flags, plus nullable asset
 * settings; GroupEntity carries one as its capabilities.
 */
package com.nordetia.android.legacy.data.repository.group.db.model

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
    val tagging: Boolean,
)
