/*
 * Builds the display models for the reviews filter screens and the reviews utility bar from a
 * shared ReviewsConfigDTO and the account's networks, tags and saved views. Each public method
 * wraps its sources in a Flow combine or a chain of LiveData switchMap/map calls, so the whole
 * list is rebuilt from scratch whenever any input changes. When the config is null, each method
 * produces an empty list. Click and query callbacks do not change the config directly; they post
 * events or write values into the LiveData and StateFlow objects that the caller passes in, and
 * the caller reacts to those. The private add… helpers append the rows of the digest list in a
 * fixed order, and the getBulk… helpers build the select-all and deselect-all actions.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.core.analytics.common.SearchEvent
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.enums.engagement.RatingType
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.legacy.inbox.filter.view.inboxview.SavedViewFilterUIData
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestUIData
import com.nordetia.android.legacy.reviews.filter.view.networks.ReviewsFilterNetworksUIData
import com.nordetia.android.legacy.reviews.filter.view.ratings.ReviewsFilterRatingsUIData
import com.nordetia.android.legacy.reviews.filter.view.sort.ReviewsFilterSortByUIData
import com.nordetia.android.legacy.reviews.filter.view.timerange.ReviewsFilterTimeRangeUIData
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipItem
import com.nordetia.android.legacy.views.search.utilitybar.UtilityBarSearchDataItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import org.joda.time.DateTimeZone

/**
 * Stateless factory: resources resolves strings at build time, and dateTimeUtils formats the
 * custom range bounds. Every method depends only on its arguments, so one instance can serve
 * several screens.
 */
