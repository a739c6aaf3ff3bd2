/*
 * Hands each text snapshot to the character count utility and returns its LiveData<String>
 * unchanged.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.compose.util.CharacterCountUtility

class ComposeViewModelSpecialInlinedSwitchMapClosure26(
    val characterCountUtility: CharacterCountUtility
) : Function<TextData, LiveData<String>> {
    override fun apply(data: TextData): LiveData<String> {
        return characterCountUtility.getCharCount(data)
    }
}
