/*
 * Callback through which a view receives tag filter changes along with the untagged and match-all
 * flags.
 */
package com.nordetia.android.legacy.tagging.v2.common.view

import com.nordetia.android.legacy.models.Tag

interface TaggableFilterView {
    fun onTagsFilterOptionsUpdated(addedTags: Collection<Tag>, removedTags: Collection<Tag>, showUntagged: Boolean, matchAll: Boolean)
}
