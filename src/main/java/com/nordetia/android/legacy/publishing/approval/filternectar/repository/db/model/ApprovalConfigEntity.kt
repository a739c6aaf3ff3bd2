/*
 * Room entity holding one approval filter configuration per customer and group pair. The activity
 * list and the id sets are stored as JSON text through the type converters. Every filter field
 * defaults to false or empty, so a row built from the two ids alone has both flags off and no
 * collections set.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalMessageActivity
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType

/**
 * A second entity with the same customer_id and group_id conflicts on this composite key, and the
 * DAO's REPLACE strategy resolves that by overwriting the row.
 */
@Entity(tableName = "ApprovalConfig",
        primaryKeys = ["customer_id", "group_id"])
data class ApprovalConfigEntity(
    @ColumnInfo(name = "customer_id")
    val customerId: Int,
    @ColumnInfo(name = "group_id")
    val groupId: Int,
    @ColumnInfo(name = "all_group_messages_enabled")
    val allGroupMessagesEnabled: Boolean = false,
    @ColumnInfo(name = "rejected_messages_enabled")
    val rejectedMessagesEnabled: Boolean = false,
    @ColumnInfo(name = "enabled_message_activities")
    val enabledMessageActivities: List<ApprovalMessageActivity> = listOf(),
    @ColumnInfo(name = "enabled_message_types")
    val enabledMessageTypes: List<PublishingMessageType> = listOf(),
    @ColumnInfo(name = "enabled_workflow_ids")
    val enabledWorkflowIds: Set<Int> = setOf(),
    @ColumnInfo(name = "enabled_author_ids")
    val enabledAuthorIds: Set<Int> = setOf()
)
