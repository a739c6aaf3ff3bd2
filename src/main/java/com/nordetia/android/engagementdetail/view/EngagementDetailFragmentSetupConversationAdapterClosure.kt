/*
 * Forwards the profile id it receives, unchanged and unchecked, to the view model's
 * onAvatarClicked, so even an empty id passes through.
 */
package com.nordetia.android.engagementdetail.view

import com.nordetia.android.engagementdetail.viewmodel.EngagementDetailViewModel

internal class EngagementDetailFragmentSetupConversationAdapterClosure(
    private val model: EngagementDetailViewModel
) : (String) -> Unit {

    override fun invoke(profileId: String) {
        model.onAvatarClicked(profileId)
    }
}
