/*
 * Builds the selected-tag chips LiveData for a list of all tags. It keeps only their ids, then
 * switches on the repository's inbox config LiveData, so each new config is mapped by a
 * TagChipsSwitchMapper into a fresh chip LiveData limited to those ids.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.models.Tag
import com.nordetia.babylon.components.view.chip.ChipDataItem

class InboxConfigRepositorySpecialInlinedSwitchMapClosure11(internal val repository: InboxConfigRepository) : Function<MutableList<Tag>, LiveData<MutableList<ChipDataItem>>> {
    override fun apply(allTags: MutableList<Tag>): LiveData<MutableList<ChipDataItem>> {
        val tagIds = allTags.map { it.id }
        return Transformations.switchMap(repository.inboxConfigLiveData, TagChipsSwitchMapper(tagIds, this))
    }
}
