/*
 * Singleton composable with the Navigation Compose destination-content shape that shows
 * BannersGallery.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.nordetia.android.devsettings.ui.designsystemgallery.BannersGallery

internal object ComposableSingletonsNavigationKtClosure19 : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Neither argument is read, so the gallery takes no input from the back-stack entry.
        BannersGallery()
    }
}
