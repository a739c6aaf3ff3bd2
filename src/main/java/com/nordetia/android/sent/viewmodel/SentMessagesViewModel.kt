/*
 * Gives the sent message list its filter config and utility-bar events from the config repository,
 * plus a SentApiData snapshot built from global data. Both the config and the snapshot pass
 * through distinctUntilChanged, so observers see only changed values. SentApiData is a data class,
 * so it is compared by user, group and permissions.
 */
package com.nordetia.android.sent.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.models.AuthorizedUser
import com.nordetia.android.models.Group
import com.nordetia.android.models.PermissionsResult
import com.nordetia.android.publishing.sent.filter.repository.SentConfigRepository
import javax.inject.Inject

/**
 *
 * This is for SENT VIEW (SENT MESSAGE LIST)
 *
 */
class SentMessagesViewModel
@Inject
constructor(
    globalDataRepository: GlobalDataRepository,
    private val filterRepository: SentConfigRepository
) : ViewModel() {

    val utilityBarUIEventLiveData = filterRepository.utilityBarUIEventLiveData

    val configLiveData = filterRepository.configLiveData.distinctUntilChanged()

    // Every global data emission builds a new SentApiData, but only one whose three fields differ
    // from the previous one reaches observers.
    val sentApiDataLiveData = globalDataRepository.globalDataLiveData.map {
        SentApiData(
            it.user,
            it.currentGroup,
            it.permissionHelper.permissions
        )
    }.distinctUntilChanged()

    // The owner replaces this lambda; until then, calling it does nothing.
    var scrollToTop: () -> Unit = {}

    data class SentApiData(
            val authorizedUser: AuthorizedUser,
            val group: Group,
            val permissions: PermissionsResult
    )

}
