/*
 * Builds removable filter chips for the authors selected in the API config, limited to current
 * team users. On each config change a new MutableLiveData is returned and filled by an Rx pipeline
 * on the repository's IO scheduler. Each chip's callback disables its author through
 * setAuthorEnabled.
 */
package com.nordetia.android.assetlibrary.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.data.repository.team.extensions.toDTO
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.extensions.toObservable
import com.nordetia.android.models.SproutUser
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.rxkotlin.toObservable

class AssetLibraryConfigRepositorySpecialInlinedSwitchMapClosure4(private val repository: AssetLibraryConfigRepository) :
    Function<List<SproutUserDTO>, LiveData<List<ChipDataItem>>> {
    override fun apply(sproutUserDTOs: List<SproutUserDTO>): LiveData<List<ChipDataItem>> {
        // Ids are taken once per user list and reused on config changes; e.g. users [A, B] and
        // config authors [B, C] give a single chip for B.
        val allAuthorIds = sproutUserDTOs.map { it.id }
        // Only authors still present in the team become removable chips.
        return Transformations.switchMap(repository.apiConfigLiveData) { entity: AssetsAPIConfigEntity ->
            val chipData = MutableLiveData<List<ChipDataItem>>()
            entity.authors
                .toObservable()
                .filter { allAuthorIds.contains(it.id) }
                .flatMap { author: SproutUser ->
                    ChipDataItem(author.getDisplayName(), null, null, null, false, true
                    ) { repository.setAuthorEnabled(author.toDTO(), false) }.toObservable()
                }
                .toList()
                .subscribeOn(repository.ioScheduler)
                .subscribe({
                    // postValue is used because the list arrives off the main thread; no matches
                    // post an empty list.
                    chipData.postValue(it)
                }, AssetLibraryConfigRepositorySelectedAuthorsChipsLiveDataClosure1x1x4)
            return@switchMap chipData
        }
    }
}
