/*
 * Classifies an Epistle by its inbox type. A comment whose message has a parent counts as a reply,
 * and the plain comment checks exclude replies. The OrReply variants accept both comments and
 * replies.
 */
package com.nordetia.android.util.messageutil.inbox

import com.nordetia.android.inbox.InboxType
import com.nordetia.android.models.Epistle

fun Epistle.isFbPostOrComment() = isFbPost() || isFbComment()

/**
 * Ads count as posts here.
 */
fun Epistle.isFbPost() = type.isFbPost() || type.isFbAd()

fun Epistle.isFbComment() = !isFbCommentReply() && (type.isFbComment() || type.isFbAdComment())

fun Epistle.isFbCommentReply() =
  (type.isFbComment() || type.isFbAdComment()) && message.parent != null

fun Epistle.isFbCommentOrReply() = type.isFbComment() || type.isFbAdComment()

/**
 * Ratings match only the two rating types.
 */
fun Epistle.isFbRating() = type == InboxType.FB_POSITIVE || type == InboxType.FB_NEGATIVE

fun Epistle.isIgCommentReply() =
  (type.isIgComment() || type.isIgAdComment()) && message.parent != null

fun Epistle.isIgComment() = !isIgCommentReply() && (type.isIgComment() || type.isIgAdComment())

fun Epistle.isIgCommentOrReply() = type.isIgComment() || type.isIgAdComment()
