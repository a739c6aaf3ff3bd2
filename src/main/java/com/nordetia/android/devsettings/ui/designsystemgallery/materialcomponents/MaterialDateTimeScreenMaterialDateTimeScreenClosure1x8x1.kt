/*
 * Supplies the confirm action for a time picker dialog as a composable lambda object. It renders a
 * text button whose click clears the dialog flag and publishes a new GMT calendar, built from the
 * picker's hour and minute, into a second state. The caller creates both states and passes them
 * in.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import android.icu.util.Calendar
import android.icu.util.TimeZone
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.nordetia.android.designsystem.component.button.textbutton.TextButton

/**
 * Confirm button of the time picker dialog: closes the dialog and stores the picked time
 * as a GMT calendar.
 */
@Suppress("FunctionNaming")
internal class MaterialDateTimeScreenMaterialDateTimeScreenClosure1x8x1(
    private val timePickerState: TimePickerState,
    private val showTimerPickerDialogState: MutableState<Boolean>,
    private val gmtRemCalendarState: MutableState<Calendar>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The calendar starts at the current moment in GMT, and only the hour and minute are
        // replaced, so the date, seconds and milliseconds stay current. For example, picking 14:05
        // at 09:30:12 GMT stores today's date at 14:05:12 GMT.
        TextButton(
            text = `ComposableSingletons$MaterialDateTimeScreenKt`.`lambda-5`,
            onClick = {
                showTimerPickerDialogState.value = false
                val tempCalendar = Calendar.getInstance(TimeZone.GMT_ZONE).apply {
                    set(Calendar.HOUR_OF_DAY, timePickerState.hour)
                    set(Calendar.MINUTE, timePickerState.minute)
                }
                gmtRemCalendarState.value = tempCalendar
            },
        )
    }
}
