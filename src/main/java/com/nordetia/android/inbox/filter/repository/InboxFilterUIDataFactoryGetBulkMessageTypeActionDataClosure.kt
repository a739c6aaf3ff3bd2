/*
 * A zero-argument action that calls onBulkSelect with the Social value captured at construction.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.socialnetworks.Social

internal class InboxFilterUIDataFactoryGetBulkMessageTypeActionDataClosure(
    private val onBulkSelect: (Social) -> Unit,
    private val type: Social
) : () -> Unit{
    override fun invoke() {
        onBulkSelect(type)
    }
}
