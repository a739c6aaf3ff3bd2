/*
 * Keeps two composable lambdas as object properties, each drawing IconInPreview, created once when
 * the object first loads.
 */
package com.nordetia.android.ui.component.button.iconbutton

import androidx.compose.runtime.Composable

// Composable lambdas that show the preview icon
internal object ComposableSingletonsOutlinedIconToggleButtonKt {
    /**
     * The suppressions silence naming lint checks that backquoted, hyphenated property names would
     * otherwise fail.
     */
    @Suppress("ObjectPropertyName", "ObjectPropertyNaming")
    internal val `lambda-1`: @Composable () -> Unit = { IconInPreview() }

    @Suppress("ObjectPropertyName", "ObjectPropertyNaming")
    internal val `lambda-2`: @Composable () -> Unit = { IconInPreview() }
}
