/*
 * Receives search text as it changes and publishes each value to changingQueryLiveData.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.recentsearch.repository.model.SearchQuery

/**
 * Update on changing search query.
 */
internal class InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x1(
    private val searchQuery: SearchQuery,
    private val config: InboxConfigDTO,
    private val enabledFilterPill: Boolean,
    private val changingQueryLiveData: MutableLiveData<String>) : (String) -> Unit {

    /**
     * postValue allows calls off the main thread; rapid calls may merge, so observers can see only
     * the latest text.
     */
    override fun invoke(p1: String) {
        changingQueryLiveData.postValue(p1)
    }
}
