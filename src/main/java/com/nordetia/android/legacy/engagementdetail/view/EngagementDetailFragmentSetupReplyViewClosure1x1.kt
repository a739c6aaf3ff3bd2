/*
 * Collects permission emissions for the detail screen's reply bar. For each emission it observes
 * the view model's selected message on the fragment's view lifecycle, showing and configuring the
 * reply bar for that message, or hiding the bar while none is selected.
 */
package com.nordetia.android.legacy.engagementdetail.view

import androidx.core.view.isVisible
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import kotlinx.coroutines.flow.FlowCollector

internal class EngagementDetailFragmentSetupReplyViewClosure1x1 constructor(private val fragment: EngagementDetailFragment): FlowCollector<PermissionHelper> {
    override suspend fun emit(value: PermissionHelper) {
        fragment.viewModel.selectedMessageLiveData.observe(fragment.viewLifecycleOwner) { inboxMessage ->
            fragment.binding.detailsReplyActionView.isVisible = inboxMessage != null
            if (inboxMessage != null) {
                fragment.setupSwitchToChatButton(inboxMessage)
                // The reply view is set up with the permission snapshot from this emission, plus
                // the fragment as its Replier.
                fragment.binding.detailsReplyActionView.setup(inboxMessage, fragment, value, fragment.mediaManager)
                fragment.binding.detailsReplyActionView.savedRepliesContract = SavedRepliesLauncher(fragment)
            }
        }
    }
}
