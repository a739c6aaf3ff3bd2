/*
 * Sealed set of partial-update payloads for profile filter rows: either the header's bulk-mode
 * data or one profile's network data, each compared by value as a data class.
 */
package com.nordetia.android.publishing.draft.filter.view.profiles.recyclerview

import com.nordetia.android.publishing.draft.filter.view.profiles.DraftFilterProfileUIData

sealed class DraftFilterProfileChangePayload {
    data class HeaderChangePayLoad(val bulkModeData: DraftFilterProfileUIData.BulkModeData) :
            DraftFilterProfileChangePayload()

    data class ProfileChangePayLoad(val profileData: DraftFilterProfileUIData.NetworkData) :
            DraftFilterProfileChangePayload()
}
