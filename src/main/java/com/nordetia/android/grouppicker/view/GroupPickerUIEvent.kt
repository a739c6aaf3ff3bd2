/*
 * Events observed by the picker activity, which acts only on RestartApp and ShowErrorMessage.
 */
package com.nordetia.android.grouppicker.view

sealed class GroupPickerUIEvent {
    object Finish : GroupPickerUIEvent()
    object RestartApp : GroupPickerUIEvent()
    data class ShowErrorMessage(val errorMessageId: Int) : GroupPickerUIEvent()
}
