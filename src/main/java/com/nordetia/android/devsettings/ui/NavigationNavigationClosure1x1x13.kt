/*
 * Renders the Material toasts gallery as a navigation destination body, holding the
 * NavHostController so the gallery's back callback pops the current entry; the scope and back
 * stack entry arguments go unused.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents.MaterialToastsScreen

internal class NavigationNavigationClosure1x1x13(private val navController: NavHostController) :
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Popping returns to whichever destination pushed this one.
        MaterialToastsScreen { navController.popBackStack() }
    }

}
