/*
 * Builds the selected-author chip list for each draft config that a switchMap emits. The config's
 * enabled authors are filtered to known ids, mapped to chips and collected into one list on the
 * repository's io scheduler, then posted to a new LiveData. The predicate, mapper and consumer
 * each receive this instance as parent, which gives them allAuthorIds and the repository.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.rxkotlin.toObservable

class AuthorsByConfigMap(
        internal val allAuthorIds: List<Long?>,
        internal val parent: DraftConfigRepositorySpecialInlinedSwitchMapClosure10
) : Function<DraftConfigDTO?, LiveData<List<ChipDataItem>>> {

    override fun apply(dto: DraftConfigDTO?): LiveData<List<ChipDataItem>> {
        val selectedAuthors = MutableLiveData<List<ChipDataItem>>()
        // A null config skips the chain, so the returned LiveData never receives a value.
        if (dto != null) {
            dto.enabledAuthors
                    .toObservable()
                    .filter(AuthorPredicate(dto, selectedAuthors, this))
                    .flatMap(AuthorChipMapper(dto, selectedAuthors, this))
                    .toList()
                    .subscribeOn(parent.repository.ioScheduler)
                    .subscribe(SelectedAuthorChipsConsumer(dto, selectedAuthors, this), DraftConfigRepositorySelectedAuthorsChipsLiveDataClosure1x1x1x4)
        }
        // The LiveData is returned before the chain finishes, so observers first see no value and
        // get the list later.
        return selectedAuthors
    }
}
