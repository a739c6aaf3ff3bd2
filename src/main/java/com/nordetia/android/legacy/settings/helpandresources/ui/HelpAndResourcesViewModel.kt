/*
 * Turns clicks on the help-and-resources screen into HelpAndResourcesUIEvent values posted on a
 * BroadcastEventBus, and exposes the bus's events as a flow for the UI to collect. Each click
 * handler posts from a coroutine in viewModelScope, so a pending post is cancelled along with the
 * ViewModel.
 */
package com.nordetia.android.legacy.settings.helpandresources.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.util.BroadcastEventBus
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class HelpAndResourcesViewModel
@Inject
constructor(
    private val broadcastEventBus: BroadcastEventBus<HelpAndResourcesUIEvent>,
) : ViewModel() {

  // WhileSubscribed collects the bus only while the UI is collecting, and replay 0 means a late
  // collector gets no earlier events.
  val eventsFlow =
      broadcastEventBus.events.shareIn(
          viewModelScope,
          SharingStarted.WhileSubscribed(),
          replay = 0,
      )

  // Returns the launched Job, which callers may ignore.
  fun onClickHelpCenter() =
      viewModelScope.launch { broadcastEventBus.postEvent(HelpAndResourcesUIEvent.OpenHelpCenter) }

  fun onClickProductUpdates() =
      viewModelScope.launch {
        broadcastEventBus.postEvent(HelpAndResourcesUIEvent.OpenProductUpdates)
      }

  fun onClickSproutBlog() =
      viewModelScope.launch { broadcastEventBus.postEvent(HelpAndResourcesUIEvent.OpenSproutBlog) }

  fun onClickPrivacyPolicy() =
      viewModelScope.launch {
        broadcastEventBus.postEvent(HelpAndResourcesUIEvent.OpenPrivacyPolicy)
      }

  fun onClickEmailUs() =
      viewModelScope.launch { broadcastEventBus.postEvent(HelpAndResourcesUIEvent.OpenEmailUs) }

  fun onClickCallUs() =
      viewModelScope.launch { broadcastEventBus.postEvent(HelpAndResourcesUIEvent.OpenCallUs) }
}
