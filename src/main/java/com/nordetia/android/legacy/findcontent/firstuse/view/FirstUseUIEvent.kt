/*
 * Commands from the first-use view model: switch page, finish, or relabel the button.
 */
package com.nordetia.android.legacy.findcontent.firstuse.view

sealed class FirstUseUIEvent {
    object StartCustomizeCategoriesView: FirstUseUIEvent()
    object FinishSession: FirstUseUIEvent()
    data class SetCTAButtonText(val ctaTitleResId: Int): FirstUseUIEvent()
}
