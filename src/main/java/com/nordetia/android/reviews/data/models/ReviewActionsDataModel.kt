/*
 * Groups the actions offered for a review into one nullable Action per operation. Several come in
 * opposite pairs, such as complete/uncomplete, tag/untag, hide/unhide and like/unlike.
 */
package com.nordetia.android.reviews.data.models

import com.nordetia.android.legacy.models.Action

/**
 * Being a data class, its equality, hashing and copy cover all fifteen Action fields.
 */
data class ReviewActionsDataModel(val complete: Action?, val reply: Action?, val saveMessage: Action?,
                                  val tag: Action?, val uncomplete: Action?, val unsaveMessage: Action?,
                                  val untag: Action?, val viewConversation: Action?, val viewPostDetails: Action?,
                                  val hide: Action?, val unhide: Action?, val blockUser: Action?, val like: Action?,
                                  val unlike: Action?, val delete: Action?)
