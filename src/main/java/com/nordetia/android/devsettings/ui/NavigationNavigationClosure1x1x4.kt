/*
 * Binds the base URL screen to the view model: the current URL flows down as collected state, and
 * edits and resets flow back as method references.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

internal class NavigationNavigationClosure1x1x4(private val viewModel: DevSettingsViewModel) :
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Collection runs only while the lifecycle is at least STARTED, and each new value
        // recomposes the screen.
        val baseUrl by viewModel.baseUrlState.collectAsStateWithLifecycle()
        ChangeBaseUrlScreen(
            baseUrl,
            viewModel::setBaseUrl,
            viewModel::resetUrl,
        )
    }

}
