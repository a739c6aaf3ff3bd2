/*
 * Room row of per-cp_id permission flags for one customer.
 */
package com.nordetia.android.data.repository.permission.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows one row per customer and cp_id pair. A row built from the two ids alone
 * has every flag false.
 */
@Entity(tableName = "profile_permissions", primaryKeys = ["customer_id", "cp_id"])
data class ProfilePermissionsEntity(
    @ColumnInfo(name = "customer_id") val customerId: Int,
    @ColumnInfo(name = "cp_id") val cpId: Int,
    @ColumnInfo(name = "can_read") val canRead: Boolean = false,
    @ColumnInfo(name = "can_draft") val canDraft: Boolean = false,
    @ColumnInfo(name = "can_publish") val canPublish: Boolean = false,
    @ColumnInfo(name = "can_approve") val canApprove: Boolean = false,
    @ColumnInfo(name = "can_reply") val canReply: Boolean = false
)
