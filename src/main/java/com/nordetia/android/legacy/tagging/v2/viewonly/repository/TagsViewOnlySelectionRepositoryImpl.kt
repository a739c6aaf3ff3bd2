/*
 * Turns a fixed set of tags into chips for read-only display. initialize stores a sorted tag list,
 * and a LiveData map turns that list into chips. Active tags become plain chips. Inactive tags get
 * an error icon and a click handler that posts a ShowErrorMessage event.
 */
package com.nordetia.android.legacy.tagging.v2.viewonly.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.viewonly.view.TagsViewOnlyUIEvent
import com.nordetia.android.legacy.views.chip.ChipData
import com.nordetia.android.legacy.views.chip.ChipDataItem
import javax.inject.Inject

class TagsViewOnlySelectionRepositoryImpl @Inject constructor(
    private val resources: Resources): TagsViewOnlySelectionRepository {
    private val selectedTagsLiveData = MutableLiveData<List<Tag>>()
    /**
     * Mapped LiveData, so chips are rebuilt only while something observes it, each time initialize
     * sets a new list.
     */
    override val selectedTagChipsLiveData: LiveData<List<ChipData>> = createTagChipsLiveData(selectedTagsLiveData)

    private val _uiEventLiveData = MutableLiveData<Event<TagsViewOnlyUIEvent>>()
    override val uiEventLiveData: LiveData<Event<TagsViewOnlyUIEvent>> = _uiEventLiveData

    override fun initialize(selectedTags: Set<Tag>) {
        // Sorts case-insensitively, so {"beta","Alpha"} becomes [Alpha, beta]. Setting value
        // directly requires the main thread.
        selectedTagsLiveData.value = selectedTags.toList().sortedBy { it.text.lowercase() }
    }

    private fun createTagChipsLiveData(selectedTagsLiveData: LiveData<List<Tag>>): LiveData<List<ChipData>> = selectedTagsLiveData.map { tags ->
        tags.map { tag ->
            if (tag.isActive) {
                ChipDataItem(title = tag.text)
            } else {
                // The inactive-tag message is formatted once per mapping, using the tag text.
                val errorMessage = resources.getString(R.string.tag_error_is_inactive, tag.text)
                ChipDataItem(
                    title = tag.text,
                    onClick = { _uiEventLiveData.value = Event(TagsViewOnlyUIEvent.ShowErrorMessage(errorMessage)) },
                    avatarIconResId = R.drawable.ic_error_triangle,
                    showAvatarIcon = true,
                )
            }
        }
    }
}
