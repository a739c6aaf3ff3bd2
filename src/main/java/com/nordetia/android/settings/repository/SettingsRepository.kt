package com.nordetia.android.settings.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.settings.notificationpreferences.rulealerts.InboxRule
import com.nordetia.android.settings.repository.model.NotificationSettings
import io.reactivex.Completable

interface SettingsRepository {

    val globalDataLiveData: LiveData<GlobalData>
    val settingsDataLiveData: LiveData<NotificationSettings>
    val globalPauseStateLiveData: LiveData<Boolean>
    var inboxRulesLiveData: LiveData<List<InboxRule>>


    val isSaving: Boolean
    fun shouldSave(): Boolean

    fun update(updatedSettings: NotificationSettings)
    fun saveCompletable(): Completable
    fun saveInBackground()
    fun initializeCompletable(): Completable

    fun toggleGlobalPause(enabled: Boolean)

    // resets a settings repo back to the default values
    fun resetToDefault()

    // "all off", "all on", or "some on" status of the global settings page
    sealed class State(val stateStringRes: Int) {
        // Each state carries the string resource shown for the summary label.
        object AllOff : State(R.string.all_off)
        object SomeOn : State(R.string.some_on)
        object AllOn : State(R.string.all_on)
    }

    // determines the sub settings "all on", "all off", or "some on" status based off the given list of states
    fun getStateFromAll(states: Array<State>): State {
        // With an empty array both checks pass, and because allOff is tested first the result is
        // AllOff rather than AllOn.
        val allOff = states.filter { it == State.AllOff }.size == states.size
        val allOn = states.filter { it == State.AllOn }.size == states.size
        return when {
            allOff -> State.AllOff
            allOn -> State.AllOn
            else -> State.SomeOn
        }
    }
}
