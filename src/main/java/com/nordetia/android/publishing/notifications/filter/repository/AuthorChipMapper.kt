/*
 * Turns each author from the config's enabled list into a removable chip titled with the author's
 * display name, wrapped as an observable source so it can feed the flatMap in
 * SelectedAuthorsTransform.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.extensions.toObservable
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderConfigDTO
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class AuthorChipMapper(
        private val config: ReminderConfigDTO,
        private val selectedAuthors: MutableLiveData<List<ChipDataItem>>,
        private val transform: SelectedAuthorsTransform
) : Function<SproutUserDTO, ObservableSource<ChipDataItem>> {

    /**
     * The chip's listener calls setEnabledAuthor(author, false) on the repository reached through
     * the transform, so invoking it disables this author in the stored config.
     */
    override fun apply(author: SproutUserDTO) = ChipDataItem(
            title = author.getDisplayName(),
            isRemovable = true,
            listener = {
                transform.authorIdsSwitchMap.repository.setEnabledAuthor(author, false)
            }
    ).toObservable()
}
