/*
 * Singleton composable with the Navigation Compose destination-content shape that displays
 * MaterialDialogScreen.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents.MaterialDialogScreen

internal object ComposableSingletonsNavigationKtClosure7 : @Composable (
    AnimatedContentScope,
    NavBackStackEntry,
) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The scope and the back-stack entry are ignored, and the screen is called with no
        // arguments.
        MaterialDialogScreen()
    }
}
