/*
 * Hosts the SSO expiration screen as a destination body, handing it the view model's two expiry
 * actions as callbacks; it reads nothing from the scope or back stack entry.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal class NavigationNavigationClosure1x1x5(private val viewModel: DevSettingsViewModel) :
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        SsoExpirationScreen(
            viewModel::expireSsoInFiveMinutes,
            viewModel::expireSsoNow
        )
    }

}
