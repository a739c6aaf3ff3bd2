/*
 * Builds the UI data for a reviews filter screen: a utility bar flow, a digest summary, time
 * range, sort, networks, ratings, tags and saved views lists. Each public create method wires its
 * source LiveData or Flow through Transformations.map, Transformations.switchMap or combine plus
 * transformLatest. It hands the per-emission work to a separate closure class, passing this
 * factory in where the closure needs it. The internal add*ToDigest helpers each append one row, or
 * none, to a mutable list owned by the caller. The digest closure calls them in a fixed order to
 * assemble the summary. Only the injected Resources and collaborators are shared between calls.
 */
package com.nordetia.android.reviews.filter.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.R
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.featureflag.FeatureFlagRepository
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.enums.engagement.RatingType
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.inbox.filter.view.inboxview.SavedViewFilterUIData
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.Tag
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.filter.view.digest.ReviewsFilterDigestUIData
import com.nordetia.android.reviews.filter.view.networks.ReviewsFilterNetworksUIData
import com.nordetia.android.reviews.filter.view.ratings.ReviewsFilterRatingsUIData
import com.nordetia.android.reviews.filter.view.sort.ReviewsFilterSortByUIData
import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsUIData
import com.nordetia.android.reviews.filter.view.timerange.ReviewsFilterTimeRangeUIData
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.DateTimeUtils
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import io.reactivex.Scheduler
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

/**
 * Holds no mutable state of its own, so one instance can serve several screens. String lookups all
 * go through the injected Resources.
 */
