/*
 * Singleton composable with the Navigation Compose destination-content shape that shows
 * FeatureFlagsScreen.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import kotlin.collections.emptyList

internal object ComposableSingletonsNavigationKtClosure20 : @Composable (
    AnimatedContentScope,
    NavBackStackEntry,
) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Always passes an empty list, since nothing is read from the back-stack entry or the
        // scope.
        FeatureFlagsScreen(emptyList())
    }
}
