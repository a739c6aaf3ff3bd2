/*
 * Maps feature flags to the inbox types offered for filtering, converting each valid raw type
 * value through InboxType.get.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.models.InboxConfigMessageTypes
import com.nordetia.mobile.commons.models.MobileFeatures

class InboxConfigRepositorySpecialInlinedMapClosure3 : Function<MobileFeatures, List<InboxType>> {
    override fun apply(mobileFeatures: MobileFeatures): List<InboxType> =
            if (mobileFeatures.isInstagramDMsOn) {
                InboxConfigMessageTypes.getValidTypes().map { InboxType.get(it) }
            } else {
                // With Instagram DMs off, the story-mention and DM values are dropped before
                // conversion, so the comparison runs on raw values, not on InboxType instances.
                InboxConfigMessageTypes.getValidTypes()
                        .filter { it != InboxType.IG_STORY_MENTION.value && it != InboxType.IG_DM.value }
                        .map { InboxType.get(it) }
            }
}
