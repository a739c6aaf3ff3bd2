/*
 * Builds removable chips for the current config's enabled authors, limited to authors in the
 * supplied list. Each config emission starts a fresh LiveData, which receives the chips through
 * postValue from work on the repository's io scheduler. Removing a chip calls
 * setAuthorEnabled(author, false). For example, with supplied ids 1 and 2 and enabled ids 2 and 5,
 * only author 2 gets a chip.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.extensions.toObservable
import com.nordetia.babylon.components.view.chip.ChipDataItem

import io.reactivex.rxkotlin.toObservable

class ApprovalConfigRepositorySpecialInlinedSwitchMapClosure8(private val repository: ApprovalConfigRepository) : Function<List<SproutUserDTO>, LiveData<List<ChipDataItem>>> {
    override fun apply(allAuthors: List<SproutUserDTO>): LiveData<List<ChipDataItem>> {
        val allAuthorIds = allAuthors.map { it.id }
        return repository.configLiveData.switchMap { config ->
            val selectedAuthors = MutableLiveData<List<ChipDataItem>>()
            // For a null config, the new LiveData never gets a value, so observers see nothing
            // until the next config arrives.
            if (config != null) {
                config.enabledAuthors.toObservable()
                    .filter { allAuthorIds.contains(it.id) }
                    .flatMap { author ->
                        val authorChip = ChipDataItem(
                            text = author.getDisplayName(),
                            canRemove = true,
                            onRemoveClicked = { repository.setAuthorEnabled(author, false) }
                        )
                        authorChip.toObservable()
                    }
                    .toList()
                    .subscribeOn(repository.ioScheduler)
                    .subscribe(selectedAuthors::postValue, ApprovalConfigRepositorySelectedAuthorsChipsLiveDataClosure1x1x1x4)
            }
            selectedAuthors
        }
    }
}
