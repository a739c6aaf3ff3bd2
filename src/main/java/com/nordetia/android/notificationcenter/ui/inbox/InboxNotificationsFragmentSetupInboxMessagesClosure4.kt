/*
 * A no-argument callback that forwards to the fragment's delete-all handler.
 */
package com.nordetia.android.notificationcenter.ui.inbox

internal class InboxNotificationsFragmentSetupInboxMessagesClosure4(private val fragment: InboxNotificationsFragment) : () -> Unit {

    override fun invoke() {
        fragment.onDeleteAllClicked()
    }
}
