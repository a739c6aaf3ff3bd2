/*
 * Carries the new row data that DraftFilterNetworksItemCallback hands to the adapter when a
 * matched header or network row changes, so the row can be updated in place without a full rebind.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.profiles.recyclerview

import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.DraftFilterProfileUIData.BulkModeData
import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.DraftFilterProfileUIData.NetworkData

sealed class DraftFilterProfileChangePayload {
    data class HeaderChangePayLoad(val bulkModeData: BulkModeData) : DraftFilterProfileChangePayload()

    data class ProfileChangePayLoad(val profileData: NetworkData) : DraftFilterProfileChangePayload()
}
