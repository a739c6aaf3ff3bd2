/*
 * Wraps a flow of paged lists into a flow of each list's loaded item count, emitting one count per
 * upstream value.
 */
package com.nordetia.android.reviews.viewmodel

import androidx.paging.PagedList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ReviewsViewModelSpecialInlinedMapClosure2(private val source: Flow<PagedList<*>?>) : Flow<Int> {
    suspend override fun collect(collector: FlowCollector<Int>) {
        source.collect { v ->
            val list: PagedList<*>? = v
            // A null list counts as 0 loaded items.
            val loadedCount = list?.loadedCount ?: 0
            collector.emit(loadedCount)
        }
    }
}
