package com.nordetia.android.legacy.settings.notificationpreferences.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onClickResetToDefault; arity zero, matching Function0.
 */
internal class NavigationNavigationClosure2x1x1x1x6x1(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    NotificationPreferencesViewModel::class.java,
    "onClickResetToDefault",
    "onClickResetToDefault()V",
    0,
), Function0<Unit> {

    /**
     * The cast assumes the bound receiver is a NotificationPreferencesViewModel.
     */
    override fun invoke() {
        (this.receiver as NotificationPreferencesViewModel).onClickResetToDefault()
    }
}
