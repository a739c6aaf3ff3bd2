/*
 * Shows the inline actions gallery as a navigation destination body, using the held
 * NavHostController only to pop the back stack when the gallery fires its single callback.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.nordetia.android.devsettings.ui.designsystemgallery.patterns.InlineActionsGallery

internal class NavigationNavigationClosure1x1x14(private val navController: NavHostController) :
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        InlineActionsGallery {
            navController.popBackStack()
        }
    }

}
