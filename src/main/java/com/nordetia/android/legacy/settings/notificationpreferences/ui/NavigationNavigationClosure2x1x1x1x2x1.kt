/*
 * Passes the Boolean to onToggleComments after casting the stored receiver to
 * NotificationPreferencesViewModel each time.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui


internal class NavigationNavigationClosure2x1x1x1x2x1(private val receiver: Any?) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        (this.receiver as NotificationPreferencesViewModel).onToggleComments(p1)
    }
}
