/*
 * Callback reporting tags added to and removed from a set of message ids.
 */
package com.nordetia.android.legacy.tagging.v2.common.view

import com.nordetia.android.legacy.models.Tag

interface TaggableView {
    fun onTagsUpdated(messageIds: Collection<String>, addedTags: Collection<Tag>, removedTags: Collection<Tag>)
}
