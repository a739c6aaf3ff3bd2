/*
 * Keeps only those enabled authors whose id appears in the IDs of the loaded author list held by
 * the transform.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderConfigDTO
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.functions.Predicate

class AuthorIdFilterPredicate(
        private val config: ReminderConfigDTO,
        private val selectedAuthors: MutableLiveData<List<ChipDataItem>>,
        private val transform: SelectedAuthorsTransform
) : Predicate<SproutUserDTO> {

    /**
     * With allAuthorIds [1, 2, 3], an author with id 2 passes and an author with id 5 is dropped.
     */
    override fun test(it: SproutUserDTO): Boolean {
        return transform.allAuthorIds.contains(it.id)
    }
}
