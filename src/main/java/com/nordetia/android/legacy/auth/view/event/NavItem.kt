/*
 * Closed set of login screens that a Navigate event can target.
 */
package com.nordetia.android.legacy.auth.view.event

sealed class NavItem {
    object LoginView : NavItem()
    object PasswordResetWebView : NavItem()
    object TwoFactorCodeView : NavItem()
    object TwoFactorBackupCodeView : NavItem()
}
