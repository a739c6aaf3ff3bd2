/*
 * RxJava completion Action whose run ignores the signal and does nothing.
 */
package com.nordetia.android.notificationcenter.viewmodel

import io.reactivex.functions.Action

internal object NotificationsViewModelOnPublishingReminderCompletedDisposableClosure : Action {
    override fun run() {
        // no-op
    }
}
