/*
 * Login navigation events either open a NavItem screen or end login.
 */
package com.nordetia.android.legacy.auth.view.event

sealed class LoginNavigationEvent {
    data class Navigate(val navItem: NavItem) : LoginNavigationEvent()
    object FinishLogin : LoginNavigationEvent()
}
