/*
 * Wraps the bulk-select callback and a fixed type list as a no-argument action.
 */
package com.nordetia.android.publishing.draft.filter.repository

internal class DraftFilterUIDataFactoryGetBulkActionDataClosure(
    private val bulkSelect: (List<Int>) -> Unit,
    private val types: List<Int>,
): () -> Unit {
    override fun invoke() {
        bulkSelect.invoke(types)
    }
}
