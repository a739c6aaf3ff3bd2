/*
 * Each call passes the Social value fixed at construction to onBulkSelect, so one instance serves
 * one network action.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.socialnetworks.Social

internal class InboxFilterUIDataFactoryGetBulkNetworkActionDataClosure(
    private val onBulkSelect: (Social) -> Unit,
    private val type: Social
) : () -> Unit {
    override fun invoke() {
        onBulkSelect(type)
    }

}
