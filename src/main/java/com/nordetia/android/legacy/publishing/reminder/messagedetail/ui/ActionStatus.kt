package com.nordetia.android.legacy.publishing.reminder.messagedetail.ui

/** Represents the state of a reminder action (delete, uncomplete or complete) */
sealed class ActionStatus {
    /**
     * Preloading is the state before any action has started; Loading and Success record which
     * action was run.
     */
    object Preloading : ActionStatus()
    data class Loading(val actionType: ReminderActionType) : ActionStatus()
    data class Success(val actionType: ReminderActionType) : ActionStatus()
    data class Error(val throwable: Throwable) : ActionStatus()
}
