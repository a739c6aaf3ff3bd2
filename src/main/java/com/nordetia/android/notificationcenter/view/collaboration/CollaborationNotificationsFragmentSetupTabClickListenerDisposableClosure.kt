/*
 * Rx predicate that passes only the collaboration page, so a stream of pages can be filtered down
 * to that one page.
 */
package com.nordetia.android.notificationcenter.view.collaboration

import com.nordetia.android.notificationcenter.view.NotificationsViewPagerAdapter

import io.reactivex.functions.Predicate

internal object CollaborationNotificationsFragmentSetupTabClickListenerDisposableClosure : Predicate<NotificationsViewPagerAdapter.Page> {
    override fun test(page: NotificationsViewPagerAdapter.Page) =
        page == NotificationsViewPagerAdapter.Page.COLLABORATION
}
