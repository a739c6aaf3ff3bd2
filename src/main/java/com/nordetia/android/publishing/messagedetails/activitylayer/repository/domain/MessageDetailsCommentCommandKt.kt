/*
 * Request parameter names used by MessageDetailsCommentCommand; JvmName fixes the Java-visible
 * facade class name.
 */
@file:JvmName("MessageDetailsCommentCommandKt")

package com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain

const val TEXT = "comment_text"
const val COMMENTABLE_TYPE = "commentable_type"
const val AUTHOR_ID = "author_id"
const val TAGGED_USER_IDS = "tagged_user_ids"
