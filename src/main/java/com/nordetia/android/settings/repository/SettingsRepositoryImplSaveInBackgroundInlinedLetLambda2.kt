/*
 * Completion step of a background save. It logs one of two keyword events depending on
 * inlinedSettings.hasBrandKeywords, publishes settings as the saved value and resets isSaving.
 */
package com.nordetia.android.settings.repository

import com.nordetia.android.analytics.Event
import com.nordetia.android.settings.repository.model.NotificationSettings

import io.reactivex.functions.Action

import timber.log.Timber

internal class SettingsRepositoryImplSaveInBackgroundInlinedLetLambda2(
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

        // Update the saved settings to match the current settings
        repository._savedSettingsLiveData.postValue(settings)
        repository.isSaving.set(false)

        // Reached only after every prior step in run has returned.
        Timber.d("Successfully saved notification settings in background.")
    }
}
