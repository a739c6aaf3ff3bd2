/*
 * Publishes every UI event it is invoked with by setting it as the current value of the wrapped
 * MediatorLiveData.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.viewmodel

import androidx.lifecycle.MediatorLiveData

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.tagging.v2.selectable.view.TagsUIEvent

internal class TagSelectionUiEventForwarder2(
    private val thisApply: MediatorLiveData<Event<TagsUIEvent>>
) : (Event<TagsUIEvent>) -> Unit {
    override fun invoke(event: Event<TagsUIEvent>) {
        thisApply.value = event
    }
}
