/*
 * Keeps the set of selected tag ids in a state flow and applies the selection rules set through
 * its mutable fields. Those rules are an optional cap on the number of ids and, with
 * singleCampaign, clearing selected campaign tags before campaign tags are added. Callers set
 * these fields before selecting, and setSelectedTagIds replaces the set without checking them.
 */
package com.nordetia.android.tagging.domain

import com.nordetia.android.tagging.data.TagDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SelectedTagsUseCase @Inject constructor() {

    var tagLimit: Int? = null
    var filterByGroupIds = false
    var singleCampaign = false

    private val _selectedTagIds = MutableStateFlow<Set<Int>>(setOf())
    val selectedTagIds: StateFlow<Set<Int>> = _selectedTagIds

    fun setSelectedTagIds(tagIds: Set<Int>) {
        _selectedTagIds.value = tagIds
    }

    fun selectTag(tag: TagDataModel, allTags: Set<TagDataModel>) {
        if (tag.isCampaign && singleCampaign) {
            val allCampaignTags = allTags.filter { it.isCampaign }.toSet()
            unselectAllTags(allCampaignTags)
        }

        if (tagLimit != null && tagLimit == _selectedTagIds.value.size)
            return
        _selectedTagIds.update { it + tag.id }
    }

    fun selectAllTags(tags: Set<TagDataModel>, allTags: Set<TagDataModel>) {
        // An empty tags set also passes the all check, so with singleCampaign it clears every
        // selected campaign tag and then adds nothing.
        if (tags.all { it.isCampaign } && singleCampaign) {
            val allCampaignTags = allTags.filter { it.isCampaign }.toSet()
            unselectAllTags(allCampaignTags)
        }

        // Only select as many tags as still fit under the limit
        var tagsToSelect: Collection<TagDataModel> = tags.filter { it.id !in _selectedTagIds.value }
        // Example: with a limit of 5, three ids selected and four new tags, 5 < 7 holds, so only
        // the first two new tags are kept. coerceAtLeast stops the count going negative when more
        // ids than the limit are already selected.
        if (tagLimit != null && tagLimit!! < (_selectedTagIds.value.size + tagsToSelect.size)) {
            tagsToSelect = tagsToSelect.take((tagLimit!! - _selectedTagIds.value.size).coerceAtLeast(0))
        }
        _selectedTagIds.update { it + tagsToSelect.map { tag -> tag.id } }
    }

    fun unselectTag(tag: TagDataModel) {
        _selectedTagIds.update { it - tag.id }
    }

    fun unselectAllTags(tags: Set<TagDataModel>) {
        _selectedTagIds.update { it - tags.map { tagToUnselect -> tagToUnselect.id }.toSet() }
    }
}
