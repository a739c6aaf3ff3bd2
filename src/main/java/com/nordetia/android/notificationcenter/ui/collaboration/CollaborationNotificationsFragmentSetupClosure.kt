/*
 * Function object that, when invoked with no arguments, calls the fragment's
 * onMarkAllAsReadClicked.
 */
package com.nordetia.android.notificationcenter.ui.collaboration

internal class CollaborationNotificationsFragmentSetupClosure(
    private val fragment: CollaborationNotificationsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onMarkAllAsReadClicked()
    }
}
