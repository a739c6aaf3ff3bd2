/*
 * Singleton composable with the Navigation Compose destination-content shape that displays
 * MaterialControlsScreen.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents.MaterialControlsScreen

internal object ComposableSingletonsNavigationKtClosure5 : @Composable (
    AnimatedContentScope,
    NavBackStackEntry,
) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Both parameters are unused, so the output is the same for every back-stack entry.
        MaterialControlsScreen()
    }
}
