/*
 * Zero-argument callback that asks the fragment's inbox view model to run notifyDataChanged.
 */
package com.nordetia.android.legacy.inbox.views

internal class InboxFragmentSetupInlineActionEventListenersClosure1x1(fragment: InboxFragment) : Function0<Unit> {
    private val fragment = fragment
    override fun invoke() {
        fragment.inboxViewModel.notifyDataChanged()
    }
}
