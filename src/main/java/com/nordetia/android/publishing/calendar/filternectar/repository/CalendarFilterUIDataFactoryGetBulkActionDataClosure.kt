/*
 * Wraps bulkAction as a no-argument callback that passes the stored types list on each call.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

internal class CalendarFilterUIDataFactoryGetBulkActionDataClosure(
    val bulkAction: (List<Int>) -> Unit,
    val types: List<Int>,
): () -> Unit {
    override fun invoke() {
        bulkAction(types)
    }
}
