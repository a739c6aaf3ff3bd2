/*
 * Navigation targets: SSOView opens SSOActivity, and the others switch pager pages.
 */
package com.nordetia.android.auth.view.event

sealed class NavItem {
    object TwoFactorCodeView : NavItem()
    object TwoFactorBackupCodeView : NavItem()
    object SSOView : NavItem()
}
