/*
 * Function object that reads the view model's last selected page again on every call.
 */
package com.nordetia.android.notificationcenter.ui

internal class NotificationCenterNavigationNavigationClosure2x1x1x1x5x1(private val viewModel: NotificationCenterViewModel) : () -> Int {
    override fun invoke(): Int = viewModel.getLastSelectedPage()
}
