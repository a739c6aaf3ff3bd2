/*
 * Sealed status of an action request: Preloading before anything starts, Loading or Success tagged
 * with the action type, or Error carrying the failure.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto

import com.nordetia.android.legacy.publishing.reminder.messagedetail.data.dto.ActionType

sealed class ActionApiStatus {
    object Preloading : ActionApiStatus()

    data class Loading(val actionType: ActionType) : ActionApiStatus()

    data class Success(val actionType: ActionType) : ActionApiStatus()

    data class Error(val throwable: Throwable) : ActionApiStatus()
}
