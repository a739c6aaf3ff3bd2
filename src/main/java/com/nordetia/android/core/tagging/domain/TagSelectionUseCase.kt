/*
 * Holds the current tag selection in a state flow that starts as null. Invoking the use case
 * replaces the selection, and reset puts it back to null.
 */
package com.nordetia.android.core.tagging.domain

import com.nordetia.android.core.tagging.data.TagSelection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class TagSelectionUseCase @Inject constructor() {
    private val _selection: MutableStateFlow<TagSelection?> = MutableStateFlow(null)
    val selection: StateFlow<TagSelection?> = _selection

    fun reset() {
        _selection.update { null }
    }

    /**
     * Builds a new selection from the arguments alone, so earlier tags are dropped rather than
     * merged.
     */
    operator fun invoke(selectedTags: Set<Int>, matchAllSelected: Boolean) {
        _selection.update {
            TagSelection(selectedTags, matchAllSelected)
        }
    }
}
