/*
 * Function object passing a page index straight to markAllAsNotNew, the call the top bar also
 * makes.
 */
package com.nordetia.android.notificationcenter.ui

internal class NotificationCenterNavigationNavigationClosure2x1x1x1x3x1(private val viewModel: NotificationCenterViewModel) : (Int) -> Unit {
    override fun invoke(currentPage: Int) {
        viewModel.markAllAsNotNew(currentPage)
    }
}
