/*
 * Holds a single shared composable lambda whose only work is calling IconInPreview.
 */
package com.nordetia.android.ui.component.button.floatingactionbutton

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSmallFloatingActionButtonKt {
    var lambda1: @Composable () -> Unit = {
        IconInPreview()
    }
}
