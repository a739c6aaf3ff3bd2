/*
 * Request parameter keys that MessageDetailsCommentCommand.getParameters writes. TEXT is sent
 * under the key comment_text.
 */
@file:JvmName("MessageDetailsCommentCommandKt")

package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain

const val COMMENTABLE_TYPE = "commentable_type"
const val AUTHOR_ID = "author_id"
const val TEXT = "comment_text"
const val TAGGED_USER_IDS = "tagged_user_ids"
