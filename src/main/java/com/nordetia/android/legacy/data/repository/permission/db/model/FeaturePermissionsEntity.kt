/*
 * Holds one Room row of feature flags per customer: customerId is the only primary key, so
 * inserting a row for an existing customer replaces every flag at once.
 */
package com.nordetia.android.legacy.data.repository.permission.db.model

import androidx.room.Entity

@Entity(tableName = "feature_permissions", primaryKeys = ["customerId"])
data class FeaturePermissionsEntity(
    val customerId: Int,
    val inboxDismiss: Boolean,
    val manageTasks: Boolean,
    val manageKeywordReport: Boolean,
    val manageProfiles: Boolean,
    val manageQueue: Boolean,
    val tagInInbox: Boolean,
    val basicReporting: Boolean,
    val feeds: Boolean,
    val reviews: Boolean,
    val manageTags: Boolean,
    val createTasks: Boolean
)
