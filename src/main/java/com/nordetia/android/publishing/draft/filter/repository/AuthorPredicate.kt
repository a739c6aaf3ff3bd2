/*
 * Filter step in AuthorsByConfigMap's chain: it keeps an enabled author only when that author's id
 * appears in the ids of the full author list the chain was built from.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.functions.Predicate

internal class AuthorPredicate(
        private val config: DraftConfigDTO,
        private val selectedAuthors: MutableLiveData<List<ChipDataItem>>,
        private val parent: AuthorsByConfigMap
) : Predicate<SproutUserDTO> {

    /**
     * Ids are nullable Longs compared with equals, so an author with a null id passes whenever
     * allAuthorIds also holds a null.
     */
    override fun test(author: SproutUserDTO) = author.id in parent.allAuthorIds
}
