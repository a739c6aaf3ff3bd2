/*
 * Builds a MessagesSectionState from two lists of settings states, passing the first three entries
 * of the first list and then the first eight of the second, in order, as eleven constructor
 * arguments.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.MessagesSectionState
import com.nordetia.android.legacy.settings.repository.SettingsRepository

internal class NotificationPreferencesViewModel_messagesUIStateFlowClosure :
    suspend (List<SettingsRepository.State>, List<SettingsRepository.State>) -> MessagesSectionState {
  override suspend fun invoke(list: List<SettingsRepository.State>, list2: List<SettingsRepository.State>): MessagesSectionState {
        // Shorter lists throw on indexing, and any extra entries are ignored.
        return MessagesSectionState(
          list[0],
          list[1],
          list[2],
          list2[0],
          list2[1],
          list2[2],
          list2[3],
          list2[4],
          list2[5],
          list2[6],
          list2[7]
        )
      }
}