class ReviewsFilterUIDataFactory @Inject constructor(
    private val resources: Resources,
    private val dateTimeUtils: DateTimeUtils
) {

    /**
     * Returns one list per combined emission, with the search item first, then the filter chip,
     * then the bulk-select chip. The callbacks inside those items write back into the LiveData and
     * StateFlow arguments, so the caller must keep reading those same objects.
     */
    fun createUtilityBarFlow(
        configFlow: Flow<ReviewsConfigDTO?>,
        searchQueryFlow: MutableStateFlow<SearchQuery?>,
        enabledFilterPillFlow: Flow<Boolean>,
        changingQueryLiveData: MutableLiveData<String?>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>,
        mainUIEventLiveData: MutableLiveData<Event<MainUIEvent>>,
        permissionsFlow: Flow<PermissionHelper>
    ): Flow<List<UtilityBarData>> {

        // combine emits nothing until all four flows have emitted at least once. After that, a new
        // value from any of them rebuilds all three items.
        return combine(
            configFlow,
            searchQueryFlow,
            enabledFilterPillFlow,
            permissionsFlow
        ) { config, searchQuery, filterCount, permissionHelper ->
            if (config != null) {
                // Built fresh on every emission, so each list handed downstream is never changed
                // again by this code.
                val data = mutableListOf<UtilityBarData>()

                // The item's query comes from the latest searchQueryFlow value. onQuerySubmitted
                // writes to that same flow, which re-runs this combine, so a submitted query comes
                // back as the text shown in the bar.
                val searchData = UtilityBarSearchDataItem(
                    hint = resources.getString(R.string.search_reviews),
                    cancelTitle = resources.getString(R.string.cancel),
                    onQueryChanged = { query -> changingQueryLiveData.postValue(query) },
                    onQuerySubmitted = { query ->
                        searchQueryFlow.value = SearchQuery.from(query, SearchEvent.Type.Submit)
                    },
                    onFocusChanged = { hasFocus ->
                        if (hasFocus) {
                            // Assigning .value is LiveData.setValue, which must run on the main
                            // thread. onQueryChanged above uses postValue instead, which may be
                            // called from any thread.
                            utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowRecentSearchFragment)
                        } else {
                            // Losing focus sends a navigation event back to the Reviews
                            // destination rather than a utility-bar event.
                            mainUIEventLiveData.value = Event(MainUIEvent.Navigate(MainNavigationItemDTO.Type.Reviews()))
                        }
                    },
                    query = searchQuery?.query,
                )

                // Added first so the search field leads the bar.
                data.add(searchData)

                // isActive takes the Boolean from enabledFilterPillFlow directly, despite the
                // lambda parameter being named filterCount.
                val filterData = UtilityBarChipItem(
                    onClick = {
                        utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowReviewsFilterSheet)
                    },
                    iconResId = R.drawable.ic_filter,
                    isActive = filterCount
                )

                data.add(filterData)

                // The bulk chip is enabled if the user holds either of the two permissions. With
                // neither, it is still added, but disabled.
                val bulkData = UtilityBarChipItem(
                    onClick = {
                        utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.BulkSelectReviews)
                    },
                    iconResId = R.drawable.ic_square_check,
                    isEnabled = permissionHelper.canDismiss() || permissionHelper.canTagInbox()
                )

                data.add(bulkData)

                // return@combine is needed because a bare return here would try to return from
                // createUtilityBarFlow itself.
                return@combine data
            } else {
                // With no config, the bar is empty rather than partly built.
                return@combine emptyList()
            }
        }
    }

    /**
     * Produces the saved-view picker: an "all reviews" row, a divider, a header, and then either
     * one row per saved view or a single placeholder row.
     */
    fun createSavedViewUILiveData(
        configLiveData: LiveData<ReviewsConfigDTO?>,
        savedViewsLiveData: LiveData<List<SavedViewDigestDTO>>
    ): LiveData<List<SavedViewFilterUIData>> {
        // switchMap re-subscribes to savedViewsLiveData each time the config changes. The list is
        // rebuilt on either change, but only after both sources hold a value.
        return configLiveData.switchMap { config ->
            savedViewsLiveData.map { savedViewsDigest ->
                val data = mutableListOf<SavedViewFilterUIData>()

                if (config != null) {

                    // The "all reviews" row is marked active exactly when no saved view is
                    // enabled.
                    val allSavedViews = SavedViewFilterUIData.AllReviewsDataItem(R.string.all_reviews, config.enabledSavedView == null)

                    data.add(allSavedViews)
                    data.add(SavedViewFilterUIData.Divider)

                    val header = SavedViewFilterUIData.HeaderItem(R.string.custom_views)

                    data.add(header)

                    // An empty digest list shows the "no custom views" text instead of leaving the
                    // section under the header blank.
                    if (savedViewsDigest.isEmpty()) {
                        data.add(SavedViewFilterUIData.SimpleDataItem(R.string.no_custom_views))
                    } else {
                        // Items are matched by id only. For example, if the enabled view has id 4,
                        // only the digest entry with id 4 is marked enabled. If the ids repeat,
                        // every entry with that id is marked.
                        savedViewsDigest.forEach { digest ->
                            val isEnabled = config.enabledSavedView?.id == digest.id

                            val data2 = SavedViewFilterUIData.SavedViewDataItem(digest, isEnabled)

                            data.add(data2)
                        }
                    }
                }

                // toList copies the builder, so the emitted list cannot be changed by this lambda
                // afterwards.
                data.toList()
            }
        }
    }

    /**
     * Produces the summary list of the main filter sheet. Because of the nested switchMaps, a new
     * value from any of the four sources re-runs the innermost map, and nothing is emitted until
     * each source has a value.
     */
    fun createDigestUILiveData(
        globalDataLiveData: LiveData<GlobalData>,
        configLiveData: LiveData<ReviewsConfigDTO?>,
        networksLiveData: LiveData<List<NetworkDTO>>,
        tagsLiveData: LiveData<List<Tag>>,
    ): LiveData<List<ReviewsFilterDigestUIData>> {
        return globalDataLiveData.switchMap { globalData ->
            networksLiveData.switchMap { networks ->
                tagsLiveData.switchMap { tags ->
                    configLiveData.map { config ->
                        val data = mutableListOf<ReviewsFilterDigestUIData>()

                        // The row order here is the order shown: saved view | sort | time range,
                        // profiles, ratings, tags | completed, where the bars are dividers. The
                        // tag row is left out when the account has no tags.
                        if (config != null) {
                            addSavedViewsToDigest(data, config.enabledSavedView)

                            data.add(ReviewsFilterDigestUIData.Divider)

                            addSortOrderToDigest(data, config.sortOrder)

                            data.add(ReviewsFilterDigestUIData.Divider)

                            // Only the string resource id of the current range is passed, so the
                            // summary shows the range's name rather than its dates.
                            addTimeRangeToDigest(data, config.timeRange.titleResId)
                            addNetworksToDigest(data, networks, config.enabledNetworks)
                            addRatingsToDigest(data, config.enabledRatingTypes)
                            addTagsToDigest(data, tags, config.enabledTags, config.untagged)

                            data.add(ReviewsFilterDigestUIData.Divider)

                            // The "completed" toggle row always comes last, after its own divider.
                            data.add(ReviewsFilterDigestUIData.Completed(config.showCompleted))
                        }

                        data.toList()
                    }
                }
            }
        }
    }

    /**
     * Produces the time-range picker: one row showing the current bounds as a date range, followed
     * by five selectable presets, of which exactly one matches the current filter type.
     */
    fun createTimeRangeUILiveData(
        globalDataLiveData: LiveData<GlobalData>,
        configLiveData: LiveData<ReviewsConfigDTO?>
    ): LiveData<List<ReviewsFilterTimeRangeUIData>> {
        return globalDataLiveData.switchMap { globalData ->
            configLiveData.map { config ->
                val data = mutableListOf<ReviewsFilterTimeRangeUIData>()

                if (config != null) {

                    // Both bounds are formatted in UTC with the same pattern, regardless of the
                    // device's zone, so the title stays consistent with the DateRange stored in
                    // the config.
                    val formattedStart = dateTimeUtils.getFormattedDate(config.timeRange.dateRange.lowerBound, "MMM d',' yyyy", DateTimeZone.UTC)
                    val formattedEnd = dateTimeUtils.getFormattedDate(config.timeRange.dateRange.upperBound, "MMM d',' yyyy", DateTimeZone.UTC)

                    // The title is simply "start - end", using the two formatted strings.
                    val dateRangeTitle = formattedStart + " - " + formattedEnd

                    // The date-range row always shows the current bounds, but it is enabled only
                    // when the active filter is Custom. For a preset filter, it displays that
                    // preset's range read-only.
                    val customDateRange = ReviewsFilterTimeRangeUIData.DateRangeData(
                        text = dateRangeTitle,
                        endIconRes = R.drawable.ic_calendar,
                        dateRange = config.timeRange.dateRange,
                        isEnabled = config.timeRange is TimeRangeFilter.Custom
                    )

                    data.add(customDateRange)

                    // 24 hour
                    val twentyFourHours = ReviewsFilterTimeRangeUIData.TimeRangeData(
                        timeRange = TimeRangeFilter.Previous24Hours(),
                        isSelected = config.timeRange is TimeRangeFilter.Previous24Hours
                    )

                    // Each preset row gets a new filter instance, and is selected by an is-check
                    // on the config's filter type rather than by comparing values.
                    data.add(twentyFourHours)

                    // 7 days
                    val sevenDays = ReviewsFilterTimeRangeUIData.TimeRangeData(
                        timeRange = TimeRangeFilter.Previous7Days(),
                        isSelected = config.timeRange is TimeRangeFilter.Previous7Days
                    )

                    data.add(sevenDays)

                    // 90 days
                    val ninetyDays = ReviewsFilterTimeRangeUIData.TimeRangeData(
                        timeRange = TimeRangeFilter.Previous90Days(),
                        isSelected = config.timeRange is TimeRangeFilter.Previous90Days
                    )

                    data.add(ninetyDays)

                    // all
                    val all = ReviewsFilterTimeRangeUIData.TimeRangeData(
                        timeRange = TimeRangeFilter.AllTime(),
                        isSelected = config.timeRange is TimeRangeFilter.AllTime
                    )

                    data.add(all)

                    // custom
                    val custom = ReviewsFilterTimeRangeUIData.TimeRangeData(
                        timeRange = TimeRangeFilter.Custom(
                            dateRange = DateRange(
                                lowerBound = config.timeRange.dateRange.lowerBound,
                                upperBound = config.timeRange.dateRange.upperBound
                            )
                        ),
                        isSelected = config.timeRange is TimeRangeFilter.Custom
                    )

                    // The Custom row is seeded with a copy of the current bounds. Picking Custom
                    // while a preset is active therefore starts from that preset's range instead
                    // of an empty one.
                    data.add(custom)
                }

                data.toList()
            }
        }
    }

    /**
     * Produces the two sort options, newest first and oldest first. Each row is selected only when
     * it equals the config's sortOrder.
     */
    fun createSortByUILiveData(
        configLiveData: LiveData<ReviewsConfigDTO?>
    ): LiveData<List<ReviewsFilterSortByUIData>> {
        return configLiveData.map { config ->
            val data = mutableListOf<ReviewsFilterSortByUIData>()

            if (config != null) {
                val chronoSortOrder = ReviewsFilterSortByUIData.SortByData(
                    sortOrder = ConfigOptions.SortOrder.CHRONO,
                    titleResId = R.string.newest_to_oldest,
                    isSelected = config.sortOrder == ConfigOptions.SortOrder.CHRONO
                )

                data.add(chronoSortOrder)

                val chronoReverseSortOrder = ReviewsFilterSortByUIData.SortByData(
                    sortOrder = ConfigOptions.SortOrder.CHRONO_REVERSE,
                    titleResId = R.string.oldest_to_newest,
                    isSelected = config.sortOrder == ConfigOptions.SortOrder.CHRONO_REVERSE
                )

                data.add(chronoReverseSortOrder)
            }

            // The MutableList is returned as it is, without the toList copy the other builders
            // make.
            return@map data
        }
    }

    /**
     * Produces the profile picker, grouped by network type in a fixed order: Google My Business,
     * Facebook, Tripadvisor, Yelp. Networks of any other socialEnum are not listed. Each group
     * that has at least one network gets a header with a bulk action, followed by one row per
     * network.
     */
    fun createNetworksUILiveData(
        configLiveData: LiveData<ReviewsConfigDTO?>,
        networksLiveData: LiveData<List<NetworkDTO>>,
        onBulkSelect: (SocialEnum) -> Unit
    ): LiveData<List<ReviewsFilterNetworksUIData>> {
        // The list is rebuilt when the config or the network list changes, after both hold a
        // value.
        return configLiveData.switchMap { config ->
            networksLiveData.map { networks ->
                val data = mutableListOf<ReviewsFilterNetworksUIData>()

                if (config != null) {
                    val enabledNetworks = config.enabledNetworks

                    // filter keeps the incoming order, so the rows within a group follow the order
                    // of networksLiveData.
                    val gmbNetworks = networks.filter { it.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS }

                    if (gmbNetworks.isNotEmpty()) {
                        // The bulk action reads "select all" only when no network of this type is
                        // enabled. Once even one is enabled, it reads "deselect all". For example,
                        // with 3 GMB profiles and 1 of them enabled, the header offers "deselect
                        // all".
                        val selectAllEnabled = enabledNetworks.any { network -> network.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS }.not()

                        val data2 = ReviewsFilterNetworksUIData.HeaderData(
                            headerResId = SocialEnum.GOOGLE_MY_BUSINESS.displayNameStringRes(),
                            iconResId = SocialEnum.GOOGLE_MY_BUSINESS.networkIconDrawableResLarge(),
                            bulkModeData = getBulkNetworkActionData(SocialEnum.GOOGLE_MY_BUSINESS, selectAllEnabled, onBulkSelect)
                        )

                        data.add(data2)

                        // The cast throws ClassCastException if a GOOGLE_MY_BUSINESS entry is not
                        // a GoogleMyBusinessNetworkDTO. The cast is needed to reach address for
                        // the subtitle.
                        gmbNetworks.forEach { network ->
                            network as NetworkDTO.GoogleMyBusinessNetworkDTO

                            // Selection uses the NetworkDTO's equals against the enabled list, so
                            // the enabled entries must compare equal to the ones in
                            // networksLiveData.
                            val selected = enabledNetworks.contains(network)
                            // A network whose OAuth is not valid gets an error-triangle state. A
                            // valid one gets null, meaning no extra state.
                            val uiState = getNetworkUIState(!network.oauthIsValid)

                            data.add(ReviewsFilterNetworksUIData.NetworkData(
                                network = network,
                                subtitle = network.address,
                                isSelected = selected,
                                isInactive = uiState
                            ))
                        }
                    }

                    val fbNetworks = networks.filter { it.socialEnum == SocialEnum.FACEBOOK }

                    if (fbNetworks.isNotEmpty()) {
                        // A divider is added only if an earlier group produced rows, so the list
                        // never starts with a divider and never has two in a row.
                        if (data.isNotEmpty()) {
                            data.add(ReviewsFilterNetworksUIData.Divider)
                        }

                        val selectAllEnabled = enabledNetworks.any { network -> network.socialEnum == SocialEnum.FACEBOOK }.not()

                        val data2 = ReviewsFilterNetworksUIData.HeaderData(
                            headerResId = SocialEnum.FACEBOOK.displayNameStringRes(),
                            iconResId = SocialEnum.FACEBOOK.networkIconDrawableResLarge(),
                            bulkModeData = getBulkNetworkActionData(SocialEnum.FACEBOOK, selectAllEnabled, onBulkSelect)
                        )

                        data.add(data2)

                        fbNetworks.forEach { network ->
                            val selected = enabledNetworks.contains(network)
                            val uiState = getNetworkUIState(!network.oauthIsValid)

                            // Facebook rows are built without a subtitle, unlike the other three
                            // groups, which show the address.
                            data.add(ReviewsFilterNetworksUIData.NetworkData(
                                network = network,
                                isSelected = selected,
                                isInactive = uiState
                            ))
                        }
                    }

                    val taNetworks = networks.filter { it.socialEnum == SocialEnum.TRIPADVISOR }

                    if (taNetworks.isNotEmpty()) {
                        if (data.isNotEmpty()) {
                            data.add(ReviewsFilterNetworksUIData.Divider)
                        }

                        val selectAllEnabled = enabledNetworks.any { network -> network.socialEnum == SocialEnum.TRIPADVISOR }.not()

                        val data2 = ReviewsFilterNetworksUIData.HeaderData(
                            headerResId = SocialEnum.TRIPADVISOR.displayNameStringRes(),
                            iconResId = SocialEnum.TRIPADVISOR.networkIconDrawableResLarge(),
                            bulkModeData = getBulkNetworkActionData(SocialEnum.TRIPADVISOR, selectAllEnabled, onBulkSelect)
                        )

                        data.add(data2)

                        // Same shape as the GMB group. The cast to TripadvisorNetworkDTO is what
                        // exposes address.
                        taNetworks.forEach { network ->
                            network as NetworkDTO.TripadvisorNetworkDTO

                            val selected = enabledNetworks.contains(network)
                            val uiState = getNetworkUIState(network.oauthIsValid.not())

                            data.add(ReviewsFilterNetworksUIData.NetworkData(
                                network = network,
                                subtitle = network.address,
                                isSelected = selected,
                                isInactive = uiState
                            ))
                        }
                    }

                    val yelpNetworks = networks.filter { it.socialEnum == SocialEnum.YELP }

                    if (yelpNetworks.isNotEmpty()) {
                        if (data.isNotEmpty()) {
                            data.add(ReviewsFilterNetworksUIData.Divider)
                        }

                        val selectAllEnabled = enabledNetworks.any { network -> network.socialEnum == SocialEnum.YELP }.not()

                        val data2 = ReviewsFilterNetworksUIData.HeaderData(
                            headerResId = SocialEnum.YELP.displayNameStringRes(),
                            iconResId = SocialEnum.YELP.networkIconDrawableResLarge(),
                            bulkModeData = getBulkNetworkActionData(SocialEnum.YELP, selectAllEnabled, onBulkSelect)
                        )

                        data.add(data2)

                        // The cast to YelpNetworkDTO is what exposes address. As with the other
                        // casts, a mismatched subtype fails at runtime.
                        yelpNetworks.forEach { network ->
                            network as NetworkDTO.YelpNetworkDTO

                            val selected = enabledNetworks.contains(network)
                            val uiState = getNetworkUIState(network.oauthIsValid.not())

                            data.add(ReviewsFilterNetworksUIData.NetworkData(
                                network = network,
                                subtitle = network.address,
                                isSelected = selected,
                                isInactive = uiState
                            ))
                        }
                    }
                }

                return@map data.toList()
            }
        }
    }

    /**
     * Produces the ratings picker: a header with a total and a bulk action, followed by seven
     * fixed rows (five star levels, then recommends and does-not-recommend).
     */
    fun createRatingsUILiveData(
        configLiveData: LiveData<ReviewsConfigDTO?>,
        onBulkSelect: () -> Unit
    ): LiveData<List<ReviewsFilterRatingsUIData>> {
        return configLiveData.map { config ->
            val data = mutableListOf<ReviewsFilterRatingsUIData>()

            if (config != null) {
                // As with networks, "select all" is offered only when nothing is enabled, and any
                // selection switches the action to "deselect all".
                val selectAllEnabled = config.enabledRatingTypes.isEmpty()

                // The total in the header is the size of RatingType.getAllRatingTypes(), not the
                // number of rows built below. The summary in addRatingsToDigest instead compares
                // the count against a literal 7.
                val headerUIData = ReviewsFilterRatingsUIData.HeaderData(
                    title = resources.getString(R.string.total_ratings, RatingType.getAllRatingTypes().size),
                    bulkModeData = getBulkRatingActionData(selectAllEnabled, onBulkSelect)
                )

                data.add(headerUIData)

                // Each row is selected by list membership, so the rows do not depend on the order
                // of enabledRatingTypes.
                val fiveStar = ReviewsFilterRatingsUIData.RatingsData(
                    rating = RatingType.StarRating.GmbFiveStars,
                    isSelected = config.enabledRatingTypes.contains(RatingType.StarRating.GmbFiveStars)
                )

                data.add(fiveStar)

                val fourStar = ReviewsFilterRatingsUIData.RatingsData(
                    rating = RatingType.StarRating.GmbFourStars,
                    isSelected = config.enabledRatingTypes.contains(RatingType.StarRating.GmbFourStars)
                )

                data.add(fourStar)

                val threeStar = ReviewsFilterRatingsUIData.RatingsData(
                    rating = RatingType.StarRating.GmbThreeStars,
                    isSelected = config.enabledRatingTypes.contains(RatingType.StarRating.GmbThreeStars)
                )

                data.add(threeStar)

                val twoStar = ReviewsFilterRatingsUIData.RatingsData(
                    rating = RatingType.StarRating.GmbTwoStars,
                    isSelected = config.enabledRatingTypes.contains(RatingType.StarRating.GmbTwoStars)
                )

                data.add(twoStar)

                val oneStar = ReviewsFilterRatingsUIData.RatingsData(
                    rating = RatingType.StarRating.GmbOneStar,
                    isSelected = config.enabledRatingTypes.contains(RatingType.StarRating.GmbOneStar)
                )

                data.add(oneStar)

                val recommends = ReviewsFilterRatingsUIData.RatingsData(
                    rating = RatingType.RecommendationRating.Recommends,
                    isSelected = config.enabledRatingTypes.contains(RatingType.RecommendationRating.Recommends)
                )

                data.add(recommends)

                val doesNotRecommend = ReviewsFilterRatingsUIData.RatingsData(
                    rating = RatingType.RecommendationRating.DoesNotRecommend,
                    isSelected = config.enabledRatingTypes.contains(RatingType.RecommendationRating.DoesNotRecommend)
                )

                data.add(doesNotRecommend)
            }

            return@map data
        }
    }

    /**
     * Adds the "view" row. Its subtitle is the enabled saved view's name, or the "all reviews"
     * string when none is enabled.
     */
    private fun addSavedViewsToDigest(
        data: MutableList<ReviewsFilterDigestUIData>,
        customView: SavedViewDTO?
    ) {
        val title = customView?.name ?: resources.getString(R.string.all_reviews)
        val savedViewData = ReviewsFilterDigestUIData.SavedView(
            titleResId = R.string.view,
            subtitle = title
        )

        data.add(savedViewData)
    }

    /**
     * Adds the time-range summary row. Its subtitle is a string resource id supplied by the
     * caller, not formatted text.
     */
    private fun addTimeRangeToDigest(
        data: MutableList<ReviewsFilterDigestUIData>,
        timeRangeSubtitle: Int,
    ) {
        val dateRangeData = ReviewsFilterDigestUIData.TimeRange(
            titleResId = R.string.time_range,
            subTitleResId = timeRangeSubtitle
        )

        data.add(dateRangeData)
    }

    /**
     * Adds the profiles summary row: up to three distinct network-type icons, a count of the icons
     * left over, and a subtitle that counts the enabled networks themselves.
     */
    private fun addNetworksToDigest(
        data: MutableList<ReviewsFilterDigestUIData>,
        networks: List<NetworkDTO>,
        enabledNetworks: List<NetworkDTO>
    ) {
        // One icon per network type, ordered by the natural order of socialEnum, whatever order
        // the enabled list was in. For example, five enabled networks spread over two types
        // produce two icons.
        val uniqueNetworks = enabledNetworks
            .distinctBy { it.socialEnum }
            .sortedBy { it.socialEnum }

        val drawables = uniqueNetworks.map {
            it.socialEnum.networkIconDrawableResLarge()
        }

        var firstDrawable : Int? = null
        var secondDrawable : Int? = null
        var thirdDrawable : Int? = null
        var remainingDrawables = 0

        // firstOrNull leaves the first icon null when nothing is enabled. The size checks below do
        // the same for the second and third icons.
        firstDrawable = drawables.firstOrNull()

        if (drawables.size > 1) {
            secondDrawable = drawables[1]
        }

        if (drawables.size > 2) {
            thirdDrawable = drawables[2]
        }

        // extraCount is the number of types beyond the first three. For example, 5 distinct types
        // give 3 icons and an extraCount of 2, while 3 types give an extraCount of 0.
        if (drawables.size > 3) {
            remainingDrawables = drawables.size - 3
        }

        // These are raw list sizes, so duplicates in enabledNetworks are counted each time they
        // appear.
        val selectedNetworkCount = enabledNetworks.size
        val allNetworkCount = networks.size

        // Branches are tested in order, so 0 wins even when networks is also empty. For example, 0
        // of 0 reads "none selected", 4 of 4 reads "all selected", and 2 of 4 reads "2 selected".
        val subtitle = when (selectedNetworkCount) {
            0 -> {
                resources.getString(R.string.none_selected)
            }
            allNetworkCount -> {
                resources.getString(R.string.all_selected)
            }
            else -> {
                resources.getString(R.string.x_selected, selectedNetworkCount)
            }
        }

        val networkData = ReviewsFilterDigestUIData.NetworkDigestData(
            titleResId = R.string.profiles_title,
            subTitle = subtitle,
            firstIconResId = firstDrawable,
            secondIconResId = secondDrawable,
            thirdIconResId = thirdDrawable,
            extraCount = remainingDrawables,
        )

        data.add(networkData)
    }

    /**
     * Adds the sort summary row, using the string resource id carried by the sort order itself.
     */
    private fun addSortOrderToDigest(
        data: MutableList<ReviewsFilterDigestUIData>,
        sortOrder: ConfigOptions.SortOrder
    ) {
        val sortOrderData = ReviewsFilterDigestUIData.SortOrderDigestData(
            titleResId = R.string.sort_by_ellipses,
            subTitleResId = sortOrder.stringResId
        )

        data.add(sortOrderData)
    }

    /**
     * Adds the ratings summary row. Its subtitle depends only on how many rating types are
     * enabled.
     */
    private fun addRatingsToDigest(
        data: MutableList<ReviewsFilterDigestUIData>,
        enabledRatingTypes: List<RatingType>
    ) {
        val ratingsCount = enabledRatingTypes.size

        // 7 matches the seven rows built in createRatingsUILiveData. For example, 3 enabled gives
        // "3 selected", while 7 gives "all selected" whatever those seven entries are.
        val subtitle = when (ratingsCount) {
            0 -> {
                resources.getString(R.string.none_selected)
            }
            // every rating type is enabled
            7 -> {
                resources.getString(R.string.all_selected)
            }
            else -> {
                resources.getString(R.string.x_selected, ratingsCount)
            }
        }

        val ratingsData = ReviewsFilterDigestUIData.RatingTypeDigestData(
            titleResId = R.string.ratings,
            subTitle = subtitle
        )

        data.add(ratingsData)
    }

    /**
     * Adds the tags summary row only when the account has at least one tag. The untagged flag
     * matters only when no tag is selected.
     */
    private fun addTagsToDigest(
        data: MutableList<ReviewsFilterDigestUIData>,
        tags: List<Tag>,
        enabledTags: List<Tag>,
        isUntagged: Boolean
    ) {
        if (tags.isNotEmpty()) {
            val selectedTagCount = enabledTags.size
            val allTagCount = tags.size

            // With 0 selected, the subtitle reads "untagged" if the untagged flag is set,
            // otherwise "none selected". When the selected count equals the tag count, for example
            // 6 of 6, it reads "all selected". Otherwise it shows the count, for example "2
            // selected".
            val subtitle = when (selectedTagCount) {
                0 -> {
                    if (isUntagged) {
                        resources.getString(R.string.untagged)
                    } else {
                        resources.getString(R.string.none_selected)
                    }
                }
                allTagCount -> {
                    resources.getString(R.string.all_selected)
                }
                else -> {
                    resources.getString(R.string.x_selected, selectedTagCount)
                }
            }

            val ratingsData = ReviewsFilterDigestUIData.TagsDigestData(
                titleResId = R.string.message_tags,
                subTitle = subtitle
            )

            data.add(ratingsData)
        }
    }

    /**
     * Maps the inactive flag to an error-icon state, or to null when the network is active, which
     * is how the rows leave out the extra state.
     */
    private fun getNetworkUIState(inActive: Boolean) : ReviewsFilterNetworksUIData.UIState? {
        return if (inActive) {
            ReviewsFilterNetworksUIData.UIState(
                iconResId = R.drawable.ic_error_triangle
            )
        } else {
            null
        }
    }

    /**
     * Picks the bulk label from shouldSelectAll. The click does not choose between selecting and
     * deselecting; it just passes the network type to onBulkSelect, which decides.
     */
    private fun getBulkNetworkActionData(
        type: SocialEnum,
        shouldSelectAll: Boolean,
        onBulkSelect: (SocialEnum) -> Unit
    ) : ReviewsFilterNetworksUIData.BulkModeData {
        val stringRes = if (shouldSelectAll) {
            R.string.select_all
        } else {
            R.string.deselect_all
        }

        // The lambda captures type, so each group's header reports its own network type when
        // clicked.
        return ReviewsFilterNetworksUIData.BulkModeData(
            bulkActionTitleResId = stringRes,
            onClickBulkAction = { onBulkSelect.invoke(type) }
        )
    }

    /**
     * Same labelling rule as for networks. The click calls onBulkSelect with no arguments, because
     * there is only one ratings group.
     */
    private fun getBulkRatingActionData(
        shouldSelectAll: Boolean,
        onBulkSelect: () -> Unit
    ) : ReviewsFilterRatingsUIData.BulkModeData {
        val stringRes = if (shouldSelectAll) {
            R.string.select_all
        } else {
            R.string.deselect_all
        }

        return ReviewsFilterRatingsUIData.BulkModeData(
            bulkActionTitleResId = stringRes,
            onClickBulkAction = { onBulkSelect.invoke() }
        )
    }

}
