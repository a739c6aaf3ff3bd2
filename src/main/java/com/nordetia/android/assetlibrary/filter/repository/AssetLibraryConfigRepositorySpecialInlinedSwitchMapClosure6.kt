/*
 * Builds removable filter chips for the tags selected in the API config, limited to tags that
 * still exist. Each config change yields a new MutableLiveData filled by an Rx pipeline on the
 * repository's IO scheduler. Each chip's callback disables its tag through setEnabledTag.
 */
package com.nordetia.android.assetlibrary.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.extensions.toObservable
import com.nordetia.android.models.Tag
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.rxkotlin.toObservable

class AssetLibraryConfigRepositorySpecialInlinedSwitchMapClosure6(private val repository: AssetLibraryConfigRepository) :
    Function<List<Tag>, LiveData<List<ChipDataItem>>> {
    override fun apply(allTags: List<Tag>): LiveData<List<ChipDataItem>> {
        // Ids are computed once per tag list; e.g. existing tags [1, 2] and config tags [2, 3]
        // give one chip for tag 2.
        val allTagIds = allTags.map { it.id }
        // Only tags that still exist become removable chips.
        return Transformations.switchMap(repository.apiConfigLiveData) { entity: AssetsAPIConfigEntity ->
            val chipData = MutableLiveData<List<ChipDataItem>>()
            entity.tags
                .toObservable()
                .filter { allTagIds.contains(it.id) }
                .flatMap { tag: Tag ->
                    ChipDataItem(tag.text, null, null, null, false, true
                    ) { repository.setEnabledTag(tag, false)
                    }.toObservable()
                }
                .toList()
                .subscribeOn(repository.ioScheduler)
                .subscribe({
                    // Posted rather than set, since it runs off the main thread.
                    chipData.postValue(it)
                }, AssetLibraryConfigRepositorySelectTagsChipsLiveDataClosure1x1x4)
            return@switchMap chipData
        }
    }
}
