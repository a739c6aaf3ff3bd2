/*
 * Singleton composable with the Navigation Compose destination-content shape that shows
 * MaterialMenuScreen.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents.MaterialMenuScreen

internal object ComposableSingletonsNavigationKtClosure8 : @Composable (
    AnimatedContentScope,
    NavBackStackEntry,
) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Entry arguments are not read, so every navigation to this destination renders the same
        // menu screen.
        MaterialMenuScreen()
    }
}
