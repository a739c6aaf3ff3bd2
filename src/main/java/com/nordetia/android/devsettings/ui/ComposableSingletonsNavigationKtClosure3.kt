/*
 * Singleton composable with the Navigation Compose destination-content shape that displays
 * FoundationShapesScreen.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.nordetia.android.devsettings.ui.designsystemgallery.foundation.FoundationShapesScreen

internal object ComposableSingletonsNavigationKtClosure3 : @Composable (
    AnimatedContentScope,
    NavBackStackEntry,
) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // No argument is forwarded, so any route parameters on the back-stack entry are dropped
        // here.
        FoundationShapesScreen()
    }
}
