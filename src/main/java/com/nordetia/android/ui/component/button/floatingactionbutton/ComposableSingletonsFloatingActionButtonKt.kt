/*
 * Keeps one shared composable lambda that draws IconInPreview when invoked.
 */
package com.nordetia.android.ui.component.button.floatingactionbutton

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFloatingActionButtonKt {
    var lambda1: @Composable () -> Unit = {
        IconInPreview()
    }
}
