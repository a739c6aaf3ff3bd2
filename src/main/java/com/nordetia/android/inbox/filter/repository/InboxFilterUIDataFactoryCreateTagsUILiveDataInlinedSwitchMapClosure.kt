/*
 * Turns each incoming tag list into LiveData of tag UI rows that also follows the inbox config, by
 * switching on configLiveData with an InboxFilterTagsFunction.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.inbox.filter.view.tags.InboxFilterTagsUIData
import com.nordetia.android.models.Tag

class InboxFilterUIDataFactoryCreateTagsUILiveDataInlinedSwitchMapClosure(internal val factory: InboxFilterUIDataFactory,
                               private val configLiveData: LiveData<InboxConfigDTO?>) : Function<List<Tag>, LiveData<List<InboxFilterTagsUIData>>> {

    override fun apply(tags: List<Tag>): LiveData<List<InboxFilterTagsUIData>> {
        // Passing this gives the function access to factory; the returned LiveData re-runs that
        // function with these tags whenever configLiveData emits.
        return Transformations.switchMap(configLiveData, InboxFilterTagsFunction(tags, this))
    }
}
