/*
 * Supplies the dismiss action for the time picker dialog as a composable lambda object. Its text
 * button writes only the dialog flag, so the picker state is never read here.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.nordetia.android.designsystem.component.button.textbutton.TextButton

/**
 * Dismiss button of the time picker dialog: closes the dialog without changing the time.
 */
@Suppress("FunctionNaming")
internal class MaterialDateTimeScreenMaterialDateTimeScreenClosure1x8x2(
    private val showTimerPickerDialogState: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Nothing reaches the calendar state, so the last confirmed time stays in place.
        TextButton(
            text = `ComposableSingletons$MaterialDateTimeScreenKt`.`lambda-6`,
            onClick = {
                showTimerPickerDialogState.value = false
            },
        )
    }
}
