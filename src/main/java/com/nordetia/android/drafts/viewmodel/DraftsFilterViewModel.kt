/*
 * Supplies the drafts filter screen with the networks allowed for drafts and the current global
 * data, both read from the publishing manager.
 */
package com.nordetia.android.drafts.viewmodel

import androidx.lifecycle.ViewModel
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.models.Network
import com.nordetia.android.publishing.repository.PublishingManager
import javax.inject.Inject

class DraftsFilterViewModel @Inject constructor(
    private val publishingManager: PublishingManager
) : ViewModel() {

    /**
     * Computed once at construction, so later changes in the factory are not reflected.
     */
    val networks: List<Network> = publishingManager.publishingNetworkFactory.getNetworksFor(PublishingManager.Section.DRAFTS)
    /**
     * Read through on every access, so it always returns the manager's current value.
     */
    val globalData: GlobalData
        get() = publishingManager.globalData
}
