/*
 * Partial-bind payloads that carry new data for a header or network row, so the adapter redraws
 * only the changed parts.
 */
package com.nordetia.android.inbox.filter.view.networks.recyclerview

import com.nordetia.android.inbox.filter.view.networks.InboxFilterNetworksUIData

sealed class InboxFilterNetworksChangePayload {

    data class HeaderChangePayload(val bulkData: InboxFilterNetworksUIData.BulkModeData): InboxFilterNetworksChangePayload()

    data class NetworkChangePayload(val profileData: InboxFilterNetworksUIData.NetworkData): InboxFilterNetworksChangePayload()
}
