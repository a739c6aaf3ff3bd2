/*
 * Callback that receives a filter's added and removed tags and a matchAll flag.
 */
package com.nordetia.android.tagging.v2.common.view

import com.nordetia.android.models.Tag

interface TaggableFilterView {
    fun onTagsUpdated(addedTags: Collection<Tag>, removedTags: Collection<Tag>, matchAll: Boolean)
}
