/*
 * Function object that, when invoked with no arguments, calls the fragment's onDeleteAllClicked.
 */
package com.nordetia.android.notificationcenter.ui.collaboration

internal class CollaborationNotificationsFragmentSetupClosure2(
    private val fragment: CollaborationNotificationsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onDeleteAllClicked()
    }
}
