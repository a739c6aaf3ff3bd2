/*
 * Maps a SettingsRepository.State to null when the current group is personal, and passes it
 * through unchanged otherwise.
 */
package com.nordetia.android.main2.viewmodel

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.settings.repository.SettingsRepository

import androidx.arch.core.util.Function

class MainViewModelSpecialInlinedSwitchMapLambda1x1(private val globalData: GlobalData) :
    Function<Any?, Any?> {
    override fun apply(old: Any?): Any? {
        // A non-null input that is not a State throws ClassCastException.
        val state = old as SettingsRepository.State?
        return if (globalData.currentGroup.is_personal) null else state
    }
}
