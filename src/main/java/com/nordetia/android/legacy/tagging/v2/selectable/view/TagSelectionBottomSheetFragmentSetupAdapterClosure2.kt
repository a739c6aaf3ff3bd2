/*
 * Forwards a tag click, with the tag and its selected flag, to the view model's onClickTag; the
 * fragment installs it as the adapter's onClickTag.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.view

import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.selectable.viewmodel.TagSelectionViewModel

internal class TagSelectionBottomSheetFragmentSetupAdapterClosure2(private val viewModel: TagSelectionViewModel) : (Tag, Boolean) -> Unit {
    override fun invoke(tag: Tag, selected: Boolean) {
        viewModel.onClickTag(tag, selected)
    }
}
