package com.nordetia.android.designsystem.component.timepicker

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.foundation.dimension

/**
 * A dialog that holds a [TimePicker]; the picker's own buttons confirm or dismiss it, and a tap
 * outside or back calls [onDismissRequest].
 */
@DesignSystem
@Composable
fun TimePickerDialog(
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = MaterialTheme.shapes.extraLarge, tonalElevation = MaterialTheme.dimension.two) {
            Surface(modifier = Modifier.padding(MaterialTheme.dimension.twentyFour), content = content)
        }
    }
}
