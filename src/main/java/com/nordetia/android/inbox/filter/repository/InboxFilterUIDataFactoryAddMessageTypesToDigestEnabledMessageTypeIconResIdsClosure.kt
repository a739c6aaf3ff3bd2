/*
 * Selector that takes an inbox message type to its social network, giving a key for grouping or
 * ordering by network.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.inbox.InboxType
import com.nordetia.android.socialnetworks.Social

internal object InboxFilterUIDataFactoryAddMessageTypesToDigestEnabledMessageTypeIconResIdsClosure :
    Function1<InboxType, Social> {

    override fun invoke(it: InboxType): Social = it.social
}
