package com.nordetia.android.legacy.publishing.sent.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.sent.filter.repository.SentConfigRepository
import com.nordetia.android.legacy.publishing.sent.filter.repository.model.SentConfigDTO
import javax.inject.Inject

/**
 * Gives the sent screens a read-only view of the sent-filter configuration and utility-bar events,
 * and shows or hides the surrounding navigation elements through SentConfigRepository.
 */
class SentConfigUseCase @Inject constructor(private val sentConfigRepository: SentConfigRepository) {

    /**
     * This is a custom getter, so each read wraps the repository's LiveData in a new
     * distinctUntilChanged LiveData, whose observers skip values equal to the previous one.
     */
    val sentConfig: LiveData<SentConfigDTO?> get() =
        sentConfigRepository.configLiveData.distinctUntilChanged()

    val configUtilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>>
        get() = sentConfigRepository.utilityBarUIEventLiveData

    fun enableNavigationElements(enable: Boolean) {
        sentConfigRepository.setFabVisible(enable)
        sentConfigRepository.setUtilityBarVisible(enable)
        sentConfigRepository.enableNavigationDrawer(enable)
    }
}
