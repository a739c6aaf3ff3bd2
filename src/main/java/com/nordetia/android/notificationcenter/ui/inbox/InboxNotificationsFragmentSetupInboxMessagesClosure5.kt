/*
 * A no-argument callback that forwards to the fragment's mark-all-as-read handler.
 */
package com.nordetia.android.notificationcenter.ui.inbox

internal class InboxNotificationsFragmentSetupInboxMessagesClosure5(private val fragment: InboxNotificationsFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.onMarkAllAsReadClicked()
    }
}
