/*
 * Shows a gallery screen with two buttons: one opens a Material date picker dialog and the other
 * opens a design-system time picker dialog. Both pickers start from one remembered calendar. That
 * calendar holds the current local date and time, re-expressed in GMT by asTimeZone, so its millis
 * and fields can go straight to the pickers. Confirming a date replaces the calendar with the
 * chosen day and keeps its time of day. The time dialog's buttons get the same calendar holder,
 * the picker state and the dialog's visibility flag.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import android.icu.util.Calendar
import android.icu.util.TimeZone
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.component.button.OutlinedButton
import com.nordetia.android.designsystem.component.button.textbutton.TextButton
import com.nordetia.android.designsystem.component.timepicker.TimePicker
import com.nordetia.android.designsystem.component.timepicker.TimePickerDialog
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MaterialDateTimeScreen() {
    // These flags are read during composition. Setting one to true makes the next recomposition
    // emit its dialog, and setting it back to false removes the dialog.
    val showDatePickerDialog = remember { mutableStateOf(false) }
    val showTimePickerDialog = remember { mutableStateOf(false) }

    // This is rebuilt on every recomposition, but only the first value is kept by the remember
    // below. Example: at 09:15 in a zone two hours ahead of GMT, the result reads 09:15 in GMT, an
    // instant two hours later than now. The date picker works in UTC millis, so it then shows the
    // local calendar day.
    val timeZoneCorrectedCal = Calendar.getInstance(TimeZone.getDefault()).apply {
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
        .asTimeZone(TimeZone.GMT_ZONE)

    // Holds a Calendar despite the name. Because its zone is GMT, its fields read as local
    // wall-clock values.
    val initialTimeInMillis = remember { mutableStateOf(timeZoneCorrectedCal) }

    // The initial millis are used only on first composition, so later changes to the calendar
    // holder do not move this picker's selection.
    val datePickerState = rememberDatePickerState(initialTimeInMillis.value.timeInMillis)

    // Hour and minute come from the GMT calendar's fields, which equal the local time copied in by
    // asTimeZone. Like the date state, they seed the picker only once.
    val timePickerState = rememberTimePickerState(
        initialHour = initialTimeInMillis.value.get(Calendar.HOUR_OF_DAY),
        initialMinute = initialTimeInMillis.value.get(Calendar.MINUTE),
        is24Hour = false
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.dimension.sixteen),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.sixteen),
        horizontalAlignment = Alignment.Start
    ) {
        Text("Date Picker")
        OutlinedButton(
            onClick = { showDatePickerDialog.value = true },
            content = { Text(text = "Open Date Picker") }
        )
        if (showDatePickerDialog.value) {
            DatePickerDialog(
                onDismissRequest = { showDatePickerDialog.value = false },
                confirmButton = {
                    TextButton(
                        content = { Text(text = "Ok") },
                        onClick = {
                            showDatePickerDialog.value = false
                            datePickerState.selectedDateMillis?.let {
                                // selectedDateMillis is midnight UTC of the chosen day, and
                                // setting MILLISECONDS_IN_DAY on a GMT calendar moves it to the
                                // stored time. Example: a stored 14:30 is 52,200,000 ms, so the
                                // result is the chosen day at 14:30 GMT.
                                val selectedCalender = Calendar
                                    .getInstance(TimeZone.GMT_ZONE)
                                    .apply { this.timeInMillis = it }
                                    .apply {
                                        // Keep the previously chosen time of day
                                        set(
                                            Calendar.MILLISECONDS_IN_DAY,
                                            initialTimeInMillis.value.get(Calendar.MILLISECONDS_IN_DAY)
                                        )
                                    }
                                // Assigning a new object is what notifies the state. Mutating the
                                // old Calendar in place would not trigger recomposition.
                                initialTimeInMillis.value = selectedCalender
                            }
                        },
                    )
                },
                dismissButton = {
                    TextButton(
                        content = { Text(text = "Cancel") },
                        onClick = { showDatePickerDialog.value = false },
                    )
                }
            ) {
                DatePicker(state = datePickerState)
            }
        }

        Text("Time Picker")
        OutlinedButton(
            onClick = {
                showTimePickerDialog.value = true
            },
            content = { Text(text = "Open Time Picker") }
        )
        if (showTimePickerDialog.value) {
            // The confirm and dismiss buttons are passed as objects built from this screen's
            // state. Only the confirm object receives the calendar holder.
            TimePickerDialog(
                onDismissRequest = {
                    showTimePickerDialog.value = false
                },
                content = {
                    TimePicker(
                        state = timePickerState,
                        confirmButton = MaterialDateTimeScreenMaterialDateTimeScreenClosure1x8x1(
                            timePickerState,
                            showTimePickerDialog,
                            initialTimeInMillis
                        ),
                        dismissButton = MaterialDateTimeScreenMaterialDateTimeScreenClosure1x8x2(
                            showTimePickerDialog
                        )
                    )
                }
            )
        }
    }
}

/**
 * Copies year, month, day, hour and minute into a fresh calendar of the given zone. This keeps the
 * wall-clock reading while changing the instant, and the receiver is left unchanged.
 */
fun Calendar.asTimeZone(timeZone: TimeZone) = Calendar.getInstance(timeZone)
    .apply {
        set(Calendar.YEAR, this@asTimeZone.get(Calendar.YEAR))
        set(Calendar.MONTH, this@asTimeZone.get(Calendar.MONTH))
        set(Calendar.DAY_OF_MONTH, this@asTimeZone.get(Calendar.DAY_OF_MONTH))
        set(Calendar.HOUR_OF_DAY, this@asTimeZone.get(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, this@asTimeZone.get(Calendar.MINUTE))
    }

@Composable
@ThemePreviewLight
fun PreviewMaterialDateTimeScreen() {
    // Wrapping the screen in SproutTheme makes the preview render under the app's theme.
    SproutTheme {
        MaterialDateTimeScreen()
    }
}