class ReviewsFilterUIDataFactory @Inject constructor(
        internal val resources: Resources,
        internal val featureFlagRepository: FeatureFlagRepository,
        @RxModule.IOScheduler internal val ioScheduler: Scheduler,
        internal val dateTimeUtils: DateTimeUtils
) {
    /**
     * combine waits until each of the three flows has emitted once, then re-emits whenever any one
     * changes. transformLatest cancels the previous transformation block as soon as a newer
     * combined value arrives, so only the latest config, query and pill state produce utility bar
     * items.
     */
    fun createUtilityBarFlow(
            configFlow: Flow<ReviewsConfigDTO>,
            searchQueryFlow: MutableStateFlow<SearchQuery>,
            enabledFilterPillFlow: Flow<Boolean>,
            changingQueryLiveData: MutableLiveData<String>,
            utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>,
            mainUIEventLiveData: MutableLiveData<Event<MainUIEvent>>
    ): Flow<List<UtilityBarData>> {
        return combine(
                configFlow,
                searchQueryFlow,
                enabledFilterPillFlow,
                ReviewsFilterUIDataFactoryCreateUtilityBarFlowClosure()
        ).transformLatest(
                ReviewsFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestClosure(
                        this,
                        changingQueryLiveData,
                        searchQueryFlow,
                        utilityBarUIEventLiveData,
                        mainUIEventLiveData
                )
        )
    }

    internal fun addSavedViewsToDigest(digest: MutableList<ReviewsFilterDigestUIData>, enabledSavedView: SavedViewDTO?) {
        // With no saved view enabled, the subtitle falls back to the all-reviews label rather than
        // staying empty.
        val subtitle = enabledSavedView?.name ?: resources.getString(R.string.all_reviews)
        digest.add(ReviewsFilterDigestUIData.SavedView(titleResId = R.string.view, subtitle = subtitle))
    }

    /**
     * The subtitle is passed as a resource id, not a resolved string, unlike the other digest
     * rows.
     */
    internal fun addTimeRangeToDigest(digest: MutableList<ReviewsFilterDigestUIData>, timeRangeSubtitle: Int) {
        digest.add(ReviewsFilterDigestUIData.TimeRange(titleResId = R.string.time_range, subtitleResId = timeRangeSubtitle))
    }

    internal fun addNetworksToDigest(
            digest: MutableList<ReviewsFilterDigestUIData>,
            networks: List<NetworkDTO>,
            enabledNetworks: List<NetworkDTO>
    ) {
        // The labels compare counts only: no enabled networks gives none-selected, equal sizes
        // give all-selected, otherwise a count. For example, 2 enabled out of 5 gives x_selected
        // formatted with 2.
        val networksSubtitle: String = when {
            enabledNetworks.isEmpty() -> {
                resources.getString(R.string.none_selected)
            }
            enabledNetworks.size == networks.size -> {
                resources.getString(R.string.all_selected)
            }
            else -> {
                resources.getString(R.string.x_selected, enabledNetworks.size)
            }
        }

        // One icon per distinct social network; the first three are shown, the rest counted as overflow
        val icons = enabledNetworks
            .distinctBy { it.social }
            .sortedBy { it.social }
            .map { network ->
                when {
                    // Facebook, Google My Business and Tripadvisor get dedicated official
                    // drawables here. Every other social uses its own iconResourceId.
                    network.social.isFacebook() -> R.drawable.network_official_icon_facebook
                    network.social.isGoogleMyBusiness() -> R.drawable.network_official_icon_google_my_business
                    network.social.isTripadvisor() -> R.drawable.network_official_icon_tripadvisor
                    else -> network.social.iconResourceId
                }
            }

        // getOrNull leaves a slot null when fewer than three distinct socials are enabled. Sorting
        // by social decides which three fill the slots.
        val networksDrawableResId1 = icons.getOrNull(0)
        val networksDrawableResId2 = icons.getOrNull(1)
        val networksDrawableResId3 = icons.getOrNull(2)

        // With 5 distinct socials, slots hold icons 0 to 2 and overflowCount is 2. The subtitle
        // counts networks while the icons count distinct socials. So 4 enabled networks on 2
        // socials read as 4 selected with two icons and no overflow.
        val overflowCount = if (icons.size > 3) {
            icons.size - 3
        } else {
            0
        }

        digest.add(ReviewsFilterDigestUIData.NetworkDigestData(
                titleResId = R.string.profiles_title,
                subtitle = networksSubtitle,
                networksDrawableResId1 = networksDrawableResId1,
                networksDrawableResId2 = networksDrawableResId2,
                networksDrawableResId3 = networksDrawableResId3,
                overflowCount = overflowCount,
        ))
    }

    /**
     * The literal 7 equals the seven rating rows built in createRatingsUILiveData: five star
     * levels plus two recommendation values.
     */
    internal fun addRatingsToDigest(digest: MutableList<ReviewsFilterDigestUIData>, enabledRatingTypes: List<RatingType>) {
        val ratingSubtitle: String = when {
            enabledRatingTypes.isEmpty() -> {
                resources.getString(R.string.none_selected)
            }
            enabledRatingTypes.size == 7 -> {
                resources.getString(R.string.all_selected)
            }
            else -> {
                resources.getString(R.string.x_selected, enabledRatingTypes.size)
            }
        }
        digest.add(ReviewsFilterDigestUIData.RatingTypeDigestData(
                titleResId = R.string.ratings,
                subtitle = ratingSubtitle
        ))
    }

    /**
     * When no tags exist at all, no tag row is added to the digest.
     */
    internal fun addTagsToDigest(digest: MutableList<ReviewsFilterDigestUIData>, tags: List<Tag>, enabledTags: List<Tag>) {
        if (tags.isNotEmpty()) {
            val tagSubtitle: String = when {
                enabledTags.isEmpty() -> {
                    resources.getString(R.string.none_selected)
                }
                enabledTags.size == tags.size -> {
                    resources.getString(R.string.all_selected)
                }
                else -> {
                    resources.getString(R.string.x_selected, enabledTags.size)
                }
            }
            digest.add(ReviewsFilterDigestUIData.TagsDigestData(
                    titleResId = R.string.message_tags,
                    subtitle = tagSubtitle
            ))
        }
    }

    /**
     * Returns null for an active network, so no state is attached. Only an inactive one gets a
     * state, carrying the error drawable.
     */
    internal fun getNetworkUIState(isInactive: Boolean): ReviewsFilterNetworksUIData.UIState? {
        val drawableResId = if (isInactive) {
            R.drawable.fa_5_mobile_24_px_error
        } else {
            null
        }
        return drawableResId?.let { ReviewsFilterNetworksUIData.UIState(drawableResId = it) }
    }

    /**
     * The label is chosen by shouldSelectAll. The action closure is bound to the given social
     * type, so the callback learns which network group the bulk button belongs to.
     */
    internal fun getBulkNetworkActionData(
            type: Social,
            shouldSelectAll: Boolean,
            onBulkSelect: (Social) -> Unit
    ): ReviewsFilterNetworksUIData.BulkModeData {
        val stringResId = if (shouldSelectAll) {
            R.string.select_all
        } else {
            R.string.deselect_all
        }
        return ReviewsFilterNetworksUIData.BulkModeData(
            titleResId = stringResId,
            action = ReviewsFilterUIDataFactoryGetBulkNetworkActionDataClosure(onBulkSelect, type)
        )
    }

    /**
     * Same select-all or deselect-all choice as the network version, but the callback takes no
     * argument because ratings form a single group.
     */
    private fun getBulkRatingActionData(shouldSelectAll: Boolean, onBulkSelect: () -> Unit): ReviewsFilterRatingsUIData.BulkModeData {
        val titleResId = if (shouldSelectAll) {
            R.string.select_all
        } else {
            R.string.deselect_all
        }
        return ReviewsFilterRatingsUIData.BulkModeData(
                titleResId = titleResId,
                action = ReviewsFilterUIDataFactoryGetBulkRatingActionDataClosure(onBulkSelect)
        )
    }

    /**
     * switchMap drops the saved views source built for the previous config each time
     * configLiveData emits, and observes a new one.
     */
    fun createSavedViewUILiveData(
            configLiveData: LiveData<ReviewsConfigDTO>,
            savedViewsLiveData: LiveData<List<SavedViewDigestDTO>>
    ): LiveData<List<SavedViewFilterUIData>>
        = Transformations.switchMap(configLiveData, ReviewsFilterUIDataFactoryCreateSavedViewUILiveDataInlinedSwitchMapClosure(savedViewsLiveData))

    /**
     * Switches on global data, so each GlobalData emission rebuilds the digest inner sources.
     * Feature flags read inside the digest therefore come from the latest GlobalData.
     */
    fun createDigestUILiveData(
            globalDataLiveData: LiveData<GlobalData>,
            configLiveData: LiveData<ReviewsConfigDTO>,
            networksLiveData: LiveData<List<NetworkDTO>>,
            tagsLiveData: LiveData<List<Tag>>
    ): LiveData<List<ReviewsFilterDigestUIData>> {
        return Transformations.switchMap(globalDataLiveData, ReviewsFilterUIDataFactoryCreateDigestUILiveDataInlinedSwitchMapClosure(this, networksLiveData, tagsLiveData, configLiveData))
    }

    fun createTimeRangeUILiveData(
            globalDataLiveData: LiveData<GlobalData>,
            configLiveData: LiveData<ReviewsConfigDTO>
    ): LiveData<List<ReviewsFilterTimeRangeUIData>> {
        // Like the digest, this is keyed on global data, with config supplied to the closure.
        return Transformations.switchMap(globalDataLiveData, ReviewsFilterUIDataFactoryCreateTimeRangeUILiveDataInlinedSwitchMapClosure(this, configLiveData))
    }

    fun createSortByUILiveData(configLiveData: LiveData<ReviewsConfigDTO>): LiveData<List<ReviewsFilterSortByUIData>> {
        // A plain map: each config emission is converted synchronously, with no inner source.
        return Transformations.map(configLiveData, ReviewsFilterUIDataFactoryCreateSortByUILiveDataInlinedMapClosure())
    }

    fun createNetworksUILiveData(
        configLiveData: LiveData<ReviewsConfigDTO>,
        networksLiveData: LiveData<List<NetworkDTO>>,
        onBulkSelect: (Social) -> Unit
    ): LiveData<List<ReviewsFilterNetworksUIData>> {
        return Transformations.switchMap(configLiveData, ReviewsFilterUIDataFactoryCreateNetworksUILiveDataInlinedSwitchMapClosure(this, networksLiveData, onBulkSelect))
    }

    /**
     * A null config yields an empty list. Otherwise the list is one header followed by one row per
     * rating type.
     */
    fun createRatingsUILiveData(
            configLiveData: LiveData<ReviewsConfigDTO>,
            onBulkSelect: () -> Unit
    ): LiveData<List<ReviewsFilterRatingsUIData>>
        = Transformations.map(configLiveData) { dto ->
            val data = mutableListOf<ReviewsFilterRatingsUIData>()

            dto?.let {
                // Select-all is offered only when no rating is enabled. Even one selected rating
                // switches the header action to deselect-all.
                val bulkData = getBulkRatingActionData(
                        shouldSelectAll = dto.enabledRatingTypes.isEmpty(),
                        onBulkSelect = onBulkSelect
                )

                // The header total comes from RatingType.allRatingTypes rather than from the rows
                // added below.
                val total = RatingType.allRatingTypes.size
                data.add(ReviewsFilterRatingsUIData.HeaderData(
                        title = resources.getString(R.string.total_ratings, total),
                        bulkData = bulkData
                ))

                // Rows are added in a fixed display order: five stars down to one star, then
                // recommends and does-not-recommend. Each row is selected when its type is in the
                // config's enabled list.
                data.add(ReviewsFilterRatingsUIData.RatingsData(
                        ratingType = RatingType.StarRating.FiveStars,
                        isSelected = dto.enabledRatingTypes.contains(RatingType.StarRating.FiveStars)
                ))
                data.add(ReviewsFilterRatingsUIData.RatingsData(
                        ratingType = RatingType.StarRating.FourStars,
                        isSelected = dto.enabledRatingTypes.contains(RatingType.StarRating.FourStars)
                ))
                data.add(ReviewsFilterRatingsUIData.RatingsData(
                        ratingType = RatingType.StarRating.ThreeStars,
                        isSelected = dto.enabledRatingTypes.contains(RatingType.StarRating.ThreeStars)
                ))
                data.add(ReviewsFilterRatingsUIData.RatingsData(
                        ratingType = RatingType.StarRating.TwoStars,
                        isSelected = dto.enabledRatingTypes.contains(RatingType.StarRating.TwoStars)
                ))
                data.add(ReviewsFilterRatingsUIData.RatingsData(
                        ratingType = RatingType.StarRating.OneStar,
                        isSelected = dto.enabledRatingTypes.contains(RatingType.StarRating.OneStar)
                ))

                data.add(ReviewsFilterRatingsUIData.RatingsData(
                        ratingType = RatingType.RecommendationRating.Recommends,
                        isSelected = dto.enabledRatingTypes.contains(RatingType.RecommendationRating.Recommends)
                ))
                data.add(ReviewsFilterRatingsUIData.RatingsData(
                        ratingType = RatingType.RecommendationRating.DoesNotRecommend,
                        isSelected = dto.enabledRatingTypes.contains(RatingType.RecommendationRating.DoesNotRecommend)
                ))
            }

            data
        }

    fun createTagsUILiveData(
            configLiveData: LiveData<ReviewsConfigDTO>,
            tagsLiveData: LiveData<List<Tag>>
    ): LiveData<List<ReviewsFilterTagsUIData>>
            = Transformations.switchMap(tagsLiveData, ReviewsFilterUIDataFactoryCreateTagsUILiveDataInlinedSwitchMapClosure(this, configLiveData))
}
