/*
 * Maps an inbox message type to its network's official icon resource, or null when that network
 * has none.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.inbox.InboxType

internal object InboxFilterUIDataFactoryAddMessageTypesToDigestEnabledMessageTypeIconResIdsClosure3 :
    Function1<InboxType, Int?> {

    override fun invoke(it: InboxType): Int? = it.social.officialNetworkIcon
}
