/*
 * Holds feature-level permission flags, each defaulting to false so an omitted flag reads false;
 * only createTasks is var and can change after construction.
 */
package com.nordetia.android.legacy.data.repository.permission.domain

data class FeaturePermissionsDTO(
        val inboxDismiss: Boolean = false,
        val manageTasks: Boolean = false,
        val manageKeywordReport: Boolean = false,
        val manageProfiles: Boolean = false,
        val manageQueue: Boolean = false,
        val tagInInbox: Boolean = false,
        val basicReporting: Boolean = false,
        val feeds: Boolean = false,
        val reviews: Boolean = false,
        val manageTags: Boolean = false,
        var createTasks: Boolean = false
)
