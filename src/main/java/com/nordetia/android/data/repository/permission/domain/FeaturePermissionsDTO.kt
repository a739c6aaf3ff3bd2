/*
 * One flag per feature, each defaulting to false, so any flag left unset denies that feature.
 */
package com.nordetia.android.data.repository.permission.domain

data class FeaturePermissionsDTO(
    val inboxDismiss: Boolean = false,
    val manageTasks: Boolean = false,
    val manageProfiles: Boolean = false,
    val manageQueue: Boolean = false,
    val tagInInbox: Boolean = false,
    val basicReporting: Boolean = false,
    val feeds: Boolean = false,
    val reviews: Boolean = false,
    val manageTags: Boolean = false)
