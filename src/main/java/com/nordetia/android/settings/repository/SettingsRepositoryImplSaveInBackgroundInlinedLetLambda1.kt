/*
 * Turns GlobalData into the Completable for a background save of notification settings. The
 * repository's shared updateCommand is filled with the access and device tokens, the current
 * customer and group ids, and the settings, then issued as a POST. The global pause update is
 * added to it only when a pause state is loaded and the stored flag no longer matches the live
 * one.
 */
package com.nordetia.android.settings.repository

import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.settings.repository.model.NotificationSettings

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class SettingsRepositoryImplSaveInBackgroundInlinedLetLambda1(
        private val settings: NotificationSettings,
        private val repository: SettingsRepositoryImpl,
        inlinedSettings: NotificationSettings
) : Function<GlobalData, CompletableSource> {

    override fun apply(globalData: GlobalData): CompletableSource {
        // The same command object serves every save, so fields set here persist on it until they
        // are reassigned.
        var apiRequestCompletable = repository.updateCommand.apply {
            accessToken = globalData.accessToken
            deviceToken = globalData.deviceToken
            customerId = globalData.currentCustomerId
            groupId = globalData.currentGroupId
            notificationSettings = settings
        }.getApiRequestCompletable(SproutApiCommand.METHOD_POST)

        // Example: stored flag false, live flag true yields the merged request; when
        // globalPauseStateLiveData holds null, only the settings request runs.
        if (repository.globalPauseStateLiveData.value != null &&
            repository.savedGlobalPauseState != repository.globalPauseRepository.isGlobalPauseEnabled().value
        ) {
            // The merged Completable succeeds once both requests finish and fails if either one
            // fails.
            apiRequestCompletable = apiRequestCompletable.mergeWith(repository.globalPauseRepository.enableGlobalPauseCompletable(repository.savedGlobalPauseState))
        }

        return apiRequestCompletable
    }
}
