/*
 * Keeps a device's notification settings as two copies, the last copy the server confirmed and an
 * editable copy, along with the global pause switch. initialize fetches the settings and the inbox
 * rules and sets both copies to the same fetched value. It also fetches the pause state when the
 * user's permissions allow it. The screen edits through update, toggleGlobalPause and
 * resetToDefault, and shouldSave compares the editable values with the stored ones. save sends a
 * changed pause state first and then the settings, so initialize has to run before save has
 * anything to send.
 */
package com.nordetia.android.legacy.settings.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.legacy.api.commands.InboxRulesCommand
import com.nordetia.android.legacy.api.commands.execute
import com.nordetia.android.legacy.api.commands.exception
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.device.DeviceRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.publishing.repository.GlobalPauseRepository
import com.nordetia.android.legacy.settings.notificationpreferences.data.model.InboxRule
import com.nordetia.android.legacy.settings.repository.api.NotificationDeviceSettingsCommand
import com.nordetia.android.legacy.settings.repository.api.NotificationDeviceSettingsUpdateCommand
import com.nordetia.android.legacy.settings.repository.model.NotificationSettings
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SettingsRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val deviceRepository: DeviceRepository,
    private val fetchCommand: NotificationDeviceSettingsCommand,
    private val updateCommand: NotificationDeviceSettingsUpdateCommand,
    private val inboxRulesCommand: InboxRulesCommand,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val globalPauseRepository: GlobalPauseRepository,
    private val groupRepository: GroupRepository
) : SettingsRepository {
    /**
     * Set when a save that has settings to send begins, and cleared on success or on either
     * failure path; isSaving() reports it.
     */
    private var isSaving = AtomicBoolean(false)
    /**
     * Last settings the server returned or accepted; shouldSave compares the editable copy with
     * it.
     */
    private val _savedSettingsLiveData = MutableLiveData<NotificationSettings>()
    /**
     * Holds the pause state the user has picked but not yet sent, and save compares it with the
     * repository value. It is read at construction and refreshed whenever the repository emits,
     * and an unset value counts as false.
     */
    private var savedGlobalPauseState = globalPauseRepository.isGlobalPauseEnabled.value ?: false

    init {
        // Follows the repository even while nothing observes the mediator below, so a save does
        // not send a pause state older than the one last fetched.
        globalPauseRepository.isGlobalPauseEnabled.observeForever { savedGlobalPauseState = it ?: false }
    }

    private var _inboxRulesLiveData = MutableLiveData<List<InboxRule>>()
    override var inboxRulesLiveData: LiveData<List<InboxRule>> = _inboxRulesLiveData

    override val globalDataLiveData: LiveData<GlobalData> =
        globalDataRepository.globalDataLiveData
    /**
     * Editable copy changed by update and resetToDefault; save sends whatever it holds.
     */
    private val _settingsDataLiveData: MutableLiveData<NotificationSettings> =
        MutableLiveData()
    override val settingsDataLiveData: LiveData<NotificationSettings> = _settingsDataLiveData

    /**
     * Emits null while global data is missing or lacks the manage profiles and queue permission;
     * save and shouldSave then skip every pause comparison.
     */
    private val _globalPauseStateMediatorLiveData: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(globalPauseRepository.isGlobalPauseEnabled) {
                savedGlobalPauseState = it ?: false
                val permissions = globalDataLiveData.value?.permissionHelper
                value = if (permissions?.hasManageProfilesAndQueuePermissions() != true) {
                    null
                } else {
                    it
                }
            }
        }
    override val globalPauseStateLiveData: LiveData<Boolean> = _globalPauseStateMediatorLiveData

    /**
     * A failed fetch is returned unchanged and posts nothing; a failed inbox rules or pause fetch
     * never changes the returned result.
     */
    override suspend fun initialize(): Result<Any> {
        val globalData = globalDataRepository.getGlobalData()

        fetchCommand.accessToken = globalData.accessToken
        // A missing Firebase token is sent as an empty string.
        fetchCommand.deviceToken = deviceRepository.getFirebaseToken() ?: ""
        fetchCommand.groupId = globalData.currentGroupId

        val fetchResponse = fetchCommand.execute(0)
        if (!fetchResponse.isSuccess) {
            return fetchResponse
        } else {
            // The cast assumes a successful fetch always carries NotificationSettings.
            val settings: NotificationSettings = fetchResponse.getOrNull() as NotificationSettings

            // getInboxRules turns every error into an empty list, so observers get a list even
            // when the rules call fails.
            val inboxRules = getInboxRules()
            _inboxRulesLiveData.postValue(inboxRules)
            val inboxRuleIds = inboxRules.map { it.id }
            settings.enabledInboxRuleAlert.toMutableSet().also { mutableAlerts ->
                settings.enabledInboxRuleAlert.forEach { id ->
                    if (id !in inboxRuleIds) {
                        mutableAlerts.remove(id)
                    }
                }
            }

            // Both copies get the same instance, so shouldSave reports no settings change until an
            // edit replaces the editable one.
            _savedSettingsLiveData.postValue(settings)
            _settingsDataLiveData.postValue(settings)

            // Without the permission the mediator would emit null anyway, so the pause fetch is
            // skipped.
            if (!globalData.permissionHelper.hasManageProfilesAndQueuePermissions()) {
                return fetchResponse
            }

            // Next fetch global pause state
            globalPauseRepository.fetchGlobalPauseState()

            return fetchResponse
        }
    }

    /**
     * Returns success(Unit) without any network call when no settings have been loaded.
     */
    override suspend fun save(): Result<Any> {
        settingsDataLiveData.value?.let {
            isSaving.set(true)

            // First update global pause state if it has changed
            if (globalPauseStateLiveData.value != null &&
                savedGlobalPauseState != globalPauseRepository.isGlobalPauseEnabled.value) {
                val response = globalPauseRepository.enableGlobalPause(savedGlobalPauseState)
                if (response.isFailure) {
                    Timber.e(response.exception(), "Failed to save settings.")
                    isSaving.set(false)
                    return response
                }
            }

            val globalData = globalDataRepository.getGlobalData()

            updateCommand.accessToken = globalData.accessToken
            // Same token fallback as initialize.
            updateCommand.deviceToken = deviceRepository.getFirebaseToken() ?: ""
            updateCommand.customerId = globalData.currentCustomerId
            updateCommand.groupId = globalData.currentGroupId
            updateCommand.notificationSettings = it

            val response: Result<Any> = updateCommand.execute(1)
            if (response.isSuccess) {
                response.getOrNull() as Boolean

                // The analytics event depends only on whether the sent settings have brand
                // keywords.
                val event: Event = if (it.hasBrandKeywords) {
                    Event.PN_SETTINGS_SAVE_KEYWORD_ENABLED
                } else {
                    Event.PN_SETTINGS_SAVE_KEYWORDS_DISABLED
                }
                analyticsProvider.log(event)

                _savedSettingsLiveData.postValue(it)
                isSaving.set(false)
            }

            // On failure the saved copy keeps its old value, so shouldSave still reports the
            // change and the user can retry.
            response.exceptionOrNull()?.let {
                Timber.e(it, "Failed to save settings.")
                isSaving.set(false)
            }

            return response
        }

        return Result.success(Unit)
    }

    /**
     * Null is ignored. setValue is used here, so callers must be on the main thread.
     */
    override fun update(updatedSettings: NotificationSettings?) {
        updatedSettings?.let { settings ->
            _settingsDataLiveData.value = settings
        }
    }

    /**
     * Only the mediator changes, so the repository keeps the server value that save and shouldSave
     * compare against. The next repository emission overwrites both this field and the mediator.
     */
    override fun toggleGlobalPause(enabled: Boolean) {
        // Just update the configured value, as it will be sent on the save call
        savedGlobalPauseState = enabled
        _globalPauseStateMediatorLiveData.value = enabled
    }

    /**
     * Example: the settings are unchanged, the repository holds true and the user toggled to
     * false, so this returns true. With no pause permission, only the settings decide.
     */
    override fun shouldSave(): Boolean {
        var unsavedChanges: Boolean = _savedSettingsLiveData.value != settingsDataLiveData.value

        if (globalPauseStateLiveData.value != null) {
            val globalPauseChanges =
                savedGlobalPauseState != globalPauseRepository.isGlobalPauseEnabled.value
            unsavedChanges = unsavedChanges || globalPauseChanges
        }

        return unsavedChanges
    }

    override fun isSaving(): Boolean {
        return isSaving.get()
    }

    /**
     * Nothing is sent here; the defaults and pause off reach the server only through save.
     */
    override fun resetToDefault() {
        update(NotificationSettings())
        savedGlobalPauseState = false
        _globalPauseStateMediatorLiveData.value = false
    }

    /**
     * Returns an empty list when there is no selected group, the group lacks the automatedRules
     * capability, or the command fails. Otherwise only rules with at least one "mobile_alert"
     * action are kept.
     */
    private suspend fun getInboxRules(): List<InboxRule> {
        val globalData = globalDataRepository.getGlobalData()
        val groupInfo = groupRepository.getSelectedGroup()
        if (groupInfo?.capabilities?.automatedRules != true) return emptyList()

        inboxRulesCommand.accessToken = globalData.accessToken
        inboxRulesCommand.customerId = globalData.currentCustomerId
        val response = inboxRulesCommand.execute(0)
        return if (response.exceptionOrNull() == null) {
            response.getOrNull()?.filter { rule ->
                rule.actions?.any { action -> action.type == "mobile_alert" } == true
            } ?: emptyList()
        } else {
            emptyList()
        }
    }
}
