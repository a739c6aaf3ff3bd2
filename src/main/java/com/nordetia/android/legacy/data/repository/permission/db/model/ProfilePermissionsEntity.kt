/*
 * Room row of access flags for one customer on one profile, keyed by customerId and cpId together;
 * any flag left out defaults to false.
 */
package com.nordetia.android.legacy.data.repository.permission.db.model

import androidx.room.Entity

@Entity(tableName = "profile_permissions", primaryKeys = ["customerId", "cpId"])
data class ProfilePermissionsEntity(
    val customerId: Int,
    val cpId: Int,
    val canRead: Boolean = false,
    val canDraft: Boolean = false,
    val canPublish: Boolean = false,
    val canApprove: Boolean = false,
    val canReply: Boolean = false
)
