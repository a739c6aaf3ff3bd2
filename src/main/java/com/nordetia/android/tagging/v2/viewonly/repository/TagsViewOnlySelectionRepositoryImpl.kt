/*
 * Turns a set of selected tags into sorted chip data for display and routes taps on inactive tags
 * into a UI event stream. Calling initialize writes the sorted list into a private LiveData. A
 * mapped LiveData derived from it rebuilds the chips on each new list. The click listeners of
 * inactive chips push ShowErrorMessage events into the second LiveData.
 */
package com.nordetia.android.tagging.v2.viewonly.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.viewonly.view.TagsViewOnlyUIEvent
import com.nordetia.babylon.components.view.chip.ChipData
import com.nordetia.babylon.components.view.chip.ChipDataItem
import javax.inject.Inject

class TagsViewOnlySelectionRepositoryImpl @Inject constructor(
    private val resources: Resources
) : TagsViewOnlySelectionRepository {

    private val selectedTagsLiveData = MutableLiveData<List<Tag>>()
    /**
     * Built through Transformations.map, so it emits nothing until initialize has set a value.
     */
    override val selectedTagChipsLiveData: LiveData<List<ChipData>> = createTagChipsLiveData(selectedTagsLiveData)

    private val _uiEventLiveData = MutableLiveData<Event<TagsViewOnlyUIEvent>>()
    override val uiEventLiveData: LiveData<Event<TagsViewOnlyUIEvent>> = _uiEventLiveData
    
    override fun initialize(selectedTags: Set<Tag>) {
        // Sorting ignores case, so tags "beta" and "Alpha" come out as Alpha, then beta.
        selectedTagsLiveData.value = selectedTags.toList().sortedBy { it.text.toLowerCase() }
    }
    
    private fun createTagChipsLiveData(selectedTagsLiveData: LiveData<List<Tag>>): LiveData<List<ChipData>> {
        return Transformations.map(selectedTagsLiveData) { tags ->
            return@map tags.map { tag ->
                val text: CharSequence = tag.text
                
                // Active tags get a plain chip with no click handler or icon.
                if (tag.isActive) {
                    return@map ChipDataItem(text = text)
                }

                // Inactive tags show an error icon and report the reason when tapped
                val tagArchivedWarningMessage =
                    resources.getString(R.string.tag_error_is_inactive, tag.text)
                
                return@map ChipDataItem(
                    text = text,
                    onClickListener = { _uiEventLiveData.value = Event(TagsViewOnlyUIEvent.ShowErrorMessage(tagArchivedWarningMessage)) },
                    leftIconDrawable = R.drawable.fa_5_mobile_24_px_error
                )
            }
            
        }
    }

}
