/*
 * Produces the chips for a config's enabled authors. Each call starts an Rx chain that keeps the
 * authors found in allAuthorIds, maps each one to a chip and collects the chips into one list. The
 * chain runs on the repository's io scheduler, and the new LiveData is returned before the list is
 * posted into it.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderConfigDTO
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.rxkotlin.toObservable

class SelectedAuthorsTransform(
        val allAuthorIds: List<Long>,
        val authorIdsSwitchMap: ReminderConfigRepositorySpecialInlinedSwitchMapClosure7
) : Function<ReminderConfigDTO?, LiveData<List<ChipDataItem>>> {

    /**
     * If the config or its enabled authors is null, no chain starts and the LiveData never gets a
     * value. If no author matches, toList emits an empty list, and that list is posted. Example:
     * with IDs [1, 2, 3] and enabled authors 2 and 5, one chip is posted, for author 2.
     */
    override fun apply(config: ReminderConfigDTO?): LiveData<List<ChipDataItem>> {
        val selectedAuthors = MutableLiveData<List<ChipDataItem>>()

        config?.enabledAuthors?.toObservable()?.run {
            filter(AuthorIdFilterPredicate(config, selectedAuthors, this@SelectedAuthorsTransform))
            .flatMap(AuthorChipMapper(config, selectedAuthors, this@SelectedAuthorsTransform))
            .toList()
            .subscribeOn(authorIdsSwitchMap.repository.ioScheduler)
            .subscribe(
                SelectedChipsConsumer(config, selectedAuthors, this@SelectedAuthorsTransform),
                SelectedAuthorsErrorLogger
            )
        }

        return selectedAuthors
    }
}
