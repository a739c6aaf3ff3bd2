/*
 * Payload objects sent with a list change, so that a bound row updates only the changed header
 * bulk-mode state or the changed network row data.
 */
package com.nordetia.android.legacy.inbox.filter.view.networks.recyclerview

import com.nordetia.android.legacy.inbox.filter.view.networks.InboxFilterNetworksUIData

sealed class InboxFilterNetworksChangePayload {
    data class HeaderChangePayload(val bulkData: InboxFilterNetworksUIData.BulkModeData) : InboxFilterNetworksChangePayload()
    data class NetworkChangePayload(val profileData: InboxFilterNetworksUIData.NetworkData) : InboxFilterNetworksChangePayload()
}
