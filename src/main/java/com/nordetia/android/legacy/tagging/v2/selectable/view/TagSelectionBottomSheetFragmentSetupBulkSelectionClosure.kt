/*
 * Forwards a long click from the tag list to the view model's onLongClick, without arguments or a
 * result.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.view

import com.nordetia.android.legacy.tagging.v2.selectable.viewmodel.TagSelectionViewModel

internal class TagSelectionBottomSheetFragmentSetupBulkSelectionClosure(private val viewModel: TagSelectionViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.onLongClick()
    }
}
