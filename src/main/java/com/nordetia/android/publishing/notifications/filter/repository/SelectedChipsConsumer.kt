/*
 * Final consumer of the chip chain; it publishes the collected chip list into the LiveData that
 * SelectedAuthorsTransform returned.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderConfigDTO
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.functions.Consumer

class SelectedChipsConsumer(
        private val config: ReminderConfigDTO,
        private val selectedAuthors: MutableLiveData<List<ChipDataItem>>,
        private val transform: SelectedAuthorsTransform
        ) : Consumer<List<ChipDataItem>> {

    /**
     * postValue is used because the chain runs on the io scheduler thread; setValue requires the
     * main thread and would throw there.
     */
    override fun accept(authors: List<ChipDataItem>?) {
        selectedAuthors.postValue(authors)
    }
}
