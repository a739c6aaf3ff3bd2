/*
 * Final Rx consumer that publishes the finished chip list into the LiveData; postValue is used
 * because the list arrives on the background thread chosen by subscribeOn, not the main thread.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.lifecycle.MutableLiveData
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.functions.Consumer

class TagChipsConsumer(private val selectedTags: MutableLiveData<MutableList<ChipDataItem>>, private val owner: TagChipsSwitchMapper) : Consumer<MutableList<ChipDataItem>> {
    override fun accept(tagList: MutableList<ChipDataItem>) {
        selectedTags.postValue(tagList)
    }
}
