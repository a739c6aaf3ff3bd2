/*
 * Converts permission data between four shapes: API responses, database entities, domain DTOs and
 * legacy models. A response becomes an entity, stamped with a customerId the caller passes, or
 * goes straight to a DTO. An entity becomes a DTO, dropping customerId, and a DTO becomes a legacy
 * object. Feature permission flags keep their names at every step. Profile flags are renamed from
 * read, draft, publish, approve and reply to canRead and the like, then back to the short names
 * for the legacy Permission. PermissionsDTO.toLegacy joins the feature and profile halves into one
 * legacy result.
 */
package com.nordetia.android.legacy.data.repository.permission.extensions

import com.nordetia.android.legacy.data.repository.permission.api.model.FeaturePermissionsResponse
import com.nordetia.android.legacy.data.repository.permission.api.model.ProfilePermissionsResponse
import com.nordetia.android.legacy.data.repository.permission.db.model.FeaturePermissionsEntity
import com.nordetia.android.legacy.data.repository.permission.db.model.ProfilePermissionsEntity
import com.nordetia.android.legacy.data.repository.permission.domain.FeaturePermissionsDTO
import com.nordetia.android.legacy.data.repository.permission.domain.PermissionsDTO
import com.nordetia.android.legacy.data.repository.permission.domain.ProfilePermissionsDTO
import com.nordetia.android.legacy.models.FeaturePermissions
import com.nordetia.android.legacy.models.Permission
import com.nordetia.android.legacy.models.PermissionsResult

// API to DB mapping
fun FeaturePermissionsResponse.toEntity(customerId: Int) = FeaturePermissionsEntity(
    customerId = customerId,
    inboxDismiss = inboxDismiss,
    manageTasks = manageTasks,
    manageKeywordReport = manageKeywordReport,
    manageProfiles = manageProfiles,
    manageQueue = manageQueue,
    tagInInbox = tagInInbox,
    basicReporting = basicReporting,
    feeds = feeds,
    reviews = reviews,
    manageTags = manageTags,
    createTasks = createTasks
)

// API to Domain mapping
fun FeaturePermissionsResponse.toDTO() = FeaturePermissionsDTO(
    inboxDismiss = inboxDismiss,
    manageTasks = manageTasks,
    manageKeywordReport = manageKeywordReport,
    manageProfiles = manageProfiles,
    manageQueue = manageQueue,
    tagInInbox = tagInInbox,
    basicReporting = basicReporting,
    feeds = feeds,
    reviews = reviews,
    manageTags = manageTags,
    createTasks = createTasks
)

// API to DB mapping
fun ProfilePermissionsResponse.toEntity(customerId: Int) = ProfilePermissionsEntity(
    customerId = customerId,
    cpId = cpId,
    canRead = read,
    canDraft = draft,
    canPublish = publish,
    canApprove = approve,
    canReply = reply
)

// API to Domain mapping
fun ProfilePermissionsResponse.toDTO() = ProfilePermissionsDTO(
    cpId = cpId,
    canRead = read,
    canDraft = draft,
    canPublish = publish,
    canApprove = approve,
    canReply = reply
)

// DB to Domain mapping
fun FeaturePermissionsEntity.toDTO() = FeaturePermissionsDTO(
    inboxDismiss = inboxDismiss,
    manageTasks = manageTasks,
    manageKeywordReport = manageKeywordReport,
    manageProfiles = manageProfiles,
    manageQueue = manageQueue,
    tagInInbox = tagInInbox,
    basicReporting = basicReporting,
    feeds = feeds,
    reviews = reviews,
    manageTags = manageTags,
    createTasks = createTasks
)

// DB to Domain mapping
fun ProfilePermissionsEntity.toDTO() = ProfilePermissionsDTO(
    cpId = cpId,
    canRead = canRead,
    canDraft = canDraft,
    canPublish = canPublish,
    canApprove = canApprove,
    canReply = canReply
)

// Domain to Legacy mapping
fun FeaturePermissionsDTO.toLegacy() = FeaturePermissions(
    inboxDismiss = inboxDismiss,
    manageTasks = manageTasks,
    manageKeywordReport = manageKeywordReport,
    manageProfiles = manageProfiles,
    manageQueue = manageQueue,
    tagInInbox = tagInInbox,
    basicReporting = basicReporting,
    feeds = feeds,
    reviews = reviews,
    manageTags = manageTags,
    createTasks = createTasks
)

// Domain to Legacy mapping
fun ProfilePermissionsDTO.toLegacy() = Permission().apply {
    // Inside apply, plain this is the new Permission, so the label takes cpId from the DTO
    // receiver. toLong turns it into the Long that cp_id is given, so cpId 42 becomes 42L.
    cp_id = this@toLegacy.cpId.toLong()
    // The remaining flags map each canX field back to its short legacy name, undoing the renaming
    // done when the response or entity became a DTO.
    read = canRead
    draft = canDraft
    publish = canPublish
    approve = canApprove
    reply = canReply
}

// Domain to Legacy mapping
fun PermissionsDTO.toLegacy() = PermissionsResult().apply {
    // Feature flags go through FeaturePermissionsDTO.toLegacy, which copies the eleven flags by
    // name.
    permissions = featurePermissions.toLegacy()
    // Each profile entry is converted by ProfilePermissionsDTO.toLegacy in list order. An empty
    // profile list yields an empty profile_permissions list.
    profile_permissions = profilePermissions.map { it.toLegacy() }.toList()
}
