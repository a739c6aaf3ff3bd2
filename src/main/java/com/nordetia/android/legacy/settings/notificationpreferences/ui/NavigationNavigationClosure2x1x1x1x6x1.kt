/*
 * Turns a parameterless click into onClickResetToDefault, casting the stored receiver to
 * NotificationPreferencesViewModel each time.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui


internal class NavigationNavigationClosure2x1x1x1x6x1(private val receiver: Any?) : Function0<Unit> {

    override fun invoke() {
        (this.receiver as NotificationPreferencesViewModel).onClickResetToDefault()
    }
}
