/*
 * Serves as the destination body for the design system list, turning each selection the list
 * reports into a forward navigation through the held NavHostController.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.nordetia.android.devsettings.ui.designsystemgallery.DesignSystemListScreen

internal class NavigationNavigationClosure1x1x2(private val navController: NavHostController) :
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Each call adds one back stack entry for the route the list hands back.
        DesignSystemListScreen { route -> navController.navigate(route) }
    }

}
