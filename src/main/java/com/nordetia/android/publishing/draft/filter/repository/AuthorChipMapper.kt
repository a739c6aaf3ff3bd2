/*
 * Builds the chip for one enabled author as a single-item observable, so it can serve as the
 * flatMap step in AuthorsByConfigMap's chain; the chip's close action reaches the repository
 * through the parent chain.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.extensions.toObservable
import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class AuthorChipMapper(
        private val config: DraftConfigDTO,
        private val selectedAuthors: MutableLiveData<List<ChipDataItem>>,
        private val parent: AuthorsByConfigMap
) : Function<SproutUserDTO, ObservableSource<ChipDataItem>> {

    override fun apply(author: SproutUserDTO) = ChipDataItem(author.getDisplayName(), isCloseIconVisible = true) {
        // Closing the chip disables the author in the repository instead of editing the chip list
        // here, so the list is rebuilt from the updated config.
        parent.parent.repository.setEnabledAuthor(author, false)
    }.toObservable()
}
