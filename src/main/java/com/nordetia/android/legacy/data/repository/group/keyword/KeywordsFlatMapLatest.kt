package com.nordetia.android.legacy.data.repository.group.keyword

import com.nordetia.android.legacy.data.repository.GlobalData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class KeywordsFlatMapLatest(private val repository: BrandKeywordRepository) {
    // Emits the keywords of the customer and group named by the latest global data.
    suspend operator fun invoke(
        collector: FlowCollector<List<BrandKeywordDTO>>,
        value: GlobalData
    ) {
        // The flow is scoped to one customer and group, so a change of either in global data needs
        // a new call.
        val flow = repository.keywordsDao.getKeywordsFlow(
            value.currentCustomerId,
            value.currentGroupId
        )
        val dtoFlow = KeywordsDtoFlow(flow)
        // Suspends until the DAO flow ends, so a caller that cancels on new data moves to the new
        // scope.
        collector.emitAll(dtoFlow)
    }
}
