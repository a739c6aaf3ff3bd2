/*
 * Turns one combined utility bar input into the list of bar items for the inbox: an empty list
 * when the config is null, otherwise a search field, a filter chip and a bulk selection chip.
 * Called with a flow collector and one Quadruple, it emits one list per call. The items' callbacks
 * send user actions back out through the LiveData and StateFlow handed to the constructor, so a
 * submitted query ends up as the new value of searchQueryFlow.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.core.analytics.common.SearchEvent
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipItem
import com.nordetia.android.legacy.views.search.utilitybar.UtilityBarSearchDataItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import sdk.pendo.io.models.Quadruple

// Maps the combined utility bar inputs to the search bar and chip items shown above the inbox.
class InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestClosure(
    private val inboxFilterUIDataFactory: InboxFilterUIDataFactory,
    private val changingQueryLiveData: MutableLiveData<String>,
    private val searchQueryFlow: MutableStateFlow<SearchQuery?>,
    private val utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>,
    private val mainUIEventLiveData: MutableLiveData<Event<MainUIEvent>>
) : suspend (FlowCollector<List<UtilityBarData>>, Quadruple<InboxConfigDTO?, SearchQuery?, Boolean, PermissionHelper>) -> Unit {

    /**
     * Builds a fresh list on every call, so the query text, the filter chip state and the
     * permission checks reflect this quadruple only.
     */
    override suspend fun invoke(
        collector: FlowCollector<List<UtilityBarData>>,
        quadruple: Quadruple<InboxConfigDTO?, SearchQuery?, Boolean, PermissionHelper>
    ) {
        // Components are positional: the first is the config, the second the current query, the
        // third the flag that marks the filter chip active, the fourth the permission helper.
        val (
            config,
            searchQuery,
            dismiss,
            permission
        ) = quadruple
        // Only the config's presence is read, never its contents; a null config emits an empty
        // list rather than leaving the previous items in place.
        collector.emitAll(
            if (config == null) flowOf(emptyList())
            else {
                // Items are added in a fixed order: search field first, then the filter chip, then
                // the bulk selection chip.
                flowOf(
                    mutableListOf<UtilityBarData>().apply {
                        // Text changes go out through postValue, which may be called off the main
                        // thread, while a submit replaces the StateFlow value with a query built
                        // by SearchQuery.from and tagged as a submit event; the field's text is
                        // restored from the current query, or null when there is none.
                        add(
                            UtilityBarSearchDataItem(
                                hint = inboxFilterUIDataFactory.resources.getString(R.string.search_inbox),
                                cancelTitle = inboxFilterUIDataFactory.resources.getString(R.string.cancel),
                                onQueryChanged = { query ->
                                    changingQueryLiveData.postValue(query)
                                },
                                onQuerySubmitted = { queryString ->
                                    searchQueryFlow.value =
                                        SearchQuery.from(queryString, SearchEvent.Type.Submit)
                                },
                                onFocusChanged = { isExpanded ->
                                    if (isExpanded) {
                                        // Gaining focus asks for the recent search screen;
                                        // setValue, unlike postValue, delivers at once and must be
                                        // called on the main thread.
                                        utilityBarUIEventLiveData.setValue(
                                            Event(UtilityBarUIEvent.ShowRecentSearchFragment)
                                        )
                                    } else {
                                        // Losing focus navigates the main screen back to the inbox
                                        // item.
                                        mainUIEventLiveData.setValue(
                                            Event(
                                                MainUIEvent.Navigate(
                                                    MainNavigationItemDTO.Type.Inbox()
                                                )
                                            )
                                        )
                                    }
                                },
                                query = searchQuery?.query,
                                viewId = R.id.inbox_filter_item_search
                            )
                        )
                        // Filter chip: a tap asks for the inbox filter sheet, and the chip is
                        // shown active when the quadruple's Boolean flag is true.
                        add(
                            UtilityBarChipItem(
                                iconResId = R.drawable.ic_filter,
                                onClick = {
                                    utilityBarUIEventLiveData.setValue(
                                        Event(
                                            UtilityBarUIEvent.ShowInboxFilterSheet
                                        )
                                    )

                                },
                                isActive = dismiss,
                                viewId = R.id.inbox_filter_pill
                            )
                        )

                        // Bulk selection chip is active when the permission helper reports either
                        // dismiss or inbox tagging rights; lacking both only marks it inactive,
                        // since its click still sends the enable bulk mode event.
                        add(
                            UtilityBarChipItem(
                                iconResId = R.drawable.ic_square_check,
                                onClick = {
                                    utilityBarUIEventLiveData.setValue(
                                        Event(
                                            UtilityBarUIEvent.EnableBulkModeInInbox
                                        )
                                    )
                                },
                                isActive = permission.canDismiss() || permission.canTagInbox(),
                                viewId = R.id.inbox_bulk_selection_pill
                            )
                        )
                    }
                )
            }
        )
    }
}
