/*
 * Packages a navigation call as a suspending function object, so callers that expect a coroutine
 * block can navigate the controller to one stored route.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * The route string is kept as given and passed unchanged to navigate on every invocation.
 */
internal class NotificationCenterNavigationNavigationClosure2x2x1(
    private val navController: NavHostController,
    private val destinationScreen: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Navigate to the screen
        navController.navigate(destinationScreen)
    }
}
