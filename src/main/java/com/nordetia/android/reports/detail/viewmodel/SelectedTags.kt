package com.nordetia.android.reports.detail.viewmodel

import com.nordetia.android.models.Tag

/**
 * The tag sets are mutable and are exposed without copying, so changes made through them are
 * visible to every holder.
 */
class SelectedTags(
    val selectedTags: MutableSet<Tag>,
    /**
     * When `true`, the report data should reflect selecting messages and posts that have all the selected tags applied.
     * When `false`, the report data should reflect messages and posts that have any of the selected tags applied.
     */
    val matchAll: Boolean,
    /**
     * All available tags.
     */
    val allTags: MutableSet<Tag>,
    /**
     * `true` if all available tags are selected.
     */
    val allSelected: Boolean
)
