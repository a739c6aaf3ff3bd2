/*
 * Builds a PublishingSectionState from one settings state and two Boolean values as a suspending
 * three-argument function.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.PublishingSectionState
import com.nordetia.android.legacy.settings.repository.SettingsRepository

internal class NotificationPreferencesViewModel_publishingUIStateFlowClosure :
    suspend (SettingsRepository.State, Boolean, Boolean) -> PublishingSectionState {
        /**
         * Example: invoke(s, true, false) yields PublishingSectionState(s, false, true), since the
         * two Boolean arguments are passed in reverse order.
         */
        override suspend fun invoke(state: SettingsRepository.State, bool: Boolean, bool2: Boolean): PublishingSectionState {
          // The third flow value precedes the second in the section state
          return PublishingSectionState(
            state,
            bool2,
            bool
          )
        }
      }
