/*
 * Exposes sent-messages screen state as LiveData from two repositories. The filter config and
 * utility bar events come from SentConfigRepository. The global data stream is reduced to the four
 * values this screen reads. Both the config stream and the SentApiData stream pass through
 * distinctUntilChanged, so observers hear only about values that differ by equals.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.AuthorizedUser
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.PermissionsResult
import com.nordetia.android.legacy.publishing.sent.filter.repository.SentConfigRepository
import com.nordetia.android.legacy.publishing.sent.filter.repository.model.SentConfigDTO
import com.nordetia.mobile.commons.models.MobileFeatures
import javax.inject.Inject

class SentMessagesViewModel @Inject constructor(
    globalDataRepository: GlobalDataRepository,
    private val filterRepository: SentConfigRepository
) : ViewModel() {
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> =
        filterRepository.utilityBarUIEventLiveData
    val configLiveData: LiveData<SentConfigDTO> =
        filterRepository.configLiveData.distinctUntilChanged()

    /**
     * SentApiData is a data class, so distinctUntilChanged compares its four fields; a global
     * emission leaving user, group, permissions and flags equal produces nothing.
     */
    val sentApiDataLiveData: LiveData<SentApiData> =
        globalDataRepository.globalDataLiveData.map { data ->
            SentApiData(
                data.user,
                data.currentGroup,
                data.permissionHelper.permissions,
                data.featureFlags
            )
        }.distinctUntilChanged()
    /**
     * A no-op until reassigned; being a var, the scroll handler can be replaced from outside.
     */
    var scrollToTop = { }

    data class SentApiData(
        val authorizedUser: AuthorizedUser,
        val group: Group,
        val permissions: PermissionsResult,
        val featureFlags: MobileFeatures
    )
}
