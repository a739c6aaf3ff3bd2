/*
 * Turns one Triple of config, query and changing-query flag into the utility bar's item list and
 * emits it through the given collector. With no config it emits an empty list. Otherwise a feature
 * flag picks either a search field or a time-range chip as the first item, and a filter chip
 * always follows it. Each callback object receives the query, config, flag and this closure, so
 * callbacks can reach the factory and the LiveData and flow held here.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem
import com.nordetia.babylon.components.view.search.utilitybar.UtilityBarSearchDataItem
import com.nordetia.mobile.commons.models.MobileFeatures

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

class ReviewsFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestClosure(
    internal val factory: ReviewsFilterUIDataFactory,
    internal val changingQueryLiveData: MutableLiveData<Boolean>,
    internal val searchQueryFlow: MutableStateFlow<SearchQuery>,
    internal val utilityBarUIEventLiveData: MutableLiveData<UtilityBarUIEvent>,
    internal val mainUIEventLiveData: MutableLiveData<ReviewsMainEvent>
) : suspend (FlowCollector<List<Any>>, Triple<ReviewsConfigDTO?, SearchQuery?, Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Any>>, triple: Triple<ReviewsConfigDTO?, SearchQuery?, Boolean>) {
        val config = triple.first
        val searchQuery = triple.second
        val isChangingQuery = triple.third
        // A null config emits one empty list and returns, so nothing below reads fields of a
        // missing config.
        if (config == null) {
            flowOf(listOf<Any>()).collect(collector)
            return
        }

        // Flags are fetched again on every invocation, not cached in this closure.
        val featureFlags: MobileFeatures = factory.featureFlagRepository.getFeatureFlags()

        val utilityBarItems = mutableListOf<Any>()

        if (featureFlags.isInboxSearchAndroidOn) {
            // For every callback, a null query in the Triple falls back to the current value of
            // searchQueryFlow, while initialValue stays null in that case.
            utilityBarItems.add(
                UtilityBarSearchDataItem(
                    hint = factory.resources.getString(R.string.search_reviews),
                    searchCancelString = factory.resources.getString(R.string.cancel),
                    onQueryChange = ReviewsFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x1(searchQuery ?: searchQueryFlow.value, config, isChangingQuery, this),
                    onCancel = ReviewsFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x2(searchQuery ?: searchQueryFlow.value, config, isChangingQuery, this),
                    onActive = ReviewsFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x3(searchQuery ?: searchQueryFlow.value, config, isChangingQuery, this),
                    initialValue = searchQuery?.query,
                )
            )
        } else {
            // Without the search flag, the first item is a calendar chip titled from the string
            // resource of the config's time range.
            utilityBarItems.add(
                UtilityBarChipItem(
                    title = factory.resources.getString(config.timeRange.titleResId),
                    onClick = ReviewsFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x4(searchQuery ?: searchQueryFlow.value, config, isChangingQuery, this),
                    icon = R.drawable.fa_5_mobile_24_px_calendar
                )
            )
        }

        // Filter chip is always shown, selected while the query is being changed
        utilityBarItems.add(
            UtilityBarChipItem(
                onClick = ReviewsFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x5(searchQuery ?: searchQueryFlow.value, config, isChangingQuery, this),
                icon = R.drawable.custom_mobile_24_px_filter,
                selected = isChangingQuery,
            )
        )

        // Emits exactly one list per Triple with two items in all: the leading item and the filter
        // chip.
        flowOf(utilityBarItems).collect(collector)
    }
}
