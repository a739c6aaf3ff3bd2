/*
 * Models the three row kinds of the profile filter list: a network with its selection state, a
 * section header with text and icon resources, and a single shared divider.
 */
package com.nordetia.android.legacy.publishing.queue.filter.view.profiles

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

sealed class QueueFilterProfileUIData  {

    data class NetworkData(val network: NetworkDTO, val isSelected: Boolean) : QueueFilterProfileUIData()

    data class HeaderData(@StringRes val headerResId: Int, @DrawableRes val iconResId: Int) : QueueFilterProfileUIData()

    object Divider : QueueFilterProfileUIData()
}
