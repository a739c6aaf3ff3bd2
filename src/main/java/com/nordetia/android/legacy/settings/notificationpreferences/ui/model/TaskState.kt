/*
 * Holds the three task notification toggles, each off unless set.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui.model

data class TaskState(
    val isNewCommentsEnabled: Boolean = false,
    val isNewTasksEnabled: Boolean = false,
    val isStatusChangesEnabled: Boolean = false
)
