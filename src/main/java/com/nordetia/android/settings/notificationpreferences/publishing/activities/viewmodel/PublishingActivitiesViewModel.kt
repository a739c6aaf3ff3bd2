/*
 * Screen contract with two observable switch states, where approval may be null, and two toggle
 * actions.
 */
package com.nordetia.android.settings.notificationpreferences.publishing.activities.viewmodel

import androidx.lifecycle.LiveData

interface PublishingActivitiesViewModel {
    val activitiesEnabledLiveData: LiveData<Boolean>
    val approvalEnabledLiveData: LiveData<Boolean?>

    fun onToggleComments()
    fun onToggleApproval()
}
