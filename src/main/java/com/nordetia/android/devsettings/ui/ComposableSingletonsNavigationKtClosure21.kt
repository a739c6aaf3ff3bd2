/*
 * Singleton composable with the Navigation Compose destination-content shape that displays
 * FoundationColorScreen.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.nordetia.android.devsettings.ui.designsystemgallery.foundation.FoundationColorScreen

internal object ComposableSingletonsNavigationKtClosure21 : @Composable (
    AnimatedContentScope,
    NavBackStackEntry,
) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Renders the same screen for every entry, because neither the scope nor the back-stack
        // entry is used.
        FoundationColorScreen()
    }
}
