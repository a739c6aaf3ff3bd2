/*
 * Feeds the approval notifier screen its list of users and stores which of them were picked.
 * loadUsers pushes the current message from the message event repository into a LiveData.
 * switchMap turns each pushed message into a fetchUsers call on the singleton repository, so users
 * only emits after loadUsers. Selections are kept in that repository, and clearing this view model
 * resets its fetches.
 */
package com.nordetia.android.publishing.approval.notifier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.nordetia.android.models.SproutUser
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.util.Resource

import javax.inject.Inject

class ApprovalNotifiersViewModel @Inject constructor(
    private val publishingManager: PublishingManager
) : ViewModel() {

    private val message = MutableLiveData<PublishingMessage>()
    val users: LiveData<Resource<List<SproutUser>>> =
        Transformations.switchMap(message, publishingManager.approvalNotifiersRepository::fetchUsers)

    fun loadUsers() {
        message.value = publishingManager.messageEventRepository.message.value
    }

    fun setSelectedNotifierIds(selectedUserIds: List<Int>) {
        publishingManager.approvalNotifiersRepository.setNotifierIds(selectedUserIds)
    }

    fun getSelectedNotifierIds(): ArrayList<Int> {
        // Returns a new ArrayList, empty when no ids were stored.
        return ArrayList(publishingManager.approvalNotifiersRepository.selectedNotifierIds.value
            ?: emptyList())
    }

    override fun onCleared() {
        super.onCleared()
        publishingManager.approvalNotifiersRepository.onCleared()
    }
}
