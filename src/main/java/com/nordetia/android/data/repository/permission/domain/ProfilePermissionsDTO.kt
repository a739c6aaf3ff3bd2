/*
 * Action flags for one cpId, with no defaults, so callers must set every field.
 */
package com.nordetia.android.data.repository.permission.domain

data class ProfilePermissionsDTO(
    val cpId: Int,
    val canRead: Boolean,
    val canDraft: Boolean,
    val canPublish: Boolean,
    val canApprove: Boolean,
    val canReply: Boolean
)
