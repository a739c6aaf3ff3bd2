package com.nordetia.android.core.navigation

import androidx.navigation.NavHostController

/**
 * Helper function to navigate back. If there is no more back stack, it will call the `onExit` function
 */
fun navigateBack(navController: NavHostController, onExit: () -> Unit) {
    navController.popBackStack()

    // Checked after popping, so onExit runs only when the pop left no destination, for example
    // after leaving the last screen.
    if (navController.currentBackStackEntry == null) {
        onExit()
    }
}
