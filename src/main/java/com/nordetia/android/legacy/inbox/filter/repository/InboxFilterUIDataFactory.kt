/*
 * Builds the display lists for an inbox filter screen from the current inbox config and the
 * account's networks, tags, brand keywords and saved views. Each public create method wraps its
 * sources in LiveData switchMap and map, or in Flow combine for the utility bar, so the list is
 * rebuilt whenever any source emits. The builders produce an empty list while the config is null.
 * Otherwise the private add helpers append rows to one shared mutable list in a fixed order, and
 * the list is copied at the end. Several helpers group rows per social network type: each group
 * gets a header with a bulk select or deselect action that calls back with the group's type.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.legacy.inbox.filter.view.brandkeywords.InboxFilterKeywordsUIData
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData
import com.nordetia.android.legacy.inbox.filter.view.inboxview.SavedViewFilterUIData
import com.nordetia.android.legacy.inbox.filter.view.messagetype.InboxFilterMessageTypeUIData
import com.nordetia.android.legacy.inbox.filter.view.networks.InboxFilterNetworksUIData
import com.nordetia.android.legacy.inbox.filter.view.sort.InboxFilterSortByUIData
import com.nordetia.android.legacy.inbox.filter.view.timerange.InboxFilterTimeRangeUIData
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import io.reactivex.Scheduler
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import org.joda.time.DateTimeZone

/**
 * Stateless apart from the injected collaborators: every create method returns a new stream, so
 * one instance can serve several screens. The resources field is internal rather than private, so
 * code elsewhere in the module can also read it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class InboxFilterUIDataFactory @Inject constructor(
    internal val resources: Resources,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    private val dateTimeUtils: DateTimeUtils,
) {

    /**
     * Produces the utility bar items from the config, the search query, the filter pill flag and
     * the permission helper. The four flows are merged by combine, which waits until each has
     * emitted at least once and then emits on every later change. transformLatest then runs a
     * block built from this factory and the passed LiveData targets, cancelling any block still
     * running when a new combination arrives. searchQueryFlow is passed twice: once as an input to
     * combine and once into the transform block.
     */
    fun createUtilityBarFlow(
        configFlow: Flow<InboxConfigDTO?>,
        searchQueryFlow: MutableStateFlow<SearchQuery?>,
        enabledFilterPillFlow: Flow<Boolean>,
        changingQueryLiveData: MutableLiveData<String>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>,
        mainUIEventLiveData: MutableLiveData<Event<MainUIEvent>>,
        permissionHelper: Flow<PermissionHelper>,
    ): Flow<List<UtilityBarData>> {
        // The combining function and the transform block are separate objects; the values each one
        // emits are defined there, not here.
        return combine(
            configFlow,
            searchQueryFlow,
            enabledFilterPillFlow,
            permissionHelper,
            InboxFilterUIDataFactoryCreateUtilityBarFlowClosure()
        ).transformLatest(InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestClosure(
            this,
            changingQueryLiveData,
            searchQueryFlow,
            utilityBarUIEventLiveData,
            mainUIEventLiveData
        ))
    }

    /**
     * Builds the saved view picker list. It is empty when the config is null or there are no saved
     * views. Otherwise it starts with an all messages item, a divider and a custom views header,
     * followed by one item per saved view.
     */
    fun createInboxViewUILiveData(
        configLiveData: LiveData<InboxConfigDTO?>,
        inboxViewsLiveData: LiveData<List<SavedViewDigestDTO>>,
    ): LiveData<List<SavedViewFilterUIData>> {
        // switchMap on the config means that a new config re-creates the inner mapping over the
        // saved views, so both sources drive a rebuild.
        return configLiveData.switchMap { dto  ->
            inboxViewsLiveData.map { inboxViewsDigest ->
                val filterUIData = mutableListOf<SavedViewFilterUIData>()
                // Both conditions are required: without saved views the picker shows nothing at
                // all, not even the all messages item.
                if (dto != null && inboxViewsDigest.isNotEmpty()) {
                    // The all messages item is selected exactly when no saved view is enabled, so
                    // it acts as the no-view choice.
                    filterUIData.add(SavedViewFilterUIData.SmartInboxDataItem(R.string.all_messages, dto.enabledInboxView == null))
                    filterUIData.add(SavedViewFilterUIData.Divider)
                    filterUIData.add(SavedViewFilterUIData.HeaderItem(R.string.custom_views))
                    // A saved view is selected when its id equals the enabled view's id. For
                    // example, with two views where the enabled view matches the second, the list
                    // has five entries and only the last one is selected.
                    filterUIData.addAll(inboxViewsDigest.map { inboxViewDigest ->
                        SavedViewFilterUIData.SavedViewDataItem(inboxViewDigest, dto.enabledInboxView?.id == inboxViewDigest.id)
                    })
                }
                // toList copies the working list so observers get a list that later code here
                // cannot change.
                filterUIData.toList()
            }
        }
    }

    /**
     * Builds the summary list for the main filter sheet: one row per filter category, with
     * subtitles and icons derived from the config. messageTypes is a plain list, not a stream, so
     * changes to it only take effect when this method is called again.
     */
    fun createDigestUILiveData(
        configLiveData: LiveData<InboxConfigDTO?>,
        networksLiveData: LiveData<List<NetworkDTO>>,
        tagsLiveData: LiveData<List<Tag>>,
        keywordsLiveData: LiveData<List<BrandKeywordDTO>>,
        messageTypes: List<InboxType>,
        inboxViewsLiveData: LiveData<List<SavedViewDigestDTO>>,
    ): LiveData<List<InboxFilterDigestUIData>> {
        // Four nested switchMaps and a final map. Because LiveData only invokes a transform once
        // its source holds a value, nothing is emitted until networks, tags, keywords and saved
        // views have each produced a value. Every emission of an outer source re-subscribes
        // everything inside it.
        return networksLiveData.switchMap { networks ->
            tagsLiveData.switchMap { tags ->
                keywordsLiveData.switchMap { brandKeywords ->
                    inboxViewsLiveData.switchMap { inboxViewsDigest ->
                        configLiveData.map { dto ->
                            val digest = mutableListOf<InboxFilterDigestUIData>()
                            // With a null config the digest is an empty list rather than a partial
                            // one.
                            if (dto != null) {
                                // The view row and the divider after it appear only when at least
                                // one saved view exists.
                                if (inboxViewsDigest.isNotEmpty()) {
                                    addInboxViewsToDigest(digest, dto.enabledInboxView)
                                    digest.add(InboxFilterDigestUIData.Divider)
                                }
                                // The order of these calls is the order of rows on screen.
                                // Dividers are placed here, not inside the helpers, so moving a
                                // call also means moving its divider.
                                addSortByToDigest(digest, dto.sortOrder)
                                digest.add(InboxFilterDigestUIData.Divider)
                                // The subtitle comes straight from the time range's own title
                                // resource, so custom and preset ranges are summarised the same
                                // way.
                                addTimeRangeToDigest(digest, dto.timeRange.titleResId)
                                // Networks is the full list and dto.enabledNetworks the selected
                                // subset. The helper compares their sizes to choose between all
                                // and a count.
                                addProfilesToDigest(digest, networks, dto.enabledNetworks)
                                addMessageTypesToDigest(digest, messageTypes, dto.enabledMessageTypes)
                                // The tags row is skipped entirely when the account has no tags.
                                // The untagged flag only changes the text when no tag is enabled.
                                addTagsToDigest(digest, tags, dto.enabledTags, dto.untagged)
                                // The keyword row is skipped when no keyword survives the helper's
                                // type filter.
                                addBrandKeywordsToDigest(digest, brandKeywords, dto.enabledKeywords)
                                digest.add(InboxFilterDigestUIData.Divider)
                                // The completed toggle must come before the sent toggle, because
                                // the sent row's enabled state depends on showCompleted.
                                digest.add(InboxFilterDigestUIData.Completed(dto.showCompleted))
                                // Sent is always the last row.
                                addSentToDigest(digest, dto.showCompleted, dto.showSent)
                            }
                            // Defensive copy, so later mutation of the working list cannot reach
                            // observers.
                            digest.toList()
                        }
                    }
                }
            }
        }
    }

    /**
     * Offers exactly two sort choices, CHRONO and CHRONO_REVERSE, each marked selected when it
     * equals the config's sort order. If the config holds any other order, neither choice is
     * selected.
     */
    fun createSortByUILiveData(
        configLiveData: LiveData<InboxConfigDTO?>,
    ): LiveData<List<InboxFilterSortByUIData>> {
        // Unlike the other builders, this one returns the working list without copying it.
        return configLiveData.map { dto ->
            val filterUIData = mutableListOf<InboxFilterSortByUIData>()
            // A null config yields an empty list.
            if (dto != null) {
                filterUIData.add(
                    InboxFilterSortByUIData.SortByData(
                        ConfigOptions.SortOrder.CHRONO,
                        R.string.sort_newest_to_oldest,
                        dto.sortOrder == ConfigOptions.SortOrder.CHRONO
                    )
                )
                filterUIData.add(
                    InboxFilterSortByUIData.SortByData(
                        ConfigOptions.SortOrder.CHRONO_REVERSE,
                        R.string.sort_oldest_to_newest,
                        dto.sortOrder == ConfigOptions.SortOrder.CHRONO_REVERSE
                    )
                )
            }
            filterUIData
        }
    }

    /**
     * Builds the time range picker. The list is a date range row showing the current bounds, then
     * four preset ranges, then a custom range entry. It is rebuilt when either the global data or
     * the config emits.
     */
    fun createTimeRangeUILiveData(
        globalDataLiveData: LiveData<GlobalData>,
        configLiveData: LiveData<InboxConfigDTO?>,
    ): LiveData<List<InboxFilterTimeRangeUIData>> {
        // The outer switchMap means a new global data value re-creates the inner mapping over the
        // config.
        return globalDataLiveData.switchMap { globalData ->
            configLiveData.map { dto ->
                val timeRangeFilters = mutableListOf<InboxFilterTimeRangeUIData>()
                if (dto != null) {
                    // Both bounds use the same pattern: abbreviated month, day, a literal comma
                    // and a four digit year, formatted in UTC so the label does not shift with the
                    // device's zone.
                    val startTime = dateTimeUtils.getFormattedDate(
                        dto.timeRange.dateRange.lowerBound,
                        "MMM d',' yyyy",
                        DateTimeZone.UTC,
                    )
                    val endTime = dateTimeUtils.getFormattedDate(
                        dto.timeRange.dateRange.upperBound,
                        "MMM d',' yyyy",
                        DateTimeZone.UTC,
                    )
                    // The label is the two formatted bounds joined by a spaced hyphen.
                    val dateRange = "$startTime - $endTime"

                    // The date range row carries the raw range along with its label, and it is
                    // marked selected only when the current filter is custom. With a preset
                    // active, the bounds are shown but the row is not selected.
                    timeRangeFilters.add(
                        InboxFilterTimeRangeUIData.DateRangeData(
                            dateRange,
                            R.drawable.ic_calendar,
                            dto.timeRange.dateRange,
                            dto.timeRange is TimeRangeFilter.Custom
                        )
                    )
                    // Each preset is a new instance, and it is selected by type check only, so
                    // selection does not depend on how the filter classes compare instances.
                    timeRangeFilters.add(
                        InboxFilterTimeRangeUIData.TimeRangeData(TimeRangeFilter.Previous24Hours(), dto.timeRange is TimeRangeFilter.Previous24Hours)
                    )
                    timeRangeFilters.add(
                        InboxFilterTimeRangeUIData.TimeRangeData(TimeRangeFilter.Previous7Days(), dto.timeRange is TimeRangeFilter.Previous7Days)
                    )
                    timeRangeFilters.add(
                        InboxFilterTimeRangeUIData.TimeRangeData(TimeRangeFilter.Previous90Days(), dto.timeRange is TimeRangeFilter.Previous90Days)
                    )
                    timeRangeFilters.add(
                        InboxFilterTimeRangeUIData.TimeRangeData(TimeRangeFilter.AllTime(), dto.timeRange is TimeRangeFilter.AllTime)
                    )
                    // The custom entry is seeded with a new DateRange holding the current bounds,
                    // so choosing custom starts from whatever range is in effect now, including a
                    // preset's range.
                    timeRangeFilters.add(
                        InboxFilterTimeRangeUIData.TimeRangeData(
                            TimeRangeFilter.Custom(
                                dateRange = DateRange(
                                    dto.timeRange.dateRange.lowerBound,
                                    dto.timeRange.dateRange.upperBound
                                )
                            ),
                            dto.timeRange is TimeRangeFilter.Custom
                        )
                    )
                }
                // The copied list has six entries when a config exists and none otherwise.
                timeRangeFilters.toList()
            }
        }
    }

    /**
     * Builds the network picker: for each supported network type that the account has, a header
     * with a bulk action followed by one row per network. The sections are in a fixed order: X,
     * Facebook, Instagram business, LinkedIn company, YouTube, TikTok.
     */
    fun createNetworksUILiveData(
        configLiveData: LiveData<InboxConfigDTO?>,
        networksLiveData: LiveData<List<NetworkDTO>>,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ): LiveData<List<InboxFilterNetworksUIData>> {
        // A change to the config re-creates the inner mapping over the networks. The inner lambda
        // parameter named networksLiveData is the emitted list, not a LiveData.
        return configLiveData.switchMap { inboxConfig ->
            networksLiveData.map { networksLiveData ->
                val filteredData = mutableListOf<InboxFilterNetworksUIData>()
                if (inboxConfig != null) {
                    // The X section is added first and never gets a leading divider.
                    addXNetworksToDigest(filteredData, networksLiveData, inboxConfig.enabledNetworks, onBulkSelect)
                    // Each later section adds a divider before its header whenever that section is
                    // present, whether or not an earlier section was added.
                    addFacebookNetworksToDigest(filteredData, networksLiveData, inboxConfig.enabledNetworks, onBulkSelect)
                    addInstagramNetworksToDigest(filteredData, networksLiveData, inboxConfig.enabledNetworks, onBulkSelect)
                    addLinkedInNetworksToDigest(filteredData, networksLiveData, inboxConfig.enabledNetworks, onBulkSelect)
                    addYouTubeNetworksToDigest(filteredData, networksLiveData, inboxConfig.enabledNetworks, onBulkSelect)
                    addTikTokNetworksToDigest(filteredData, networksLiveData, inboxConfig.enabledNetworks, onBulkSelect)
                }
                // Empty when the config is null or no network matches any handled type.
                filteredData.toList()
            }
        }
    }

    /**
     * Builds the message type picker, grouped by network type. A group is shown only when the
     * account has a network of that type. validMessageTypes limits which types can appear, and the
     * config's enabled types decide which rows are ticked.
     */
    fun createMessageTypesUILiveData(
        configLiveData: LiveData<InboxConfigDTO?>,
        networksLiveData: LiveData<List<NetworkDTO>>,
        validMessageTypes: List<InboxType>,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ): LiveData<List<InboxFilterMessageTypeUIData>> {
        // Here the networks are the outer source and the config the inner one, the reverse of the
        // network picker, but a change in either still rebuilds the list.
        return networksLiveData.switchMap { networksLiveData ->
            configLiveData.map { inboxConfig ->
                val filteredData = mutableListOf<InboxFilterMessageTypeUIData>()
                if (inboxConfig != null) {
                    // X is added first without a divider. Each later helper adds a divider only if
                    // something is already in the list, so the first present group never starts
                    // with one.
                    addXMessageTypesToDigest(filteredData, networksLiveData, validMessageTypes, inboxConfig.enabledMessageTypes, onBulkSelect)
                    // The order of these calls fixes both the group order and where the dividers
                    // fall.
                    addFacebookMessageTypesToDigest(filteredData, networksLiveData, validMessageTypes, inboxConfig.enabledMessageTypes, onBulkSelect)
                    addInstagramMessageTypesToDigest(filteredData, networksLiveData, validMessageTypes, inboxConfig.enabledMessageTypes, onBulkSelect)
                    addLinkedInMessageTypesToDigest(filteredData, networksLiveData, validMessageTypes, inboxConfig.enabledMessageTypes, onBulkSelect)
                    addYouTubeMessageTypesToDigest(filteredData, networksLiveData, validMessageTypes, inboxConfig.enabledMessageTypes, onBulkSelect)
                    addTikTokMessageTypesToDigest(filteredData, networksLiveData, validMessageTypes, inboxConfig.enabledMessageTypes, onBulkSelect)
                }
                filteredData.toList()
            }
        }
    }

    /**
     * Builds the brand keyword picker, with an X brand group and an Instagram hashtag group.
     */
    fun createKeywordsUILiveData(
        configLiveData: LiveData<InboxConfigDTO?>,
        keywordsLiveData: LiveData<List<BrandKeywordDTO>>,
        onBulkSelect: (type: BrandKeywordEntity.Type) -> Unit,
    ): LiveData<List<InboxFilterKeywordsUIData>> {
        // A change to the config re-creates the inner mapping over the keywords.
        return configLiveData.switchMap { inboxConfig ->
            keywordsLiveData.map { brandKeywords ->
                val filteredBrandKeywords = brandKeywords.filter { it.type.isValid && it.type != BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG }
                // Invalid keyword types and INSTAGRAM_FEEDS_HASHTAG are dropped first, using the
                // same rule as the digest's keyword row, so the picker and the summary work from
                // the same set.
                val filteredData = mutableListOf<InboxFilterKeywordsUIData>()
                if (inboxConfig != null) {
                    // When nothing survives the filter, both groups are skipped and the list stays
                    // empty.
                    if (filteredBrandKeywords.isNotEmpty()) {
                        addXBrandKeywordsToDigest(filteredData, filteredBrandKeywords, inboxConfig.enabledKeywords, onBulkSelect)
                        // The hashtag helper adds a divider only when the X group already added
                        // rows.
                        addInstagramHashtagBrandKeywordsToDigest(filteredData, filteredBrandKeywords, inboxConfig.enabledKeywords, onBulkSelect)
                    }
                }
                filteredData.toList()
            }
        }
    }

    /**
     * Adds the single saved view summary row. Its subtitle is the enabled view's name, or the all
     * messages text when no view is enabled.
     */
    private fun addInboxViewsToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        enabledInboxView: SavedViewDTO?,
    ) {
        // The subtitle is resolved to a string here, while the title stays a resource id for the
        // view to resolve.
        digest.add(
            InboxFilterDigestUIData.InboxViews(
                titleResId = R.string.view,
                subtitle = enabledInboxView?.name ?: resources.getString(R.string.all_messages)
            )
        )
    }

    /**
     * Adds the sort summary row, showing the current order as a subtitle resource.
     */
    private fun addSortByToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        sortOrder: ConfigOptions.SortOrder,
    ) {
        // Only CHRONO maps to the newest-to-oldest label. Any other order, not just
        // CHRONO_REVERSE, shows oldest-to-newest.
        val sortByTitle = if (sortOrder == ConfigOptions.SortOrder.CHRONO) {
            R.string.sort_newest_to_oldest
        } else {
            R.string.sort_oldest_to_newest
        }
        digest.add(
            InboxFilterDigestUIData.SortBy(
                titleResId = R.string.sort_by_ellipses,
                subTitleResId = sortByTitle
            )
        )
    }

    /**
     * Adds the time range summary row. The subtitle is a string resource id supplied by the
     * caller.
     */
    private fun addTimeRangeToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        timeRangeSubTitle: Int,
    ) {
        digest.add(
            InboxFilterDigestUIData.TimeRange(
                titleResId = R.string.time_range,
                subTitleResId = timeRangeSubTitle
            )
        )
    }

    /**
     * Adds the profiles summary row: a count text plus up to three network type icons and a count
     * of the rest.
     */
    private fun addProfilesToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        networks: List<NetworkDTO>,
        enabledNetworks: List<NetworkDTO>,
    ) {
        // Icons are collected per network type, not per network. distinctBy keeps the first
        // network of each socialEnum, the result is sorted with the given comparator, and each
        // type is mapped to its large icon. Three enabled X networks therefore give one icon.
        val networkIconData = enabledNetworks
            .asSequence()
            .distinctBy { it.socialEnum }
            .sortedWith(InboxFilterUIDataFactoryAddProfilesToDigestInlinedSortedByClosure<NetworkDTO>())
            .map { it.socialEnum.networkIconDrawableResLarge() }
            .toList()
        // The text counts enabled networks, not icons. The zero case is checked first, so when the
        // account has no networks at all the text reads none selected rather than all selected.
        val profileText = when (enabledNetworks.size) {
            0 -> resources.getString(R.string.none_selected)
            // All selected is chosen by size equality alone. For example, 5 enabled out of 5
            // networks gives the all text, while 3 out of 5 gives the count text with 3.
            networks.size -> resources.getString(R.string.all_selected)
            else -> resources.getString(R.string.x_selected, enabledNetworks.size)
        }
        // Icons beyond the third are summarised. With 5 distinct types, types one to three fill
        // the icon slots and extraCount is 5 - 3 = 2. Slots with no type are null.
        digest.add(
            InboxFilterDigestUIData.NetworkDigestData(
                titleResId = R.string.profiles_title,
                subTitle = profileText,
                firstIconResId = networkIconData.getOrNull(0),
                secondIconResId = networkIconData.getOrNull(1),
                thirdIconResId = networkIconData.getOrNull(2),
                extraCount = if (networkIconData.size > 3) networkIconData.size - 3 else 0
            )
        )
    }

    /**
     * Adds the message types summary row using the same text and icon rules as the profiles row,
     * keyed on each type's socialEnum.
     */
    private fun addMessageTypesToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        messageTypes: List<InboxType>,
        enabledMessageTypes: List<InboxType>,
    ) {
        // One icon per distinct socialEnum among the enabled types, so several enabled types on
        // one network give a single icon.
        val messageTypeIconData = enabledMessageTypes
            .asSequence()
            .distinctBy { it.socialEnum }
            .sortedWith(InboxFilterUIDataFactoryAddMessageTypesToDigestInlinedSortedByClosure<InboxType>())
            .map { it.socialEnum.networkIconDrawableResLarge() }
            .toList()

        // The text compares the enabled count with the full messageTypes list passed to the digest
        // builder. Zero is checked first, so an empty list in both reads none selected.
        val messageTypesText = when (enabledMessageTypes.size) {
            0 -> resources.getString(R.string.none_selected)
            messageTypes.size -> resources.getString(R.string.all_selected)
            else -> resources.getString(R.string.x_selected, enabledMessageTypes.size)
        }
        digest.add(
            InboxFilterDigestUIData.MessageTypeDigestData(
                titleResId = R.string.message_types,
                subTitle = messageTypesText,
                firstIconResId = messageTypeIconData.getOrNull(0),
                secondIconResId = messageTypeIconData.getOrNull(1),
                thirdIconResId = messageTypeIconData.getOrNull(2),
                extraCount = if (messageTypeIconData.size > 3) messageTypeIconData.size - 3 else 0
            )
        )
    }

    /**
     * Adds the tags summary row only when the account has tags.
     */
    private fun addTagsToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        tags: List<Tag>,
        enabledTags: List<Tag>,
        untagged: Boolean,
    ) {
        // Without tags the row is left out of the digest.
        if (tags.isNotEmpty()) {
            // The size is checked against zero first, then against the total tag count, and
            // otherwise the count text is used.
            val tagsText = when (enabledTags.size) {
                0 -> {
                    // The untagged flag replaces the none selected text. For example, zero enabled
                    // tags with untagged true reads untagged.
                    if (untagged) {
                        resources.getString(R.string.untagged)
                    } else {
                        resources.getString(R.string.none_selected)
                    }
                }
                // All selected when every tag is enabled by count, for example 4 of 4. With 2 of 4
                // the text shows the count 2.
                tags.size -> resources.getString(R.string.all_selected)
                else -> resources.getString(R.string.x_selected, enabledTags.size)
            }
            digest.add(
                InboxFilterDigestUIData.TagsDigestData(
                    titleResId = R.string.message_tags,
                    subTitle = tagsText,
                )
            )
        }
    }

    /**
     * Adds the brand keyword summary row. It is skipped when no valid keyword, other than
     * INSTAGRAM_FEEDS_HASHTAG, exists.
     */
    private fun addBrandKeywordsToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        brandKeywords: List<BrandKeywordDTO>,
        enabledKeywords: List<BrandKeywordDTO>,
    ) {
        // The same filter as in createKeywordsUILiveData, so the all selected comparison below
        // uses the keywords the picker actually offers.
        val filteredKeywords = brandKeywords.filter { it.type.isValid && it.type != BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG }
        if (filteredKeywords.isNotEmpty()) {
            // One icon per distinct keyword type among the enabled keywords. A type whose
            // getSocial returns X gets the X icon, and every other type gets the Instagram icon.
            val keywordData = enabledKeywords
                .asSequence()
                .distinctBy { it.type }
                .sortedWith(InboxFilterUIDataFactoryAddBrandKeywordsToDigestInlinedSortedByClosure<BrandKeywordDTO>())
                .map { brandKeyword ->
                    if (brandKeyword.type.getSocial() == SocialEnum.X) {
                        R.drawable.ic_network_x
                    } else {
                        R.drawable.ic_instagram_circle_no_padding
                    }
                }
                .toList()
            // The enabled count is compared with the filtered keyword count. For example, 3
            // enabled out of 3 offered reads all selected, and 1 of 3 shows the count 1.
            val keywordsText = when (enabledKeywords.size) {
                0 -> resources.getString(R.string.none_selected)
                filteredKeywords.size -> resources.getString(R.string.all_selected)
                else -> resources.getString(R.string.x_selected, enabledKeywords.size)
            }
            digest.add(
                InboxFilterDigestUIData.KeywordDigestData(
                    titleResId = R.string.brand_keywords_capitalized,
                    subTitle = keywordsText,
                    firstIconResId = keywordData.getOrNull(0),
                    secondIconResId = keywordData.getOrNull(1),
                    thirdIconResId = keywordData.getOrNull(2),
                    extraCount = if (keywordData.size > 3) keywordData.size - 3 else 0
                )
            )
        }
    }

    /**
     * Adds the sent toggle row, which depends on the completed setting.
     */
    private fun addSentToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        showCompleted: Boolean,
        showSent: Boolean,
    ) {
        // Sent counts as selected only when completed items are shown too, and it can only be
        // changed while they are. With showCompleted false and showSent true, the row is both
        // unselected and disabled.
        digest.add(InboxFilterDigestUIData.Sent(
            isSelected = showCompleted && showSent,
            isEnabled = showCompleted
        ))
    }

    /**
     * Adds the X network group: a header with a bulk action, then one row per X network in the
     * order they appear in allNetworks. Nothing is added when the account has no X network.
     */
    private fun addXNetworksToDigest(
        networksDigest: MutableList<InboxFilterNetworksUIData>,
        allNetworks: List<NetworkDTO>,
        enabledNetworks: List<NetworkDTO>,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ) {
        // The group exists only when at least one X network is present.
        if (allNetworks.any { it.socialEnum == SocialEnum.X }) {
            // When no X network is enabled, the bulk action reads select all. When any is enabled,
            // even one of several, it reads deselect all. The callback only receives the type, and
            // the caller decides what to toggle.
            val shouldSelectAll = enabledNetworks.none { it.socialEnum == SocialEnum.X }
            val bulkModeData = getBulkNetworkActionData(SocialEnum.X, shouldSelectAll, onBulkSelect)
            val headerData = InboxFilterNetworksUIData.HeaderData(
                headerResId = SocialEnum.X.displayNameStringRes(),
                iconResId = SocialEnum.X.networkIconDrawableResLarge(),
                bulkModeData = bulkModeData
            )
            // The header goes in before the rows, so the list reads as one group.
            networksDigest.add(headerData)
            // For each row, selection is decided by enabledNetworks.contains, which relies on
            // NetworkDTO equality. A network whose oauthIsValid is false gets the error triangle
            // state, and a valid one gets null.
            val xNetworks = allNetworks.filter { it.socialEnum == SocialEnum.X }
            xNetworks.forEach { dto ->
                val isSelected = enabledNetworks.contains(dto)
                val uiState = getNetworkUIState(!dto.oauthIsValid)
                networksDigest.add(
                    InboxFilterNetworksUIData.NetworkData(
                        network = dto,
                        isSelected = isSelected,
                        isInactive = uiState
                    )
                )
            }
        }
    }

    /**
     * Same layout as the X group for FACEBOOK networks, plus a divider before the header.
     */
    private fun addFacebookNetworksToDigest(
        networksDigest: MutableList<InboxFilterNetworksUIData>,
        allNetworks: List<NetworkDTO>,
        enabledNetworks: List<NetworkDTO>,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ) {
        if (allNetworks.any { it.socialEnum == SocialEnum.FACEBOOK }) {
            // The divider is added whenever this group is present, regardless of earlier groups.
            networksDigest.add(InboxFilterNetworksUIData.Divider)
            val shouldSelectAll = enabledNetworks.none { it.socialEnum == SocialEnum.FACEBOOK }
            val bulkModeData = getBulkNetworkActionData(SocialEnum.FACEBOOK, shouldSelectAll, onBulkSelect)
            val headerData = InboxFilterNetworksUIData.HeaderData(
                headerResId = SocialEnum.FACEBOOK.displayNameStringRes(),
                iconResId = SocialEnum.FACEBOOK.networkIconDrawableResLarge(),
                bulkModeData = bulkModeData
            )
            networksDigest.add(headerData)
            val facebookNetworks = allNetworks.filter { it.socialEnum == SocialEnum.FACEBOOK }
            facebookNetworks.forEach { dto ->
                val isSelected = enabledNetworks.contains(dto)
                val uiState = getNetworkUIState(!dto.oauthIsValid)
                networksDigest.add(
                    InboxFilterNetworksUIData.NetworkData(
                        network = dto,
                        isSelected = isSelected,
                        isInactive = uiState
                    )
                )
            }
        }
    }

    /**
     * Same layout for INSTAGRAM_BUSINESS networks, with a divider before the header.
     */
    private fun addInstagramNetworksToDigest(
        networksDigest: MutableList<InboxFilterNetworksUIData>,
        allNetworks: List<NetworkDTO>,
        enabledNetworks: List<NetworkDTO>,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ) {
        // Presence is checked on socialEnum, but the rows below are picked by class.
        if (allNetworks.any { it.socialEnum == SocialEnum.INSTAGRAM_BUSINESS }) {
            networksDigest.add(InboxFilterNetworksUIData.Divider)
            val shouldSelectAll = enabledNetworks.none { it.socialEnum == SocialEnum.INSTAGRAM_BUSINESS}
            val bulkModeData = getBulkNetworkActionData(SocialEnum.INSTAGRAM_BUSINESS, shouldSelectAll, onBulkSelect)
            val headerData = InboxFilterNetworksUIData.HeaderData(
                headerResId = SocialEnum.INSTAGRAM_BUSINESS.displayNameStringRes(),
                iconResId = SocialEnum.INSTAGRAM_BUSINESS.networkIconDrawableResLarge(),
                bulkModeData = bulkModeData
            )
            networksDigest.add(headerData)
            // Rows come from networks that are InstagramBusinessNetworkDTO instances, not from the
            // socialEnum match. So the header can appear with fewer rows if the two ways of
            // picking disagree.
            val instagramNetworks = allNetworks.filterIsInstance<NetworkDTO.InstagramBusinessNetworkDTO>()
            instagramNetworks.forEach { dto ->
                val isSelected = enabledNetworks.contains(dto)
                val uiState = getNetworkUIState(!dto.oauthIsValid)
                networksDigest.add(
                    InboxFilterNetworksUIData.NetworkData(
                        network = dto,
                        isSelected = isSelected,
                        isInactive = uiState
                    )
                )
            }
        }
    }

    /**
     * Same layout for LINKEDIN_COMPANY networks, with a divider before the header and rows in list
     * order.
     */
    private fun addLinkedInNetworksToDigest(
        networksDigest: MutableList<InboxFilterNetworksUIData>,
        allNetworks: List<NetworkDTO>,
        enabledNetworks: List<NetworkDTO>,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ) {
        if (allNetworks.any { it.socialEnum == SocialEnum.LINKEDIN_COMPANY }) {
            networksDigest.add(InboxFilterNetworksUIData.Divider)
            val shouldSelectAll = enabledNetworks.none { it.socialEnum == SocialEnum.LINKEDIN_COMPANY}
            val bulkModeData = getBulkNetworkActionData(SocialEnum.LINKEDIN_COMPANY, shouldSelectAll, onBulkSelect)
            val headerData = InboxFilterNetworksUIData.HeaderData(
                headerResId = SocialEnum.LINKEDIN_COMPANY.displayNameStringRes(),
                iconResId = SocialEnum.LINKEDIN_COMPANY.networkIconDrawableResLarge(),
                bulkModeData = bulkModeData
            )
            networksDigest.add(headerData)
            val linkedInNetworks = allNetworks.filter { it.socialEnum == SocialEnum.LINKEDIN_COMPANY }
            linkedInNetworks.forEach { dto ->
                val isSelected = enabledNetworks.contains(dto)
                val uiState = getNetworkUIState(!dto.oauthIsValid)
                networksDigest.add(
                    InboxFilterNetworksUIData.NetworkData(
                        network = dto,
                        isSelected = isSelected,
                        isInactive = uiState
                    )
                )
            }
        }
    }

    /**
     * Same layout for YOUTUBE networks, with a divider before the header.
     */
    private fun addYouTubeNetworksToDigest(
        networksDigest: MutableList<InboxFilterNetworksUIData>,
        allNetworks: List<NetworkDTO>,
        enabledNetworks: List<NetworkDTO>,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ) {
        if (allNetworks.any { it.socialEnum == SocialEnum.YOUTUBE }) {
            networksDigest.add(InboxFilterNetworksUIData.Divider)
            val shouldSelectAll = enabledNetworks.none { it.socialEnum == SocialEnum.YOUTUBE}
            val bulkModeData = getBulkNetworkActionData(SocialEnum.YOUTUBE, shouldSelectAll, onBulkSelect)
            val headerData = InboxFilterNetworksUIData.HeaderData(
                headerResId = SocialEnum.YOUTUBE.displayNameStringRes(),
                iconResId = SocialEnum.YOUTUBE.networkIconDrawableResLarge(),
                bulkModeData = bulkModeData
            )
            networksDigest.add(headerData)
            val youTubeNetworks = allNetworks.filter { it.socialEnum == SocialEnum.YOUTUBE }
            youTubeNetworks.forEach { dto ->
                val isSelected = enabledNetworks.contains(dto)
                val uiState = getNetworkUIState(!dto.oauthIsValid)
                networksDigest.add(
                    InboxFilterNetworksUIData.NetworkData(
                        network = dto,
                        isSelected = isSelected,
                        isInactive = uiState
                    )
                )
            }
        }
    }

    /**
     * Same layout for TIKTOK networks, with a divider before the header. It is the last group of
     * the network picker.
     */
    private fun addTikTokNetworksToDigest(
        networksDigest: MutableList<InboxFilterNetworksUIData>,
        allNetworks: List<NetworkDTO>,
        enabledNetworks: List<NetworkDTO>,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ) {
        if (allNetworks.any { it.socialEnum == SocialEnum.TIKTOK }) {
            networksDigest.add(InboxFilterNetworksUIData.Divider)
            val shouldSelectAll = enabledNetworks.none { it.socialEnum == SocialEnum.TIKTOK}
            val bulkModeData = getBulkNetworkActionData(SocialEnum.TIKTOK, shouldSelectAll, onBulkSelect)
            val headerData = InboxFilterNetworksUIData.HeaderData(
                headerResId = SocialEnum.TIKTOK.displayNameStringRes(),
                iconResId = SocialEnum.TIKTOK.networkIconDrawableResLarge(),
                bulkModeData = bulkModeData
            )
            networksDigest.add(headerData)
            val tikTokNetworks = allNetworks.filter { it.socialEnum == SocialEnum.TIKTOK }
            tikTokNetworks.forEach { dto ->
                val isSelected = enabledNetworks.contains(dto)
                val uiState = getNetworkUIState(!dto.oauthIsValid)
                networksDigest.add(
                    InboxFilterNetworksUIData.NetworkData(
                        network = dto,
                        isSelected = isSelected,
                        isInactive = uiState
                    )
                )
            }
        }
    }

    /**
     * Adds the X message type group when the account has an X network. The rows are the valid
     * types that pass isXType, and each is ticked when the enabled list contains it.
     */
    private fun addXMessageTypesToDigest(
        messageTypesDigest: MutableList<InboxFilterMessageTypeUIData>,
        networks: List<NetworkDTO>,
        validMessageTypes: List<InboxType>,
        enabledMessageTypes: List<InboxType>,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ) {
        // takeIf yields null when no X network exists, which skips the group. Otherwise filter
        // returns a list that may be empty, and the header is still added in that case.
        validMessageTypes
            .takeIf { networks.any { it.socialEnum == SocialEnum.X } }
            ?.filter { it.isXType() }
            ?.let { messageTypes ->
                val shouldSelectAll = enabledMessageTypes.none { it.socialEnum == SocialEnum.X}
                val bulkModeData = getBulkMessageTypeActionData(SocialEnum.X, shouldSelectAll, onBulkSelect)
                val headerData = InboxFilterMessageTypeUIData.HeaderData(
                    headerResId = SocialEnum.X.displayNameStringRes(),
                    iconResId = SocialEnum.X.networkIconDrawableResLarge(),
                    bulkModeData = bulkModeData
                )
                // This is the first group, so no divider is checked for or added.
                messageTypesDigest.add(headerData)
                messageTypes.forEach { messageType ->
                    messageTypesDigest.add(
                        InboxFilterMessageTypeUIData.MessageTypeData(
                            type = messageType,
                            isSelected = enabledMessageTypes.contains(messageType)
                        )
                    )
                }
            }
    }

    /**
     * Adds the Facebook message type group under the same rules as the X group, keyed on FACEBOOK
     * and isFacebookType.
     */
    private fun addFacebookMessageTypesToDigest(
        messageTypesDigest: MutableList<InboxFilterMessageTypeUIData>,
        networks: List<NetworkDTO>,
        validMessageTypes: List<InboxType>,
        enabledMessageTypes: List<InboxType>,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ) {
        // The group depends on a FACEBOOK network being present. The divider inside is added only
        // when an earlier group already put rows in the list.
        validMessageTypes
            .takeIf { networks.any { it.socialEnum == SocialEnum.FACEBOOK } }
            ?.filter { it.isFacebookType() }
            ?.let { messageTypes ->
                if (messageTypesDigest.isNotEmpty()) messageTypesDigest.add(InboxFilterMessageTypeUIData.Divider)
                // Select all shows when no enabled type maps to FACEBOOK, and deselect all shows
                // otherwise.
                val shouldSelectAll = enabledMessageTypes.none { it.socialEnum == SocialEnum.FACEBOOK}
                val bulkModeData = getBulkMessageTypeActionData(SocialEnum.FACEBOOK, shouldSelectAll, onBulkSelect)
                val headerData = InboxFilterMessageTypeUIData.HeaderData(
                    headerResId = SocialEnum.FACEBOOK.displayNameStringRes(),
                    iconResId = SocialEnum.FACEBOOK.networkIconDrawableResLarge(),
                    bulkModeData = bulkModeData
                )
                messageTypesDigest.add(headerData)
                messageTypes.forEach { messageType ->
                    messageTypesDigest.add(
                        InboxFilterMessageTypeUIData.MessageTypeData(
                            type = messageType,
                            isSelected = enabledMessageTypes.contains(messageType)
                        )
                    )
                }
            }
    }

    /**
     * Adds the Instagram message type group. Rows are sorted with the given comparator, and the
     * caption and comment mention rows share one selection state.
     */
    private fun addInstagramMessageTypesToDigest(
        messageTypesDigest: MutableList<InboxFilterMessageTypeUIData>,
        networks: List<NetworkDTO>,
        validMessageTypes: List<InboxType>,
        enabledMessageTypes: List<InboxType>,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ) {
        // Presence uses the socialEnum isInstagramType check, so any Instagram variant qualifies,
        // while the rows are the valid types passing isInstagramType.
        validMessageTypes
            .takeIf { networks.any { it.socialEnum.isInstagramType } }
            ?.filter { it.isInstagramType() }
            ?.let { messageTypes ->
                if (messageTypesDigest.isNotEmpty()) messageTypesDigest.add(InboxFilterMessageTypeUIData.Divider)
                // The bulk action and header are keyed on SocialEnum.INSTAGRAM, whichever
                // Instagram variant matched above.
                val shouldSelectAll = enabledMessageTypes.none { it.socialEnum == SocialEnum.INSTAGRAM}
                val bulkModeData = getBulkMessageTypeActionData(SocialEnum.INSTAGRAM, shouldSelectAll, onBulkSelect)
                val headerData = InboxFilterMessageTypeUIData.HeaderData(
                    headerResId = SocialEnum.INSTAGRAM.displayNameStringRes(),
                    iconResId = SocialEnum.INSTAGRAM.networkIconDrawableResLarge(),
                    bulkModeData = bulkModeData
                )
                messageTypesDigest.add(headerData)
                // Types matching isIgCommentMention are removed before sorting, and the rest are
                // sorted with the comparator passed to sortedWith. The loop then ticks a mention
                // row when either mention type is enabled. For example, with only
                // IG_COMMENT_MENTION enabled, a remaining IG_CAPTION_MENTION row still shows as
                // selected.
                messageTypes
                    .filterNot { it.isIgCommentMention() }
                    .sortedWith(InboxFilterUIDataFactoryAddInstagramMessageTypesToDigestLambdaInlinedSortedByClosure83x1<InboxType>())
                    .forEach { messageType ->
                        messageTypesDigest.add(
                            InboxFilterMessageTypeUIData.MessageTypeData(
                                type = messageType,
                                // Caption and comment mentions share one selection state
                                isSelected = if (messageType == InboxType.IG_COMMENT_MENTION || messageType == InboxType.IG_CAPTION_MENTION) {
                                    enabledMessageTypes.contains(InboxType.IG_COMMENT_MENTION) || enabledMessageTypes.contains(InboxType.IG_CAPTION_MENTION)
                                } else {
                                    enabledMessageTypes.contains(messageType)
                                }
                            )
                        )
                    }
            }
    }

    /**
     * Adds the LinkedIn message type group, keyed on a LINKEDIN_COMPANY network and
     * isLinkedInBusinessType. It has a divider only when earlier groups exist.
     */
    private fun addLinkedInMessageTypesToDigest(
        messageTypesDigest: MutableList<InboxFilterMessageTypeUIData>,
        networks: List<NetworkDTO>,
        validMessageTypes: List<InboxType>,
        enabledMessageTypes: List<InboxType>,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ) {
        validMessageTypes
            .takeIf { networks.any { it.socialEnum == SocialEnum.LINKEDIN_COMPANY } }
            ?.filter { it.isLinkedInBusinessType() }
            ?.let { messageTypes ->
                if (messageTypesDigest.isNotEmpty()) messageTypesDigest.add(InboxFilterMessageTypeUIData.Divider)
                val shouldSelectAll = enabledMessageTypes.none { it.socialEnum == SocialEnum.LINKEDIN_COMPANY}
                val bulkModeData = getBulkMessageTypeActionData(SocialEnum.LINKEDIN_COMPANY, shouldSelectAll, onBulkSelect)
                val headerData = InboxFilterMessageTypeUIData.HeaderData(
                    headerResId = SocialEnum.LINKEDIN_COMPANY.displayNameStringRes(),
                    iconResId = SocialEnum.LINKEDIN_COMPANY.networkIconDrawableResLarge(),
                    bulkModeData = bulkModeData
                )
                messageTypesDigest.add(headerData)
                messageTypes.forEach { messageType ->
                    messageTypesDigest.add(
                        InboxFilterMessageTypeUIData.MessageTypeData(
                            type = messageType,
                            isSelected = enabledMessageTypes.contains(messageType)
                        )
                    )
                }
            }
    }

    /**
     * Adds the YouTube message type group, keyed on a YOUTUBE network and isYouTubeType, under the
     * same divider and bulk rules.
     */
    private fun addYouTubeMessageTypesToDigest(
        messageTypesDigest: MutableList<InboxFilterMessageTypeUIData>,
        networks: List<NetworkDTO>,
        validMessageTypes: List<InboxType>,
        enabledMessageTypes: List<InboxType>,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ) {
        validMessageTypes
            .takeIf { networks.any { it.socialEnum == SocialEnum.YOUTUBE } }
            ?.filter { it.isYouTubeType() }
            ?.let { messageTypes ->
                if (messageTypesDigest.isNotEmpty()) messageTypesDigest.add(InboxFilterMessageTypeUIData.Divider)
                val shouldSelectAll = enabledMessageTypes.none { it.socialEnum == SocialEnum.YOUTUBE}
                val bulkModeData = getBulkMessageTypeActionData(SocialEnum.YOUTUBE, shouldSelectAll, onBulkSelect)
                val headerData = InboxFilterMessageTypeUIData.HeaderData(
                    headerResId = SocialEnum.YOUTUBE.displayNameStringRes(),
                    iconResId = SocialEnum.YOUTUBE.networkIconDrawableResLarge(),
                    bulkModeData = bulkModeData
                )
                messageTypesDigest.add(headerData)
                messageTypes.forEach { messageType ->
                    messageTypesDigest.add(
                        InboxFilterMessageTypeUIData.MessageTypeData(
                            type = messageType,
                            isSelected = enabledMessageTypes.contains(messageType)
                        )
                    )
                }
            }
    }

    /**
     * Adds the TikTok message type group, keyed on a TIKTOK network and isTikTokType. It is the
     * last group of the message type picker.
     */
    private fun addTikTokMessageTypesToDigest(
        messageTypesDigest: MutableList<InboxFilterMessageTypeUIData>,
        networks: List<NetworkDTO>,
        validMessageTypes: List<InboxType>,
        enabledMessageTypes: List<InboxType>,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ) {
        validMessageTypes
            .takeIf { networks.any { it.socialEnum == SocialEnum.TIKTOK } }
            ?.filter { it.isTikTokType()}
            ?.let { messageTypes ->
                if (messageTypesDigest.isNotEmpty()) messageTypesDigest.add(InboxFilterMessageTypeUIData.Divider)
                val shouldSelectAll = enabledMessageTypes.none { it.socialEnum == SocialEnum.TIKTOK}
                val bulkModeData = getBulkMessageTypeActionData(SocialEnum.TIKTOK, shouldSelectAll, onBulkSelect)
                val headerData = InboxFilterMessageTypeUIData.HeaderData(
                    headerResId = SocialEnum.TIKTOK.displayNameStringRes(),
                    iconResId = SocialEnum.TIKTOK.networkIconDrawableResLarge(),
                    bulkModeData = bulkModeData
                )
                messageTypesDigest.add(headerData)
                messageTypes.forEach { messageType ->
                    messageTypesDigest.add(
                        InboxFilterMessageTypeUIData.MessageTypeData(
                            type = messageType,
                            isSelected = enabledMessageTypes.contains(messageType)
                        )
                    )
                }
            }
    }

    /**
     * Adds the X brand keyword group from the already filtered keywords. Unlike the message type
     * groups, the header appears only when at least one X_BRAND keyword exists.
     */
    private fun addXBrandKeywordsToDigest(
        brandKeywordsDigest: MutableList<InboxFilterKeywordsUIData>,
        filteredKeywords: List<BrandKeywordDTO>,
        enabledKeywords: List<BrandKeywordDTO>,
        onBulkSelect: (type: BrandKeywordEntity.Type) -> Unit,
    ) {
        // takeIf turns an empty X_BRAND list into null, which skips the group entirely.
        filteredKeywords
            .filter { it.type == BrandKeywordEntity.Type.X_BRAND }
            .takeIf { it.isNotEmpty() }
            ?.let { brandKeywords ->
                val shouldSelectAll = enabledKeywords.none { it.type == BrandKeywordEntity.Type.X_BRAND }
                val bulkModeData = getBulkKeywordActionData(BrandKeywordEntity.Type.X_BRAND, shouldSelectAll, onBulkSelect)
                val headerData = InboxFilterKeywordsUIData.HeaderData(
                    headerResId = SocialEnum.X.displayNameStringRes(),
                    iconResId = SocialEnum.X.networkIconDrawableResLarge(),
                    bulkModeData = bulkModeData
                )
                // The rows follow the header in input order. Keywords with hasLocation get the
                // filled location icon, and the rest get no icon.
                brandKeywordsDigest.add(headerData)
                brandKeywords.forEach { brandKeyword ->
                    brandKeywordsDigest.add(
                        InboxFilterKeywordsUIData.KeywordData(
                            keyword = brandKeyword,
                            isSelected = enabledKeywords.contains(brandKeyword),
                            iconResId = if (brandKeyword.hasLocation) R.drawable.ic_location_filled else null
                        )
                    )
                }
            }
    }

    /**
     * Adds the Instagram hashtag group for INSTAGRAM_HASHTAG keywords. It is shown only when such
     * keywords exist, and gets a divider when the X group came first.
     */
    private fun addInstagramHashtagBrandKeywordsToDigest(
        brandKeywordsDigest: MutableList<InboxFilterKeywordsUIData>,
        filteredKeywords: List<BrandKeywordDTO>,
        enabledKeywords: List<BrandKeywordDTO>,
        onBulkSelect: (type: BrandKeywordEntity.Type) -> Unit,
    ) {
        // The type is matched exactly, so INSTAGRAM_FEEDS_HASHTAG, already removed by the caller,
        // would not match here anyway.
        filteredKeywords
            .filter { it.type == BrandKeywordEntity.Type.INSTAGRAM_HASHTAG }
            .takeIf { it.isNotEmpty() }
            ?.let { brandKeywords ->
                if (brandKeywordsDigest.isNotEmpty()) brandKeywordsDigest.add(InboxFilterKeywordsUIData.Divider)
                // Select all when no hashtag keyword is enabled, otherwise deselect all, and the
                // callback receives INSTAGRAM_HASHTAG.
                val shouldSelectAll = enabledKeywords.none { it.type == BrandKeywordEntity.Type.INSTAGRAM_HASHTAG }
                val bulkModeData = getBulkKeywordActionData(BrandKeywordEntity.Type.INSTAGRAM_HASHTAG, shouldSelectAll, onBulkSelect)
                val headerData = InboxFilterKeywordsUIData.HeaderData(
                    headerResId = SocialEnum.INSTAGRAM.displayNameStringRes(),
                    iconResId = SocialEnum.INSTAGRAM.networkIconDrawableResLarge(),
                    bulkModeData = bulkModeData
                )
                brandKeywordsDigest.add(headerData)
                brandKeywords.forEach { brandKeyword ->
                    val uiState = InboxFilterKeywordsUIData.UIState(R.drawable.ic_error_triangle)
                    brandKeywordsDigest.add(
                        InboxFilterKeywordsUIData.KeywordData(
                            keyword = brandKeyword,
                            isSelected = enabledKeywords.contains(brandKeyword),
                            isInactive = uiState
                        )
                    )
                }
            }
    }

    /**
     * Maps an inactive flag to the error triangle state or to null. Callers pass the negation of
     * oauthIsValid, so only networks with a failed OAuth check are marked.
     */
    private fun getNetworkUIState(
        isInactive: Boolean,
    ): InboxFilterNetworksUIData.UIState? {
        return if (isInactive) {
            InboxFilterNetworksUIData.UIState(R.drawable.ic_error_triangle)
        } else {
            null
        }
    }

    /**
     * Builds a network group's bulk action. The label is chosen from shouldSelectAll, and the
     * lambda calls onBulkSelect with the type captured here.
     */
    private fun getBulkNetworkActionData(
        type: SocialEnum,
        shouldSelectAll: Boolean,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ): InboxFilterNetworksUIData.BulkModeData {
        // The label only tells the user what the tap will do. The callback is the same for both
        // labels, so the caller must decide between selecting and deselecting from the current
        // state.
        val selectAllTextRes = if (shouldSelectAll) R.string.select_all else R.string.deselect_all
        return InboxFilterNetworksUIData.BulkModeData(selectAllTextRes) {
            onBulkSelect(type)
        }
    }

    /**
     * The message type version of the bulk action builder. It works the same way but returns the
     * message type UI data's BulkModeData.
     */
    private fun getBulkMessageTypeActionData(
        type: SocialEnum,
        shouldSelectAll: Boolean,
        onBulkSelect: (type: SocialEnum) -> Unit,
    ): InboxFilterMessageTypeUIData.BulkModeData {
        val selectAllTextRes = if (shouldSelectAll) R.string.select_all else R.string.deselect_all
        return InboxFilterMessageTypeUIData.BulkModeData(selectAllTextRes) {
            onBulkSelect(type)
        }
    }

    /**
     * The keyword version, keyed by BrandKeywordEntity.Type rather than SocialEnum, so its
     * callback receives the keyword type of the group.
     */
    private fun getBulkKeywordActionData(
        type: BrandKeywordEntity.Type,
        shouldSelectAll: Boolean,
        onBulkSelect: (type: BrandKeywordEntity.Type) -> Unit,
    ): InboxFilterKeywordsUIData.BulkModeData {
        val selectAllTextRes = if (shouldSelectAll) R.string.select_all else R.string.deselect_all
        return InboxFilterKeywordsUIData.BulkModeData(selectAllTextRes) {
            onBulkSelect(type)
        }
    }

}
