/*
 * Rx filter step that passes a tag only when its id is among the owning mapper's allTagIds, the
 * ids of all tags given when the chip LiveData was built.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.models.Tag
import androidx.lifecycle.MutableLiveData
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.functions.Predicate

class TagIdPredicate(private val selectedTags: MutableLiveData<MutableList<ChipDataItem>>, private val owner: TagChipsSwitchMapper) : Predicate<Tag> {
    override fun test(tag: Tag): Boolean = owner.allTagIds.contains(tag.id)
}
