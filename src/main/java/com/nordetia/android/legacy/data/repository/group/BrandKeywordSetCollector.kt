/*
 * Converts each emitted list of keyword entities into a set of DTOs and passes it to the wrapped
 * collector, one emission per list.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.keyword.toDTO
import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity

import kotlinx.coroutines.flow.FlowCollector

class BrandKeywordSetCollector(
    private val collector: FlowCollector<Set<BrandKeywordDTO>>
) : FlowCollector<List<BrandKeywordEntity>> {
    override suspend fun emit(value: List<BrandKeywordEntity>) {
        val brandKeywordSet =
            value.map { it.toDTO() }.toSet()
        collector.emit(brandKeywordSet)
    }
}
