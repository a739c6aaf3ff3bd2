/*
 * Supplies reminder pages and filter-driven UI state to the reminder list screen. A caller asks
 * for a page through loadMessages, which wraps the request in an Event. reminders then switches to
 * the repository's fetch LiveData for each request not yet handled. The filter, config and global
 * data streams are passed through unchanged from their repositories. The reminders repository is
 * disposed when the ViewModel is cleared.
 */
package com.nordetia.android.publishing.notifications.messagelist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.nordetia.android.common.Resource
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.models.reminders.Reminders
import com.nordetia.android.publishing.notifications.filter.repository.ReminderConfigRepository
import com.nordetia.android.publishing.notifications.messagelist.repository.RemindersRepository

import javax.inject.Inject

class ReminderListViewModel @Inject constructor(
        private val remindersRepository: RemindersRepository,
        globalDataRepository: GlobalDataRepository,
        filterRepository: ReminderConfigRepository
) : ViewModel() {

    val utilityBarUIEventLiveData = filterRepository.utilityBarUIEventLiveData
    val uiEventLiveData = filterRepository.uiEventLiveData
    val globalDataLiveData = globalDataRepository.globalDataLiveData
    val configLiveData = filterRepository.configLiveData

    private val _loadMessagesEvent = MutableLiveData<Event<RequestData>>()
    /**
     * A request whose content was already taken maps to an absent LiveData instead of starting a
     * second fetch.
     */
    val reminders = Transformations.switchMap(_loadMessagesEvent) {
        it.contentIfNotHandled?.let { remindersRepository.fetchMessages(it) }
                ?: AbsentLiveData.create<Resource<Reminders>>()
    }

    fun loadMessages(pageNumber:Int, publishersIds: List<String>, hideCompleted: Boolean, statusList: List<String>) {
        // The lists become sets, so duplicate ids or statuses collapse and their order no longer
        // affects RequestData equality.
        _loadMessagesEvent.value = Event(RequestData(pageNumber, publishersIds.toSet(), hideCompleted, statusList.toSet()))
    }

    override fun onCleared() {
        remindersRepository.dispose()
        super.onCleared()
    }

    data class RequestData(
            val pageNumber: Int,
            val publishersIds: Set<String>,
            val hideCompleted: Boolean,
            val statusList: Set<String>
    )
}
