/*
 * Exposes the users selectable as approval notifiers for the message being published. Nothing is
 * fetched until loadUsers copies the current message into a private LiveData, after which
 * switchMap requests that message's users; the chosen ids are kept in the shared repository, not
 * in this ViewModel.
 */
package com.nordetia.android.legacy.publishing.approval.notifier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import javax.inject.Inject

class ApprovalNotifiersViewModel @Inject constructor(
    private val publishingManager: PublishingManager
) : ViewModel() {

    private val message = MutableLiveData<PublishingMessage>()

    /**
     * Each new message swaps in a new fetch, so observers only get results for the latest message.
     */
    val users: LiveData<Resource<List<SproutUser>>> = message.switchMap {
        publishingManager.approvalNotifiersRepository.fetchUsers(it!!)
    }

    fun loadUsers() {
        message.value = publishingManager.messageEventRepository.message.value
    }

    fun setSelectedNotifierIds(selectedUserIds: List<Int>) {
        publishingManager.approvalNotifiersRepository.setNotifierIds(selectedUserIds)
    }

    fun getSelectedNotifierIds(): ArrayList<Int> {
        val notifierIds = publishingManager
            .approvalNotifiersRepository
            .selectedNotifierIds
            .value

        // Returns an empty list when no selection has been stored yet.
        return ArrayList(notifierIds ?: emptyList())
    }

    override fun onCleared() {
        super.onCleared()
        publishingManager.approvalNotifiersRepository.onCleared()
    }
}
