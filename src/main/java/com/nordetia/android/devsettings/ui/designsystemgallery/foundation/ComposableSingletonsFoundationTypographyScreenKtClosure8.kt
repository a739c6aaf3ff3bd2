/*
 * Wraps a no-argument call to FoundationTypographyScreen in a composable lambda that, unlike the
 * item lambdas, takes no receiver.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import androidx.compose.runtime.Composable

internal val ComposableSingletonsFoundationTypographyScreenKtClosure8: @Composable () -> Unit = {
    FoundationTypographyScreen()
}
