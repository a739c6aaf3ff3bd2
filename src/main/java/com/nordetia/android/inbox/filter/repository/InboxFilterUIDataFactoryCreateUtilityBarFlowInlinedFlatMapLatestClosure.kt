/*
 * Turns each (config, query, filters-active) triple into one list of utility bar items and emits
 * that list through the collector. A null config gives an empty list. Otherwise the feature flags
 * decide between a search field and a time-range chip, and a filter chip is always added last.
 * Each callback is a separate object built from the same triple values plus this closure instance,
 * so a callback holds the state from the moment its list was built.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem
import com.nordetia.babylon.components.view.search.utilitybar.UtilityBarSearchDataItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Emits the utility bar items (search or time range, plus the filter chip) for each config/query/filter state.
internal class InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestClosure(
    private val factory: InboxFilterUIDataFactory,
    private val changingQueryLiveData: MutableLiveData<Boolean>,
    private val searchQueryFlow: MutableStateFlow<SearchQuery?>,
    private val utilityBarUIEventLiveData: MutableLiveData<UtilityBarUIEvent?>,
    private val mainUIEventLiveData: MutableLiveData<MainUIEvent?>
) : suspend FlowCollector<List<UtilityBarDataItem>>.(Triple<InboxConfigDTO?, SearchQuery?, Boolean>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<List<UtilityBarDataItem>>,
        source: Triple<InboxConfigDTO?, SearchQuery?, Boolean>
    ) {
        val (inboxConfigDTO, searchQuery, filtersActive) = source
        // A null config clears the bar: an empty list is emitted and the feature flags are never
        // read.
        inboxConfigDTO ?: return collector.emitAll(flowOf(emptyList()))
        // The flags are read again for every incoming triple, and nothing is cached in this class.
        val mobileFeatures = factory.featureFlagRepository.getFeatureFlags()

        val listOfDataItem = buildList<UtilityBarDataItem> {
            // The search item and the time-range chip never appear together. With the flag on and
            // filtersActive true, the list is [search item, selected filter chip]. With the flag
            // off, it is [time-range chip, selected filter chip].
            if (mobileFeatures.isInboxSearchAndroidOn) {
                add(
                    UtilityBarSearchDataItem(
                        hintText = factory.resources.getString(R.string.search_inbox),
                        cancelText = factory.resources.getString(R.string.cancel),
                        onSubmit = InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x1(searchQuery, inboxConfigDTO, filtersActive, this@InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestClosure),
                        onDismiss = InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x2(searchQuery, inboxConfigDTO, filtersActive, this@InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestClosure),
                        onToggleSearchEditText = InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x3(searchQuery, inboxConfigDTO, filtersActive, this@InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestClosure),
                        queryText = searchQuery?.query,
                        id = R.id.inbox_filter_item_search
                    )
                )
            } else {
                // The chip label is the title resource of the config's current time range.
                add(
                    UtilityBarChipItem(
                        chipText = factory.resources.getString(inboxConfigDTO.timeRange.titleResId),
                        onClick = InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x4(searchQuery, inboxConfigDTO, filtersActive, this@InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestClosure),
                        drawableStartId = R.drawable.fa_5_mobile_24_px_calendar,
                        id = R.id.inbox_filter_item_time_period
                    )
                )
            }

            // The filter chip has no text, and its selected state follows filtersActive.
            add(
                UtilityBarChipItem(
                    onClick = InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestLambda1x5(searchQuery, inboxConfigDTO, filtersActive, this@InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestClosure),
                    isSelected = filtersActive,
                    drawableStartId = R.drawable.custom_mobile_24_px_filter,
                    id = R.id.inbox_filter_pill
                )
            )
        }

        // Exactly one list is emitted per triple.
        collector.emitAll(flowOf(listOfDataItem))
    }

}
