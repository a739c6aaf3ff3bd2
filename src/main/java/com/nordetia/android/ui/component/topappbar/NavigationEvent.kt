/*
 * Two singleton navigation events, Menu and Back, which a when-expression can match exhaustively.
 */
package com.nordetia.android.ui.component.topappbar

sealed class NavigationEvent {
    object Menu : NavigationEvent()
    object Back : NavigationEvent()
}
