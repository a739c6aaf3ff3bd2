/*
 * Singleton composable with the Navigation Compose destination-content shape that displays
 * MaterialDateTimeScreen.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents.MaterialDateTimeScreen

internal object ComposableSingletonsNavigationKtClosure6 : @Composable (
    AnimatedContentScope,
    NavBackStackEntry,
) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Nothing from the scope or the back-stack entry is passed on, so the screen never sees
        // route arguments.
        MaterialDateTimeScreen()
    }
}
