/*
 * Entry point of the selected-author chips pipeline. For each full author list, it collects the
 * authors' ids and switches to the repository's config LiveData, so AuthorsByConfigMap rebuilds
 * the chip list whenever the config changes.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.babylon.components.view.chip.ChipDataItem

class DraftConfigRepositorySpecialInlinedSwitchMapClosure10(internal val repository: DraftConfigRepository) :
        Function<List<SproutUserDTO>, LiveData<List<ChipDataItem>>> {

    override fun apply(allAuthors: List<SproutUserDTO>): LiveData<List<ChipDataItem>> {
        val allAuthorIds = allAuthors.map { it.id }
        // A new author list replaces the whole inner pipeline, so chips are always checked against
        // the latest ids.
        return Transformations.switchMap(repository.configLiveData, AuthorsByConfigMap(allAuthorIds, this))
    }
}
