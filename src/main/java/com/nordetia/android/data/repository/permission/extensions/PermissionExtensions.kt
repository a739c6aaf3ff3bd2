/*
 * Converts permission data between its layers: API responses become database entities, which need
 * a caller-supplied customer id, or domain DTOs, and DTOs become the legacy models. The feature
 * and profile paths run side by side, and PermissionsDTO.toLegacy joins them into one result.
 */
package com.nordetia.android.data.repository.permission.extensions

import com.nordetia.android.data.repository.permission.api.model.FeaturePermissionsResponse
import com.nordetia.android.data.repository.permission.api.model.ProfilePermissionsResponse
import com.nordetia.android.data.repository.permission.db.model.FeaturePermissionsEntity
import com.nordetia.android.data.repository.permission.db.model.ProfilePermissionsEntity
import com.nordetia.android.data.repository.permission.domain.FeaturePermissionsDTO
import com.nordetia.android.data.repository.permission.domain.PermissionsDTO
import com.nordetia.android.data.repository.permission.domain.ProfilePermissionsDTO
import com.nordetia.android.models.FeaturePermissions
import com.nordetia.android.models.Permission
import com.nordetia.android.models.PermissionsResult

/**
 * The response carries no customer id, so the caller passes it in to tie the stored row to a
 * customer.
 */
fun FeaturePermissionsResponse.toEntity(customerId: Int): FeaturePermissionsEntity = FeaturePermissionsEntity(
    customerId = customerId,
    inboxDismiss = inboxDismiss,
    manageTasks = manageTasks,
    manageProfiles = manageProfiles,
    manageQueue = manageQueue,
    tagInInbox = tagInInbox,
    basicReporting = basicReporting,
    feeds = feeds,
    reviews = reviews,
    manageTags = manageTags
)

fun FeaturePermissionsResponse.toDTO(): FeaturePermissionsDTO = FeaturePermissionsDTO(
    inboxDismiss = inboxDismiss,
    manageTasks = manageTasks,
    manageProfiles = manageProfiles,
    manageQueue = manageQueue,
    tagInInbox = tagInInbox,
    basicReporting = basicReporting,
    feeds = feeds,
    reviews = reviews,
    manageTags = manageTags
)

/**
 * Response fields read, draft, publish, approve and reply are renamed to can-prefixed entity
 * fields here and in toDTO below, so a new flag must be mapped in both.
 */
fun ProfilePermissionsResponse.toEntity(customerId: Int): ProfilePermissionsEntity = ProfilePermissionsEntity(
    customerId = customerId,
    cpId = cpId,
    canRead = read,
    canDraft = draft,
    canPublish = publish,
    canApprove = approve,
    canReply = reply
)

fun ProfilePermissionsResponse.toDTO(): ProfilePermissionsDTO = ProfilePermissionsDTO(
    cpId = cpId,
    canRead = read,
    canDraft = draft,
    canPublish = publish,
    canApprove = approve,
    canReply = reply
)

fun FeaturePermissionsEntity.toDTO(): FeaturePermissionsDTO = FeaturePermissionsDTO(
    inboxDismiss = inboxDismiss,
    manageTasks = manageTasks,
    manageProfiles = manageProfiles,
    manageQueue = manageQueue,
    tagInInbox = tagInInbox,
    basicReporting = basicReporting,
    feeds = feeds,
    reviews = reviews,
    manageTags = manageTags
)

fun ProfilePermissionsEntity.toDTO(): ProfilePermissionsDTO = ProfilePermissionsDTO(
    cpId = cpId,
    canRead = canRead,
    canDraft = canDraft,
    canPublish = canPublish,
    canApprove = canApprove,
    canReply = canReply
)

/**
 * Arguments are passed by position, so their order must match the constructor's parameter order or
 * flags land in the wrong fields.
 */
fun FeaturePermissionsDTO.toLegacy(): FeaturePermissions = FeaturePermissions(
    inboxDismiss,
    manageTasks,
    manageProfiles,
    manageQueue,
    tagInInbox,
    basicReporting,
    feeds,
    reviews,
    manageTags
)

/**
 * Built with the no-argument constructor and then filled in; cpId is widened to Long, so 42
 * becomes 42L.
 */
fun ProfilePermissionsDTO.toLegacy(): Permission = Permission().apply {
    cp_id = cpId.toLong()
    read = canRead
    draft = canDraft
    publish = canPublish
    approve = canApprove
    reply = canReply
}

/**
 * Profile permissions keep their list order, and an empty list gives an empty profile_permissions.
 */
fun PermissionsDTO.toLegacy(): PermissionsResult = PermissionsResult().apply {
    permissions = featurePermissions.toLegacy()
    profile_permissions = profilePermissions.map { it.toLegacy() }
}
