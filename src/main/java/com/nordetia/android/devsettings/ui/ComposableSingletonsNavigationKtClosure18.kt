/*
 * Singleton composable with the Navigation Compose destination-content shape that shows
 * ListItemsAndHeadersGallery.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.nordetia.android.devsettings.ui.designsystemgallery.ListItemsAndHeadersGallery

internal object ComposableSingletonsNavigationKtClosure18 : @Composable (
    AnimatedContentScope,
    NavBackStackEntry,
) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The scope and back-stack entry go unused, so every entry renders the same gallery.
        ListItemsAndHeadersGallery()
    }
}
