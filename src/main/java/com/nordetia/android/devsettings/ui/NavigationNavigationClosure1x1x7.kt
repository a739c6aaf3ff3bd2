/*
 * Connects the hosting region screen to the view model, showing the collected region and routing
 * each selection back through setHostingRegion.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.nordetia.android.core.enums.HostingRegion

internal class NavigationNavigationClosure1x1x7(private val viewModel: DevSettingsViewModel) :
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // The screen sees HostingRegion.US until the flow's first emission arrives, even if the
        // view model holds another region.
        val hostingRegion by viewModel.hostingRegionState.collectAsStateWithLifecycle(HostingRegion.US)
        // A selection reaches the screen only after the view model's flow emits it.
        HostingRegionScreen(
            hostingRegion,
            { viewModel.setHostingRegion(it) }
        )
    }

}
