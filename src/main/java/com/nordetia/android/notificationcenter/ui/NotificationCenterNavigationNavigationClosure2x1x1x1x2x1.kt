/*
 * Function object that spreads an array of notification types into the view model's vararg
 * onDeleteAllClicked, one argument per element.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.data.model.NotificationEntity

internal class NotificationCenterNavigationNavigationClosure2x1x1x1x2x1(private val viewModel: NotificationCenterViewModel) :
    (Array<NotificationEntity.Type>) -> Unit {
    override fun invoke(types: Array<NotificationEntity.Type>) {
        viewModel.onDeleteAllClicked(*types)
    }
}
