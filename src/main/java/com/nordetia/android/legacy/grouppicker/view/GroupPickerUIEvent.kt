/*
 * Actions the picker screen handles: restart via splash, or show a string-resource error.
 */
package com.nordetia.android.legacy.grouppicker.view

import androidx.annotation.StringRes

sealed class GroupPickerUIEvent {
    object RestartApp : GroupPickerUIEvent()
    data class ShowErrorMessage(@StringRes val errorMessageId: Int) : GroupPickerUIEvent()
}
