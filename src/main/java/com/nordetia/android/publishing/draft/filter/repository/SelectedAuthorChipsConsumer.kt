/*
 * Success consumer at the end of AuthorsByConfigMap's chain; it publishes the collected chip list
 * to the LiveData created for that call.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.functions.Consumer

internal class SelectedAuthorChipsConsumer(
        private val config: DraftConfigDTO,
        private val selectedAuthors: MutableLiveData<List<ChipDataItem>>,
        private val parent: AuthorsByConfigMap
) : Consumer<List<ChipDataItem>> {

    override fun accept(list: List<ChipDataItem>) {
        // postValue is used because the list arrives on the io scheduler, not the main thread;
        // several quick posts may collapse into the last one.
        selectedAuthors.postValue(list)
    }
}
