/*
 * Builds the asset library filter screen's view data as Kotlin Flows, from stored filter
 * configuration, asset counts, authors and tags. Each create method takes input flows and returns
 * a flow that rebuilds a fresh list or string whenever an input emits. The combine-based methods
 * emit only once every input has produced at least one value. All text comes from the injected
 * Resources, and no state is kept between emissions. The callbacks passed in are captured inside
 * the produced items, so clicks in the view call back into the caller.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository

import android.content.res.Resources

import com.nordetia.android.R
import com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.AssetsFilterDigestUIData
import com.nordetia.android.legacy.assetlibrary.filter.general.types.view.AssetsFilterTypeUIData
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.common.views.SproutUserUIData
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipItem
import com.nordetia.android.legacy.views.search.utilitybar.UtilityBarSearchDataItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest

class AssetLibraryFilterUIDataFactory @Inject constructor(private val resources: Resources) {

    /**
     * Emits three items in a fixed order: the search field, the filter chip, then the display-type
     * chip. The two StateFlow inputs always hold a value, so the first emission waits only on
     * localConfigFlow.
     */
    fun createUtilityBarFlow(
        onFilterClick: () -> Unit,
        localConfigFlow: Flow<AssetsLocalConfigEntity>,
        totalAssetsFlow: StateFlow<Int>,
        queryFlow: MutableStateFlow<String>,
        updateQueryFlow: (String) -> Unit,
        onToggleDisplayType: (AssetsLocalConfigEntity) -> Unit
    ): Flow<List<UtilityBarData>> {
        return combine(localConfigFlow, totalAssetsFlow, queryFlow) { localConfig, totalAssets, query ->
            val utilityBarDataList: ArrayList<UtilityBarData> = ArrayList()

            // The current total fills the string's placeholder, so a total of 12 yields a hint
            // built around 12, and the hint updates as the count changes.
            val searchHint = resources.getString(
                R.string.search_x_assets,
                totalAssets
            )

            // The query shown is the latest value of queryFlow, and edits are passed straight to
            // updateQueryFlow. Any change to the query comes back through queryFlow and rebuilds
            // the whole list.
            utilityBarDataList.add(
                UtilityBarSearchDataItem(
                    hint = searchHint,
                    cancelTitle = resources.getString(R.string.cancel),
                    query = query,
                    onQueryChanged = { newQuery: String -> updateQueryFlow(newQuery) }
                )
            )

            utilityBarDataList.add(
                UtilityBarChipItem(
                    onClick = { onFilterClick() },
                    iconResId = R.drawable.ic_filter
                )
            )

            // The chip shows the icon of the mode it switches to. GRID shows the list icon, and
            // any other display type shows the cards icon.
            val displayTypeImageResId = if (localConfig.displayType == AssetsLocalConfigEntity.DisplayType.GRID) {
                R.drawable.ic_list_filled
            } else {
                R.drawable.ic_cards_filled
            }

            utilityBarDataList.add(
                UtilityBarChipItem(
                    onClick = { onToggleDisplayType(localConfig)},
                    iconResId = displayTypeImageResId
                )
            )

            utilityBarDataList
        }
    }

    /**
     * Emits three digests in a fixed order: Tags, Types, then Authors. Each is rebuilt whenever
     * tags, authors, the API config or the valid types change.
     */
    fun createDigestDataFlow(
        apiConfigFlow: Flow<AssetsAPIConfigEntity>,
        validAssetTypesFlow: StateFlow<Set<AssetEntityDTO.Type>>,
        authorsStateFlow: StateFlow<List<SproutUserDTO>>,
        tagsFlow: Flow<Set<TagDTO>>
    ): Flow<List<AssetsFilterDigestUIData>> {
        return combine(
            tagsFlow,
            authorsStateFlow,
            apiConfigFlow,
            validAssetTypesFlow
        ) { tags, authors, apiConfig, validTypes ->
            val digestsList: ArrayList<AssetsFilterDigestUIData> = ArrayList()

            val tagsSelectedCount = apiConfig.tags.size
            // No selection and a full selection both read as "all selected", because only the
            // counts are compared, not which tags are chosen. With 3 of 5 tags chosen the text is
            // x_selected with 3, and with 5 of 5 it is all_selected.
            var tagsText: String = if (tagsSelectedCount == 0 || tagsSelectedCount == tags.size) {
                resources.getString(R.string.all_selected)
            } else {
                resources.getString(R.string.x_selected, tagsSelectedCount)
            }
            // The match-all wording wraps the text only when some tags are chosen. With
            // tagsMatchAll set and no tags chosen, the text stays as "all selected".
            if (apiConfig.tags.isNotEmpty() && apiConfig.tagsMatchAll) {
                tagsText = resources.getString(R.string.match_all_suffix, tagsText)
            }

            val tagsDigest = AssetsFilterDigestUIData.Tags(
                title = resources.getString(R.string.message_tags),
                subTitle = tagsText
            )

            digestsList.add(tagsDigest)

            val typesTextBuilder = StringBuilder()
            // An empty assetTypes list falls back to every valid type, so the subtitle then lists
            // all valid types instead of nothing.
            val assetTypesTokens = if (apiConfig.assetTypes.isNotEmpty()) {
                apiConfig.assetTypes
            } else { // An empty list means all valid types
                validTypes
            }
            // Types are turned into their localized titles. Duplicate titles collapse into one
            // entry, and the rest are sorted by plain string order, so the result does not depend
            // on the order of the set.
            val assetTypesList: MutableList<String> = assetTypesTokens.map { resources.getString(it.titleResId) }
                .distinct()
                .sorted()
                .toMutableList()
            // A separator goes between entries but not after the last one. For example, two titles
            // A and B give "A, B", one title gives just that title, and an empty list gives an
            // empty string.
            for (index in assetTypesList.indices) {
                typesTextBuilder.append(assetTypesList[index])
                val isLast = index == assetTypesList.size - 1
                if (!isLast) {
                    typesTextBuilder.append(", ")
                }
            }

            var typesText = typesTextBuilder.toString()
            typesText = typesText.removeSuffix(",")

            val typesDigest = AssetsFilterDigestUIData.Types(
                title = resources.getString(R.string.asset_type),
                subTitle = typesText
            )
            digestsList.add(typesDigest)

            val authorsSelectedCount = apiConfig.authors.size
            // Uses the same count rule as tags: zero selected or all selected, by count, reads as
            // "all selected". Authors have no match-all suffix.
            val authorsText: String = if (authorsSelectedCount == 0 || authorsSelectedCount == authors.size) {
                resources.getString(R.string.all_selected)
            } else {
                resources.getString(R.string.x_selected, authorsSelectedCount)
            }

            val authorsDigest = AssetsFilterDigestUIData.Authors(
                title = resources.getString(R.string.authors),
                subTitle = authorsText
            )
            digestsList.add(authorsDigest)

            digestsList
        }
    }

    /**
     * Produces one item per author, in the order authorsFlow supplies them. Configured authors
     * that are missing from that list produce no item.
     */
    fun createAuthorsDataFlow(
        configFlow: Flow<AssetsAPIConfigEntity>,
        authorsFlow: Flow<List<SproutUserDTO>>
    ): Flow<List<SproutUserUIData>> {
        return configFlow.combine(
            authorsFlow
        ) { apiConfig, authorsList: List<SproutUserDTO> ->

            val sproutUserDataList: MutableList<SproutUserUIData> = arrayListOf()
            for (currentAuthor in authorsList) {
                // An author counts as selected when any configured author has the same id.
                // Matching is by id, not by object equality.
                val isAuthorSelected = apiConfig.authors.map { author: SproutUser -> author.id}.contains(currentAuthor.id)
                val sproutUserData = SproutUserUIData(
                    author = currentAuthor,
                    title = currentAuthor.getDisplayName(),
                    avatarUrl = currentAuthor.avatarUrl,
                    isOnline = currentAuthor.isOnline,
                    isSelected = isAuthorSelected
                )
                sproutUserDataList.add(sproutUserData)
            }

            sproutUserDataList
        }
    }

    fun createTypesDataFlow(
        configFlow: Flow<AssetsAPIConfigEntity>
    ): Flow<List<AssetsFilterTypeUIData>> {
        // Always emits exactly three items in a fixed order: Images, Text, then Videos. mapLatest
        // cancels any transform still running when a newer config arrives.
        return configFlow.mapLatest { apiConfig ->
            val assetsFilterTypeUIDataList: MutableList<AssetsFilterTypeUIData> = arrayListOf()

            // The Images item stands for both GIF and IMAGE, so either one marks it selected,
            // although the item carries the type IMAGE. An empty assetTypes list marks none of the
            // three as selected, unlike the digest, where empty means all.
            val isAnyImageSelected: Boolean = apiConfig.assetTypes.any {
                it == AssetEntityDTO.Type.GIF || it == AssetEntityDTO.Type.IMAGE
            }

            val imagesUIData = AssetsFilterTypeUIData.Images(
                title = resources.getString(R.string.images_capitalized),
                iconResId = R.drawable.ic_image_filled,
                type = AssetEntityDTO.Type.IMAGE,
                isSelected = isAnyImageSelected
            )
            assetsFilterTypeUIDataList.add(imagesUIData)

            val textUIData = AssetsFilterTypeUIData.Text(
                title = resources.getString(R.string.text_capitalized),
                iconResId = R.drawable.ic_comment_filled,
                type = AssetEntityDTO.Type.TEXT,
                isSelected = apiConfig.assetTypes.contains(AssetEntityDTO.Type.TEXT)
            )
            assetsFilterTypeUIDataList.add(textUIData)

            val videosUIData = AssetsFilterTypeUIData.Videos(
                title = resources.getString(R.string.videos_capitalized),
                iconResId = R.drawable.ic_video_camera_filled,
                type = AssetEntityDTO.Type.VIDEO,
                isSelected = apiConfig.assetTypes.contains(AssetEntityDTO.Type.VIDEO)
            )
            assetsFilterTypeUIDataList.add(videosUIData)

            assetsFilterTypeUIDataList
        }
    }

    fun createSortByTitleFlow(
        configFlow: Flow<AssetsAPIConfigEntity>
    ): Flow<String> {
        // Maps the direction and option pair to a label: CREATED gives newest or oldest first, and
        // NAME gives name descending or ascending. Any other combination falls through to the
        // unknown string.
        return configFlow.mapLatest { apiConfig ->
            val sortByTitleResId: Int = if (apiConfig.sortDirection == AssetsAPIConfigEntity.SortDirection.DESCENDING
                && apiConfig.sortOption == AssetsAPIConfigEntity.SortOption.CREATED
            ) {
                R.string.newest_to_oldest
            } else if (apiConfig.sortDirection == AssetsAPIConfigEntity.SortDirection.ASCENDING
                && apiConfig.sortOption == AssetsAPIConfigEntity.SortOption.CREATED
            ) {
                R.string.oldest_to_newest
            } else if (apiConfig.sortDirection == AssetsAPIConfigEntity.SortDirection.DESCENDING
                && apiConfig.sortOption == AssetsAPIConfigEntity.SortOption.NAME
            ) {
                R.string.asset_name_descending
            } else if (apiConfig.sortDirection == AssetsAPIConfigEntity.SortDirection.ASCENDING
                && apiConfig.sortOption == AssetsAPIConfigEntity.SortOption.NAME
            ) {
                R.string.asset_name_ascending
            } else {
                R.string.unknown
            }

            resources.getString(sortByTitleResId)
        }
    }
}
