/*
 * Classifies an Epistle by its inbox type and by whether its message has a parent. This separates
 * Facebook and Instagram posts, top-level comments, comment replies and ratings. Ad types count
 * the same as their organic counterparts, and a comment with a parent message counts as a reply,
 * never as a comment.
 */
@file:JvmName("EpistleExtensions")

package com.nordetia.android.legacy.util.messageutil.inbox

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.models.Epistle

fun Epistle.isFbPostOrComment() = isFbPost() || isFbComment()

fun Epistle.isFbPost() = type.isFbPost() || type.isFbAd()

fun Epistle.isFbComment() = !isFbCommentReply() && (type.isFbComment() || type.isFbAdComment())

fun Epistle.isFbCommentReply() = (type.isFbComment() || type.isFbAdComment()) && message.parent != null

/**
 * Unlike isFbComment, this accepts replies too.
 */
fun Epistle.isFbCommentOrReply() = type.isFbComment() || type.isFbAdComment()

fun Epistle.isFbRating() = type == InboxType.FB_POSITIVE || type == InboxType.FB_NEGATIVE

fun Epistle.isIgCommentReply() = (type.isIgComment() || type.isIgAdComment()) && message.parent != null

fun Epistle.isIgComment() = !isIgCommentReply() && (type.isIgComment() || type.isIgAdComment())

fun Epistle.isIgCommentOrReply() = type.isIgComment() || type.isIgAdComment()

/**
 * Attachments are refused for Instagram comments and posts and for YouTube, LinkedIn business and
 * Tripadvisor types. Every other type allows them.
 */
fun Epistle.canReplyWithAttachment() =
    !type.isIgComment() && !type.isIgAdComment()
        && !type.isIgPost()
        && !type.isYouTubeType()
        && !type.isLinkedInBusinessType()
        && !type.isTripadvisor()
