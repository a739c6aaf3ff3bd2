/*
 * Passes each search query string from the toolbar unchanged to the view model's filterTags.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.view

import com.nordetia.android.legacy.tagging.v2.selectable.viewmodel.TagSelectionViewModel

internal class TagSelectionBottomSheetFragmentSetupSearchToolbarClosure1x1(private val viewModel: TagSelectionViewModel) : (String) -> Unit {
    override fun invoke(filter: String) {
        viewModel.filterTags(filter)
    }
}
