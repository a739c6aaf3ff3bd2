/*
 * Turns one inbox config into a LiveData of closable tag chips. For each config it creates a new
 * empty MutableLiveData and returns it at once. Separately, on the repository's IO scheduler, it
 * streams the config's enabled tags, keeps those whose ids are in allTagIds, maps each to a chip,
 * and gathers the chips into one list that TagChipsConsumer posts.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.rxkotlin.toObservable

class TagChipsSwitchMapper(internal val allTagIds: List<Int>, internal val owner: InboxConfigRepositorySpecialInlinedSwitchMapClosure11) : Function<InboxConfigDTO?, LiveData<MutableList<ChipDataItem>>> {
    override fun apply(dto: InboxConfigDTO?): LiveData<MutableList<ChipDataItem>> {
        val selectedTags = MutableLiveData<MutableList<ChipDataItem>>()

        // If the config or its enabledTags is null, nothing is subscribed and the returned
        // LiveData never gets a value.
        dto?.enabledTags?.toObservable()
                ?.filter(TagIdPredicate(selectedTags, this))
                ?.flatMap(TagToChipMapper(selectedTags, this))
                ?.toList()
                ?.subscribeOn(owner.repository.ioScheduler)
                ?.subscribe(TagChipsConsumer(selectedTags, this), InboxConfigRepositorySelectTagsChipsLiveDataClosure1x1x1x4)

        return selectedTags
    }
}
