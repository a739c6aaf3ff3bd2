/*
 * Exposes the use case's selection flow to the UI and forwards tag updates to it, so the selection
 * state lives in the use case, not here.
 */
package com.nordetia.android.core.tagging.ui

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.tagging.data.TagSelection
import com.nordetia.android.core.tagging.domain.TagSelectionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class TagSelectionViewModel @Inject constructor(
    val tagSelectionUseCase: TagSelectionUseCase
) : ViewModel() {

    /**
     * Reads through to the use case's flow, so a reset done on the use case shows here as null.
     */
    val tagSelectionFlow : StateFlow<TagSelection?> = tagSelectionUseCase.selection

    fun updateTags(tagIds: Set<Int>, matchAllSelected: Boolean) {
        tagSelectionUseCase(tagIds, matchAllSelected)
    }
}
