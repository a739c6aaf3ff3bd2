/*
 * Forwards each profile id it receives, unchanged, to the view model's onAvatarClicked, like the
 * conversation adapter's avatar callback.
 */
package com.nordetia.android.engagementdetail.view

import com.nordetia.android.engagementdetail.viewmodel.EngagementDetailViewModel

internal class EngagementDetailFragmentSetupMainMessageAdapterClosure2(
    private val model: EngagementDetailViewModel
) : (String) -> Unit {

    override fun invoke(profileId: String) {
        model.onAvatarClicked(profileId)
    }
}
