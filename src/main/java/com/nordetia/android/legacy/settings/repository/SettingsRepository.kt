/*
 * Defines the notification settings repository contract, which exposes settings, global data,
 * pause state and inbox rules as observable LiveData. Loading and saving are suspending calls that
 * return a Result, while updating, pausing and resetting are plain calls. A shared helper folds
 * several State values into one summary State.
 */
package com.nordetia.android.legacy.settings.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.R
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.settings.notificationpreferences.data.model.InboxRule
import com.nordetia.android.legacy.settings.repository.model.NotificationSettings

interface SettingsRepository {

    val settingsDataLiveData: LiveData<NotificationSettings>
    val globalDataLiveData: LiveData<GlobalData>
    val globalPauseStateLiveData: LiveData<Boolean>
    var inboxRulesLiveData: LiveData<List<InboxRule>>

    suspend fun initialize(): Result<Any?>
    suspend fun save(): Result<Any?>
    fun update(updatedSettings: NotificationSettings?)
    fun toggleGlobalPause(enabled: Boolean)
    fun resetToDefault()

    fun isSaving(): Boolean
    fun shouldSave(): Boolean

    sealed class State(val stateStringRes: Int) {
        object AllOn : State(R.string.all_on)
        object AllOff : State(R.string.all_off)
        object SomeOn : State(R.string.some_on)
    }

    /**
     * An empty array yields AllOff, because both counts equal zero and AllOff is checked first;
     * for example, [AllOn, AllOff] yields SomeOn.
     */
    fun getStateFromAll(states: Array<State>): State {
        val allOff = states.filter { it == State.AllOff }.size == states.size
        val allOn = states.filter { it == State.AllOn }.size == states.size
        return when {
            allOff -> State.AllOff
            allOn -> State.AllOn
            else -> State.SomeOn
        }
    }
}
