/*
 * Flatmap step of TagChipsSwitchMapper: turns each enabled tag into a closable chip that shows the
 * tag's text, wrapped as an ObservableSource through the project's toObservable extension.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.extensions.toObservable
import com.nordetia.android.models.Tag
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class TagToChipMapper(private val selectedTags: MutableLiveData<MutableList<ChipDataItem>>, internal val owner: TagChipsSwitchMapper)
    : Function<Tag, ObservableSource<out ChipDataItem>> {

    override fun apply(tag: Tag): ObservableSource<out ChipDataItem> {
        return ChipDataItem(
                text = tag.text, closable = true,
                onClose = {
                    owner.owner.repository.setEnabledTag(tag, false)
                }).toObservable()
    }
}
