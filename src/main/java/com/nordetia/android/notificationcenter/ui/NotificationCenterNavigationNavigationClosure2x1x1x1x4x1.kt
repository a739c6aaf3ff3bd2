/*
 * Function object that passes a tab index to the view model's saveSelectedTab unchanged.
 */
package com.nordetia.android.notificationcenter.ui

internal class NotificationCenterNavigationNavigationClosure2x1x1x1x4x1(private val viewModel: NotificationCenterViewModel) : (Int) -> Unit {
    override fun invoke(tab: Int) {
        viewModel.saveSelectedTab(tab)
    }
}
