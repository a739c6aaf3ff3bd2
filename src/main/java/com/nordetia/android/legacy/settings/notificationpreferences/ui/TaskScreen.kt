/*
 * Renders the task notification settings as a full-size column of three switch rows. Each row
 * reads one TaskState flag and reports taps through its own callback. The screen keeps no state of
 * its own, so a switch only changes position when the caller passes a new TaskState.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.legacy.settings.notificationpreferences.ui.component.TextSwitchItem
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.TaskState
import com.nordetia.android.ui.SproutTheme

@Composable
fun TaskScreen(
    state: TaskState,
    onToggleNewComments: (Boolean) -> Unit,
    onToggleNewTasks: (Boolean) -> Unit,
    onToggleStatusChange: (Boolean) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TextSwitchItem(
            title = stringResource(R.string.settings_new_comments),
            checked = state.isNewCommentsEnabled,
            onSwitchToggle = onToggleNewComments
        )
        Divider()
        TextSwitchItem(
            title = stringResource(R.string.new_tasks),
            checked = state.isNewTasksEnabled,
            onSwitchToggle = onToggleNewTasks
        )
        Divider()
        TextSwitchItem(
            title = stringResource(R.string.settings_status_changes),
            checked = state.isStatusChangesEnabled,
            onSwitchToggle = onToggleStatusChange
        )
        // A divider follows every row, including the last one, so the list ends with a rule under
        // the status-changes switch.
        Divider()
    }
}


@Preview
@Composable
private fun TaskScreenPreview() {
    // The preview wraps the screen in the app theme so the rows take its styling. The mixed flags
    // show both switch positions, and the empty callbacks ignore taps.
    SproutTheme {
        TaskScreen(
            state = TaskState(
                isNewCommentsEnabled = true,
                isNewTasksEnabled = false,
                isStatusChangesEnabled = true
            ),
            onToggleNewTasks = {},
            onToggleNewComments = {},
            onToggleStatusChange = {}
        )
    }
}
