/*
 * Runs after a save completes. It logs a keyword analytics event chosen from inlinedSettings,
 * posts settings as the new saved value, and clears the repository's isSaving flag.
 */
package com.nordetia.android.settings.repository

import com.nordetia.android.analytics.Event
import com.nordetia.android.settings.repository.model.NotificationSettings

import io.reactivex.functions.Action

internal class SettingsRepositoryImplSaveCompletableInlinedLetLambda2(
    private val settings: NotificationSettings,
    private val repository: SettingsRepositoryImpl,
    private val inlinedSettings: NotificationSettings
) : Action {

    override fun run() {
        val keywordEvent = if (inlinedSettings.hasBrandKeywords) {
            Event.PN_SETTINGS_SAVE_KEYWORD_ENABLED
        } else {
            Event.PN_SETTINGS_SAVE_KEYWORDS_DISABLED
        }
        repository.analyticsProvider.log(keywordEvent)

        // Update the saved settings
        repository._savedSettingsLiveData.postValue(settings)
        repository.isSaving.set(false)
    }
}
