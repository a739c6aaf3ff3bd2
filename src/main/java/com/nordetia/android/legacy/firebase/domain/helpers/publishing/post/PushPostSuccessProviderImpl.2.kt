package com.nordetia.android.legacy.firebase.domain.helpers.publishing.post

/**
 * Post type values, private to this file so no other file can refer to them.
 */
private const val POST_TYPE_QUEUED = "queued"
private const val POST_TYPE_SCHEDULED = "scheduled"
private const val POST_TYPE_SEND_NOW = "send_now"
