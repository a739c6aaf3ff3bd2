/*
 * Keeps two copies of notification settings in LiveData: one as last loaded and one the user
 * edits, plus a global pause flag that mirrors GlobalPauseRepository. initializeCompletable takes
 * tokens from the first global data emission and fetches device settings and inbox rules. It drops
 * alert ids whose rule is no longer returned, posts the result to both copies, and fetches pause
 * state only when permission allows. Callers then edit through update, toggleGlobalPause or
 * resetToDefault, and shouldSave compares the edits with what was loaded. saveCompletable and
 * saveInBackground send the edited copy, with savingState marking a save in flight.
 */
package com.nordetia.android.settings.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.api.commands.InboxRulesCommand
import com.nordetia.android.application.RxModule
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.publishing.repository.GlobalPauseRepository
import com.nordetia.android.settings.notificationpreferences.rulealerts.InboxRule
import com.nordetia.android.settings.repository.api.NotificationDeviceSettingsCommand
import com.nordetia.android.settings.repository.api.NotificationDeviceSettingsUpdateCommand
import com.nordetia.android.settings.repository.model.NotificationSettings
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SettingsRepositoryImpl @Inject constructor(
    internal val globalDataRepository: GlobalDataRepository,
    private val fetchCommand: NotificationDeviceSettingsCommand,
    internal val updateCommand: NotificationDeviceSettingsUpdateCommand,
    private val inboxRulesCommand: InboxRulesCommand,
    internal val analyticsProvider: Analytics.AnalyticsProvider,
    internal val globalPauseRepository: GlobalPauseRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler
) : SettingsRepository {

    /**
     * Copy as last loaded; shouldSave compares it with _settingsDataLiveData, so it must not be
     * edited by callers.
     */
    internal val _savedSettingsLiveData = MutableLiveData<NotificationSettings>()
    /**
     * Read at construction and refreshed whenever the repository emits; toggleGlobalPause and
     * resetToDefault set it too.
     */
    internal var savedGlobalPauseState = globalPauseRepository.isGlobalPauseEnabled.value ?: false

    init {
        // Follows the repository even while nothing observes the mediator below, so a save does
        // not send a pause state older than the one last fetched.
        globalPauseRepository.isGlobalPauseEnabled.observeForever { savedGlobalPauseState = it ?: false }
    }

    override val globalDataLiveData = globalDataRepository.globalDataLiveData
    internal val _settingsDataLiveData = MutableLiveData<NotificationSettings>()
    override val settingsDataLiveData: LiveData<NotificationSettings> = _settingsDataLiveData
    /**
     * Emits null instead of the pause flag when global data is missing or lacks the manage
     * permission, so observers can hide the control; it reads permission only when the repository
     * emits, and only while something observes it.
     */
    private val _globalPauseStateMediatorLiveData = MediatorLiveData<Boolean?>().apply {
        addSource(globalPauseRepository.isGlobalPauseEnabled) {
            savedGlobalPauseState = it ?: false
            value = if (globalDataLiveData.value?.permissionHelper?.hasManageProfilesAndQueuePermissions() == true) {
                it
            } else {
                null
            }
        }
    }
    override val globalPauseStateLiveData: LiveData<Boolean?> = _globalPauseStateMediatorLiveData
    internal var _inboxRulesLiveData = MutableLiveData<List<InboxRule>>()
    override var inboxRulesLiveData: LiveData<List<InboxRule>> = _inboxRulesLiveData

    /**
     * Set true when a save starts and cleared here only on failure; isSaving reads it.
     */
    internal var savingState = AtomicBoolean(false)

    /**
     * Initialize full load of settings data, making all of the requests we need to build the settings data model
     */
    override fun initializeCompletable(): Completable {
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                fetchCommand.apply {
                    accessToken = globalData.accessToken
                    deviceToken = globalData.deviceToken
                    groupId = globalData.currentGroupId
                }.getApiRequestSingle(0)
            }
            .flatMap { notificationSettings ->
                getInboxRulesSingle().flatMap { inboxRules ->
                    val inboxRuleIds = inboxRules.map { it.id }
                    // The original set is iterated while the copy is changed, which avoids
                    // modifying a set during its own iteration; e.g. enabled {1, 2, 5} with rule
                    // ids [1, 5] becomes {1, 5}.
                    val removeInvalidIds = notificationSettings.enabledInboxRuleAlert.toMutableSet().apply {
                        // Remove any enabledInboxRuleAlerts that are no longer valid/active
                        notificationSettings.enabledInboxRuleAlert.forEach { id ->
                            if (!inboxRuleIds.contains(id)) this.remove(id)
                        }
                    }
                    toSingle(Pair(notificationSettings.copy(enabledInboxRuleAlert = removeInvalidIds), inboxRules))
                }
            }.flatMapCompletable { (notificationSettings, inboxRules) ->
                _inboxRulesLiveData.postValue(inboxRules)
                // Both copies get the same object, so shouldSave sees no settings change right
                // after loading.
                _savedSettingsLiveData.postValue(notificationSettings)
                _settingsDataLiveData.postValue(notificationSettings)

                // Errors from the pause fetch are swallowed so that loading still completes;
                // without the permission the fetch is skipped entirely.
                globalDataRepository.globalDataObservable()
                    .firstOrError().flatMapCompletable { globalData ->
                        if (globalData.permissionHelper.hasManageProfilesAndQueuePermissions()) {
                            globalPauseRepository.fetchGlobalPauseStateCompletable()
                                .onErrorComplete()
                        } else {
                            Completable.complete()
                        }
                    }
            }
    }

    /**
     * Saves the current notification settings
     */
    override fun saveCompletable(): Completable {
        // With no edited value the save completes at once and savingState is left unchanged.
        return _settingsDataLiveData.value?.let { newSettings ->
            savingState.set(true)
            val saveCompletable = globalDataRepository.globalDataObservable()
                .firstOrError().flatMapCompletable(
                    SettingsRepositoryImplSaveCompletableInlinedLetLambda1(newSettings, this, newSettings)
                )

            // retry(3) resubscribes the whole chain, so global data is read again and up to four
            // attempts are made; a final error is logged, clears savingState, and is then
            // swallowed so that the caller always sees completion.
            saveCompletable.retry(3).doOnComplete(
                SettingsRepositoryImplSaveCompletableInlinedLetLambda2(newSettings, this, newSettings)
            ).doOnError {
                Timber.e(it, "Failed to save settings using saveCompletable.")
                savingState.set(false)
            }.onErrorComplete()
        } ?: Completable.complete()
    }

    /**
     * Actually perform the silent save and block (if necessary).
     */
    override fun saveInBackground() {
        // Returns without any request when neither the settings nor the pause flag differ from
        // what was loaded.
        if (shouldSave()) {
            Timber.d("Saving notification settings in background.")
            settingsDataLiveData.value?.let { newSettings ->
                savingState.set(true)
                val saveCompletable = globalDataRepository.globalDataObservable()
                    .firstOrError().flatMapCompletable(
                        SettingsRepositoryImplSaveInBackgroundInlinedLetLambda1(newSettings, this, newSettings)
                    )

                // The chain runs on ioScheduler, but blockingAwait holds the calling thread until
                // every attempt has finished.
                saveCompletable.retry(3).doOnComplete(
                    SettingsRepositoryImplSaveInBackgroundInlinedLetLambda2(newSettings, this, newSettings)
                ).doOnError {
                    Timber.e(it, "Failed to save settings using saveCompletable.")
                    savingState.set(false)
                }.subscribeOn(ioScheduler).onErrorComplete().blockingAwait()
            }
        }
    }

    /**
     * Used to update live data directly
     */
    override fun update(updatedSettings: NotificationSettings?) {
        // Uses setValue, which LiveData allows only on the main thread; null is ignored.
        updatedSettings?.let { _settingsDataLiveData.value = it }
    }

    /**
     * Updates the global pause state without saving it
     */
    override fun toggleGlobalPause(enabled: Boolean) {
        // The repository still holds the old flag, so shouldSave now reports a change; e.g.
        // repository true and toggle(false) gives false != true.
        savedGlobalPauseState = enabled
        _globalPauseStateMediatorLiveData.value = enabled
    }

    /**
     * Elvis binds tighter than ||, so a null pause state (no permission) counts as no pause
     * change, and the result rests on the settings comparison alone.
     */
    override fun shouldSave() =
        (globalPauseStateLiveData.value?.let { savedGlobalPauseState != globalPauseRepository.isGlobalPauseEnabled.value }
            ?: false || _savedSettingsLiveData.value != settingsDataLiveData.value)

    override val isSaving: Boolean
        get() = savingState.get()

    override fun resetToDefault() {
        // Fields other than enabled take the defaults of the NotificationSettings constructor; the
        // saved copy is untouched, so shouldSave reports a change whenever the defaults differ
        // from what was loaded.
        val newSettings = NotificationSettings(enabled = true)
        update(newSettings)
        savedGlobalPauseState = false
        _globalPauseStateMediatorLiveData.value = false
    }

    /**
     * Keeps only rules with a mobile_alert action; any failure yields an empty list, which makes
     * initializeCompletable drop every enabled alert id.
     */
    private fun getInboxRulesSingle(): Single<List<InboxRule>> =
        globalDataRepository.globalDataObservable()
            .firstOrError().flatMap { globalData ->
                inboxRulesCommand.apply {
                    accessToken = globalData.accessToken
                    customerId = globalData.currentCustomerId
                }.getApiRequestSingle(0)
            }.flatMap { inboxRulesList ->
                toSingle(inboxRulesList.filter { inboxRule ->
                    inboxRule.actions?.any { it.type == "mobile_alert" } == true
                }.toList())
            }.onErrorReturn {
                emptyList()
            }
}
