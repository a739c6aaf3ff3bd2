/*
 * Builds the request that saves notification settings once the session's GlobalData arrives. The
 * repository's shared update command receives the tokens, customer and group ids and the settings
 * to send, and becomes a POST Completable. A global pause change is merged in only when a pause
 * state is loaded and the saved flag differs from the current one.
 */
package com.nordetia.android.settings.repository

import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.settings.repository.model.NotificationSettings

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class SettingsRepositoryImplSaveCompletableInlinedLetLambda1(
    private val settings: NotificationSettings,
    private val repository: SettingsRepositoryImpl,
    inlinedSettings: NotificationSettings
) : Function<GlobalData, CompletableSource> {

    override fun apply(globalData: GlobalData): CompletableSource {
        // updateCommand is the repository's single instance, so these assignments remain on it
        // until the next save overwrites them.
        var updateCompletable = repository.updateCommand.apply {
            accessToken = globalData.accessToken
            deviceToken = globalData.deviceToken
            customerId = globalData.currentCustomerId
            groupId = globalData.currentGroupId
            notificationSettings = settings
        }.getApiRequestCompletable(SproutApiCommand.METHOD_POST)

        // Example: savedGlobalPauseState true, current value false gives a merged Completable; a
        // null globalPauseStateLiveData value skips the pause update entirely.
        if (repository.globalPauseStateLiveData.value != null &&
            repository.savedGlobalPauseState != repository.globalPauseRepository.isGlobalPauseEnabled().value
        ) {
            // mergeWith runs both requests together and completes only after both complete; an
            // error from either fails the merged Completable.
            updateCompletable = updateCompletable.mergeWith(repository.globalPauseRepository.enableGlobalPauseCompletable(repository.savedGlobalPauseState))
        }

        return updateCompletable
    }
}
