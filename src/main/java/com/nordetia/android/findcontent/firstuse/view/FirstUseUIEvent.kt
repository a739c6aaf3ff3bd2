/*
 * Events the first-use view model sends: show the second page, relabel the button, or finish.
 */
package com.nordetia.android.findcontent.firstuse.view

import androidx.annotation.StringRes

sealed class FirstUseUIEvent {
    object StartCustomizeCategoriesView: FirstUseUIEvent()
    object FinishSession: FirstUseUIEvent()
    data class SetCTAButtonText(@StringRes val ctaTitleResId: Int): FirstUseUIEvent()
}
