/*
 * Converts repository flows into LiveData for the fragment and forwards switch toggles to the
 * repository in coroutines. Nulls in the comment state become false, while nulls in the approval
 * state pass through.
 */
package com.nordetia.android.settings.notificationpreferences.publishing.activities.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.settings.notificationpreferences.publishing.activities.repository.PublishingActivitiesNotificationsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class PublishingActivitiesViewModelImpl @Inject constructor(
    private val repository: PublishingActivitiesNotificationsRepository
) : ViewModel(), PublishingActivitiesViewModel {

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    override val activitiesEnabledLiveData: LiveData<Boolean> =
        PublishingActivitiesEnabledFlow(repository.postActivityCommentsEnabledFlow)
            .asLiveData()

    /**
     * Nulls are kept here, and the fragment uses them to hide the approval switch.
     */
    override val approvalEnabledLiveData: LiveData<Boolean?> = repository.postActivityApprovalsEnabledFlow
        .asLiveData()

    override fun onToggleApproval() {
        // Runs in viewModelScope, so a toggle that is still pending is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            repository.onToggleApproval()
        }
    }

    override fun onToggleComments() {
        viewModelScope.launch {
            repository.onToggleComments()
        }
    }

}
