/*
 * Room row holding one customer's feature-level permission switches, with one Boolean column per
 * feature. customer_id is the primary key, so each customer has at most one row.
 */
package com.nordetia.android.data.repository.permission.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Apart from customer_id, each column name is the camelCase property name.
 */
@Entity(tableName = "feature_permissions")
data class FeaturePermissionsEntity(
    @PrimaryKey @ColumnInfo(name = "customer_id") val customerId: Int,
    @ColumnInfo(name = "inboxDismiss") val inboxDismiss: Boolean,
    @ColumnInfo(name = "manageTasks") val manageTasks: Boolean,
    @ColumnInfo(name = "manageProfiles") val manageProfiles: Boolean,
    @ColumnInfo(name = "manageQueue") val manageQueue: Boolean,
    @ColumnInfo(name = "tagInInbox") val tagInInbox: Boolean,
    @ColumnInfo(name = "basicReporting") val basicReporting: Boolean,
    @ColumnInfo(name = "feeds") val feeds: Boolean,
    @ColumnInfo(name = "reviews") val reviews: Boolean,
    @ColumnInfo(name = "manageTags") val manageTags: Boolean
)
