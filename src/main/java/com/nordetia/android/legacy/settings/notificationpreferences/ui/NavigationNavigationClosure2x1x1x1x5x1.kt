package com.nordetia.android.legacy.settings.notificationpreferences.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the view model's onToggleNewsAndUpdates, taking one Boolean.
 */
internal class NavigationNavigationClosure2x1x1x1x5x1(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    NotificationPreferencesViewModel::class.java,
    "onToggleNewsAndUpdates",
    "onToggleNewsAndUpdates(Z)V",
    0,
), Function1<Boolean, Unit> {

    /**
     * The cast assumes the bound receiver is a NotificationPreferencesViewModel instance.
     */
    override fun invoke(p1: Boolean) {
        (this.receiver as NotificationPreferencesViewModel).onToggleNewsAndUpdates(p1)
    }
}
