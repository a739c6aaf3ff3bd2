/*
 * Singleton composable with the Navigation Compose destination-content shape that displays
 * MaterialProgressIndicatorScreen.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents.MaterialProgressIndicatorScreen

internal object ComposableSingletonsNavigationKtClosure9 : @Composable (
    AnimatedContentScope,
    NavBackStackEntry,
) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Neither parameter is used, so the screen is drawn the same way for any back-stack entry.
        MaterialProgressIndicatorScreen()
    }
}
