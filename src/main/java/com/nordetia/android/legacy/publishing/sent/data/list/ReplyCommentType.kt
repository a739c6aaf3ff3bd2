/*
 * Three plain constants (rating, comment and reply) with no attached values.
 */
package com.nordetia.android.legacy.publishing.sent.data.list

enum class ReplyCommentType {
    RATING, COMMENT, REPLY
}
