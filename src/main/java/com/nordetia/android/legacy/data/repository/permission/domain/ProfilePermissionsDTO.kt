/*
 * One profile's read, draft, publish, approve and reply rights alongside cpId, all required with
 * no defaults.
 */
package com.nordetia.android.legacy.data.repository.permission.domain

data class ProfilePermissionsDTO(
        val cpId: Int,
        val canRead: Boolean,
        val canDraft: Boolean,
        val canPublish: Boolean,
        val canApprove: Boolean,
        val canReply: Boolean
)
