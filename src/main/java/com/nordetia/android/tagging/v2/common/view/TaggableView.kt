/*
 * Callback that reports added and removed tags, with overloads for one message id or a collection
 * of ids.
 */
package com.nordetia.android.tagging.v2.common.view

import com.nordetia.android.models.Tag

interface TaggableView {

    fun onTagsUpdated(messageId: String, addedTags: Collection<Tag>, removedTags: Collection<Tag>)

    fun onTagsUpdated(messageIds: Collection<String>, addedTags: Collection<Tag>, removedTags: Collection<Tag>)
}
