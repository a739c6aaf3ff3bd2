/*
 * Forwards the string-and-action pairs given at construction unchanged to the feature sandbox
 * screen, ignoring the scope and back stack entry it receives.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal class NavigationNavigationClosure1x1x3(private val launchableFeatures: List<Pair<String, () -> Unit>>) :
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        FeatureSandboxScreen(launchableFeatures)
    }

}
