/*
 * Singleton composable with the Navigation Compose destination-content shape that displays
 * FoundationTypographyScreen.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.nordetia.android.devsettings.ui.designsystemgallery.foundation.FoundationTypographyScreen

internal object ComposableSingletonsNavigationKtClosure2 : @Composable (
    AnimatedContentScope,
    NavBackStackEntry,
) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The scope and entry parameters are ignored, so route arguments never reach this screen.
        FoundationTypographyScreen()
    }
}
