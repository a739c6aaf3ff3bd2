/*
 * Keeps one shared composable lambda that simply draws StorySummaryHeader with no arguments.
 */
package com.nordetia.android.profilepicker.ui.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ProfileListHeadersKt` {
    internal val lambda_1: @Composable () -> Unit = {
        StorySummaryHeader()
    }
}
