/*
 * Pairs each top-bar navigation mode with its icon, the NavigationEvent it maps to, and a string
 * resource id for its accessibility text.
 */
package com.nordetia.android.ui.component.topappbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.vector.ImageVector

import com.nordetia.android.R

/**
 * contentDescription is an Android string resource id, not text, so it must be resolved before use
 * as a description.
 */
enum class TopAppBarNavigation(
    val icon: ImageVector,
    val event: NavigationEvent,
    val contentDescription: Int
) {
    MENU(
        icon = Icons.Default.Menu,
        event = NavigationEvent.Menu,
        contentDescription = R.string.menu_icon
    ),
    BACK(
        icon = Icons.Default.ArrowBack,
        event = NavigationEvent.Back,
        contentDescription = R.string.back_arrow_icon
    )
}
