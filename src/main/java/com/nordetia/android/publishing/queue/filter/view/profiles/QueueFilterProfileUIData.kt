/*
 * Models the rows of the queue filter's profile list as a closed set: a header with title and
 * icon, a selectable network, or a divider.
 */
package com.nordetia.android.publishing.queue.filter.view.profiles

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

sealed class QueueFilterProfileUIData {
    data class HeaderData(val headerResId: Int, val iconResId: Int) : QueueFilterProfileUIData()
    data class NetworkData(val network: NetworkDTO, val isSelected: Boolean) : QueueFilterProfileUIData()
    object Divider : QueueFilterProfileUIData()
}
