/*
 * Builds the ordered notification tab list from the global data's permission helper; inbox, tasks
 * and publishing always appear in that order, and collaboration is added third only when an
 * approval check passes.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.legacy.data.repository.GlobalData

internal object NotificationsViewModelViewPagerPagesLiveDataClosure : (GlobalData) -> Array<NotificationsViewPagerAdapter.Page> {

    override fun invoke(globalData: GlobalData): Array<NotificationsViewPagerAdapter.Page> =
        with(globalData.permissionHelper) {
            // Either permission alone is enough, so reply approval access by itself still gives
            // four pages.
            if (hasMessageApprovalAccess() || hasReplyApprovalAccess()) {
                arrayOf(
                    NotificationsViewPagerAdapter.Page.INBOX,
                    NotificationsViewPagerAdapter.Page.TASKS,
                    NotificationsViewPagerAdapter.Page.COLLABORATION,
                    NotificationsViewPagerAdapter.Page.PUBLISHING
                )
            } else {
                arrayOf(
                    NotificationsViewPagerAdapter.Page.INBOX,
                    NotificationsViewPagerAdapter.Page.TASKS,
                    NotificationsViewPagerAdapter.Page.PUBLISHING
                )
            }
        }
}
