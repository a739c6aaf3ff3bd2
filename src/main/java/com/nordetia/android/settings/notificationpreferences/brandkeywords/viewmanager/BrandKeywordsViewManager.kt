/*
 * Exposes the repository's brand-keyword notification data to a settings screen, forwards interval
 * selections back to that repository, and sends a toolbar-title event through the shared UI event
 * channel.
 */
package com.nordetia.android.settings.notificationpreferences.brandkeywords.viewmanager

import androidx.lifecycle.LiveData
import com.nordetia.android.R
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository
import com.nordetia.android.settings.view.SettingsUIEvents

class BrandKeywordsViewManager (
    inboxNetworksRepository: InboxNetworkNotificationsRepository,
    private val _uiEventsLiveData: SingleLiveEvent<SettingsUIEvents>
) {

     /**
      * The repository's own LiveData is read once at construction and never wrapped, so observers
      * see its updates directly.
      */
     val brandKeywordNotifications: LiveData<InboxNetworkNotificationsRepository.BrandKeywordsData> = inboxNetworksRepository.brandKeywordsNotifications

     // An interval of -1 clears the keyword's interval instead of updating it
     val onIntervalSelected: (Int, Long) -> Unit = {index :Int, interval:Long ->
         if (interval != -1L) {
             inboxNetworksRepository.updateKeywordInterval(index,interval)
         } else {
             inboxNetworksRepository.removeKeywordInterval(index)
         }
    }
    fun setupToolbartitle() {
        // The title is sent as a string resource id, not as text.
        _uiEventsLiveData.value = SettingsUIEvents.SetToolbarTitle(R.string.brand_keyword_notifications)
    }

}
