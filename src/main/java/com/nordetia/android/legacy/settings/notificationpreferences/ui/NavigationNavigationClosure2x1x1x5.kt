/*
 * Shows BrandKeywordScreen with the collected brand keyword state. Interval choices go straight to
 * the view model's brand keyword use case through a bound function reference.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

internal class NavigationNavigationClosure2x1x1x5(
    private val viewModel: NotificationPreferencesViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val brandKeywords = viewModel.brandKeywordStateFlow.collectAsStateWithLifecycle()
        val brandKeywordUseCase = viewModel.brandKeywordUseCase
        // The bound reference is remembered per use-case instance. Recompositions reuse it, and a
        // new one is made only if viewModel.brandKeywordUseCase returns a different object.
        val onIntervalSelected = remember(brandKeywordUseCase) {
            brandKeywordUseCase::onIntervalSelected
        }

        BrandKeywordScreen(brandKeywords.value, onIntervalSelected)
    }
}
