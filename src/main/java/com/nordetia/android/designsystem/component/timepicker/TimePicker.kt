/*
 * Wraps the Material 3 time selection in a design-system composable that switches between a clock
 * dial and a text-entry layout. Both layouts share the caller's TimePickerState, so the chosen
 * hour and minute carry over when switching. A local flag picks which layout is drawn, and the
 * toggle button in the bottom row flips it. The caller's dismiss and confirm slots sit at the end
 * of that row.
 */
package com.nordetia.android.designsystem.component.timepicker

import android.icu.util.Calendar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Create
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePickerSelectionMode
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.iconbutton.IconButton
import com.nordetia.android.designsystem.foundation.SproutTheme

@DesignSystem
@Composable
@ExperimentalMaterial3Api
fun TimePicker(
    state: TimePickerState,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
) {
    // Remembered without keys, so it survives recomposition and a new state object does not reset
    // it, but it starts in dial mode again whenever the composable re-enters composition.
    var showTimePicker by remember { mutableStateOf(true) }
    // Keyed on state so the same lambda is reused until a different state object is passed in.
    val toggleDisplayMode =
        remember(state) {
            {
                // Resetting to Hour before swapping means the newly shown layout always opens with
                // the hour field active, even if minutes were being edited.
                state.selection = TimePickerSelectionMode.Hour
                showTimePicker = !showTimePicker
            }
        }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showTimePicker) {
            // Fully qualified because this function shares the name TimePicker; the caller's
            // modifier goes to the picker or input only, not to the Column or the button row.
            androidx.compose.material3.TimePicker(
                state = state,
                modifier = modifier,
                colors = TimePickerDefaults.timePickerColors,
            )
        } else {
            TimeInput(
                state = state,
                modifier = modifier,
                colors = TimePickerDefaults.timePickerColors,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The button shows the edit icon while the dial is visible and the schedule icon while
            // in text entry, so the icon indicates the mode a click switches to.
            DisplayModeToggleButton(
                checked = showTimePicker,
                onClick = toggleDisplayMode,
            )
            // The weighted spacer takes all free width, pushing the dismiss and confirm buttons to
            // the row's end.
            Spacer(Modifier.weight(1f))
            // When no dismiss slot is given, only the confirm button appears.
            dismissButton?.invoke()
            confirmButton()
        }
    }
}

@Composable
private fun DisplayModeToggleButton(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (checked) {
        IconButton(
            { Icon(Icons.Outlined.Create, contentDescription = null) },
            onClick = onClick,
            modifier = modifier,
        )
    } else {
        IconButton(
            { Icon(Icons.Outlined.Schedule, contentDescription = null) },
            onClick = onClick,
            modifier = modifier,
        )
    }
}

@Preview
@Composable
@ExperimentalMaterial3Api
private fun PreviewTimePicker() {
    // HOUR_OF_DAY is 0 to 23 while is24Hour is false, so 15:05 is stored as hour 15 and shown as
    // 3:05 PM.
    val calendar = Calendar.getInstance()

    val currentTime = calendar

    val timePickerState =
        rememberTimePickerState(
            initialHour = currentTime.get(Calendar.HOUR_OF_DAY),
            initialMinute = currentTime.get(Calendar.MINUTE),
            is24Hour = false,
        )
    SproutTheme {
        TimePicker(
            state = timePickerState,
            dismissButton = {
                TextButton(onClick = { }) { Text("Dismiss") }
            },
            confirmButton = {
                TextButton(onClick = { }) { Text("OK") }
            },
        )
    }
}
