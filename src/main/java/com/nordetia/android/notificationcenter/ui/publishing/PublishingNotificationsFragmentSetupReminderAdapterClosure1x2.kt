/*
 * Wraps the fragment's openMedia call as a (Frame) -> Unit function value.
 */
package com.nordetia.android.notificationcenter.ui.publishing

import com.nordetia.android.legacy.data.Frame

/**
 * Reference to the fragment's openMedia(frame) method.
 */
internal class PublishingNotificationsFragmentSetupReminderAdapterClosure1x2(private val fragment: PublishingNotificationsFragment)
    : (Frame) -> Unit {
    override fun invoke(frame: Frame) {
        // The fragment is held strongly for as long as this function object lives.
        fragment.openMedia(frame)
    }
}
