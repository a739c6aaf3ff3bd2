/*
 * RxJava Action for a deletion completing; run does nothing at all.
 */
package com.nordetia.android.notificationcenter.viewmodel

import io.reactivex.functions.Action

internal object NotificationsViewModelOnPublishingReminderDeletedDisposableClosure : Action {
    override fun run() {
        // no-op
    }
}
