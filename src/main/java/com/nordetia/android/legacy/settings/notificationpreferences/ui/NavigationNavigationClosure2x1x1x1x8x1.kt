/*
 * Passes the Boolean to onToggleConversationComment, casting the untyped receiver to
 * NotificationPreferencesViewModel on every single call.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui


internal class NavigationNavigationClosure2x1x1x1x8x1(private val receiver: Any?) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        (this.receiver as NotificationPreferencesViewModel).onToggleConversationComment(p1)
    }
}
