/*
 * Suspend function object that ignores its coroutine scope argument and suspends its caller until
 * the snackbar holding the stored message is dismissed or times out.
 */
package com.nordetia.android.profilepicker.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.CoroutineScope

/** Shows the invalid profile message in a short snackbar. */
internal class ProfilePickerScreenProfilePickerScreenClosure4x1x3x1x1(
    private val snackbarHostState: SnackbarHostState,
    private val invalidProfileMessage: String,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(message = invalidProfileMessage, duration = SnackbarDuration.Short)
    }
}
