/*
 * Singleton composable with the Navigation Compose destination-content shape that shows
 * MaterialChipsScreen.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents.MaterialChipsScreen

internal object ComposableSingletonsNavigationKtClosure4 : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The screen is called with no input, whatever the scope or entry.
        MaterialChipsScreen()
    }
}
