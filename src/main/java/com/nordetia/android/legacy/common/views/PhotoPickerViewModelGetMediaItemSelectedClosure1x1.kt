package com.nordetia.android.legacy.common.views

import com.nordetia.android.core.photopicker.MediaPickerItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each collected list of selected items into the view model's item list.
 */
internal class PhotoPickerViewModelGetMediaItemSelectedClosure1x1(
    private val viewModel: PhotoPickerViewModel
) : FlowCollector<List<MediaPickerItem>> {

    /**
     * Each list from the source flow replaces the view model's item list entirely; it is not
     * merged.
     */
    override suspend fun emit(value: List<MediaPickerItem>) {
        viewModel._mediaPickerItemList.emit(value)
    }
}
