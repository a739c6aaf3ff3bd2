/*
 * Holds shared composable lambdas used as slots by ExtendedFloatingActionButton and its two
 * preview functions.
 */
package com.nordetia.android.designsystem.component.button.floatingactionbutton

import androidx.compose.runtime.Composable

internal object ComposableSingletonsExtendedFloatingActionButtonKt {
    // Default icon slot; draws nothing.
    var lambda1: @Composable () -> Unit = {}

    var lambda2: @Composable () -> Unit = {
        TextInPreview()
    }

    /**
     * Icon slot paired with lambda2's text in PreviewExtendedFABWithIcon.
     */
    var lambda3: @Composable () -> Unit = {
        ExtendedIconInPreview()
    }

    var lambda4: @Composable () -> Unit = {
        TextInPreview()
    }
}
