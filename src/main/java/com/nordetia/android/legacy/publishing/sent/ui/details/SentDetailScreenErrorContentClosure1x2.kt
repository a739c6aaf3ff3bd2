/*
 * Acts as a composable function taking padding values that, when composed, launches a coroutine
 * asking the given SnackbarHostState to display the stored message string.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

internal class SentDetailScreenErrorContentClosure1x2(
    private val snackBarVisuals: String,
    private val snackBarHostState: SnackbarHostState
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Shows the error message once when the content enters composition
        LaunchedEffect(true) {
            // showSnackbar suspends until the snackbar is dismissed or times out, so the effect's
            // coroutine stays active for that whole time.
            snackBarHostState.showSnackbar(snackBarVisuals)
        }
    }
}
