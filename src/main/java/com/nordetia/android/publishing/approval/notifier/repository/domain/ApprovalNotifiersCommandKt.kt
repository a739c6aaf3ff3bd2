/*
 * Names the response field holding the user list that ApprovalNotifiersCommand reads.
 */
@file:JvmName("ApprovalNotifiersCommandKt")

package com.nordetia.android.publishing.approval.notifier.repository.domain

const val NODE_TAGGABLE_USERS = "taggable_users"
