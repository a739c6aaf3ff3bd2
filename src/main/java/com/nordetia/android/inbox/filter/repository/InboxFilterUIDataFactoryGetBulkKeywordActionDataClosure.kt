/*
 * Binds a fixed keyword type to a bulk-select callback, so calling it with no arguments forwards
 * that type.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity

internal class InboxFilterUIDataFactoryGetBulkKeywordActionDataClosure(
    private val onBulkSelect: (BrandKeywordEntity.Type) -> Unit,
    private val type: BrandKeywordEntity.Type
) : () -> Unit {
    override fun invoke() {
        onBulkSelect(type)
    }
}
