/*
 * Feeds the view model's Pendo information into a read-only screen, giving the screen no callbacks
 * back into the view model.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

internal class NavigationNavigationClosure1x1x6(private val viewModel: DevSettingsViewModel) :
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Collected with the lifecycle-aware helper, so updates stop while the destination is
        // below STARTED and resume afterwards.
        val pendoInfo by viewModel.pendoInfoState.collectAsStateWithLifecycle()
        PendoFullstoryScreen(pendoInfo)
    }

}
