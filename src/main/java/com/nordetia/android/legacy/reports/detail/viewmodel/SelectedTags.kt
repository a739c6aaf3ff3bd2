/*
 * Tag filter state: chosen and available tags, with all-selected, showUntagged and matchAll flags.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.models.Tag

class SelectedTags(
    val selectedTags: Set<Tag>,
    val showUntagged: Boolean,
    val matchAll: Boolean,
    val allTags: Set<Tag>,
    val allSelected: Boolean
)
