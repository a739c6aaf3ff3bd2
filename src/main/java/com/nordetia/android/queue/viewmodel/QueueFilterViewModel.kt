/*
 * Gives the queue filter screen two synchronous reads from the publishing manager: whether the
 * user may manage profiles and the queue, and which networks belong to the queue section.
 */
package com.nordetia.android.queue.viewmodel

import androidx.lifecycle.ViewModel

import com.nordetia.android.models.Network
import com.nordetia.android.publishing.repository.PublishingManager

import javax.inject.Inject

class QueueFilterViewModel @Inject constructor(
    private val publishingManager: PublishingManager
) : ViewModel() {

    fun hasManageProfilesAndQueuePermissions(): Boolean =
        publishingManager.globalData.permissionHelper.hasManageProfilesAndQueuePermissions()

    fun getNetworks(): List<Network> =
        publishingManager.publishingNetworkFactory.getNetworksFor(PublishingManager.Section.QUEUE)
}
