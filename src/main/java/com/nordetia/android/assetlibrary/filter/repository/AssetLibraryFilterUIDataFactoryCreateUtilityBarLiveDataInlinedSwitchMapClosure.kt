/*
 * Turns one local asset config into a LiveData list of utility-bar items: a search field, a filter
 * chip and a display-type chip. The outer switchMap follows totalAssets, and for each count it
 * maps queryLiveData, so a new list is emitted whenever the count or the query changes. The config
 * passed to apply stays the same for that LiveData. Its signature matches the function shape that
 * androidx switchMap takes.
 */
package com.nordetia.android.assetlibrary.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem
import com.nordetia.babylon.components.view.search.utilitybar.UtilityBarSearchDataItem

/**
 * The fields are read from inside the nested lambdas, and this instance is passed to the two item
 * handlers built below; onToggleDisplayType is handed as it is to the third chip.
 */
class AssetLibraryFilterUIDataFactoryCreateUtilityBarLiveDataInlinedSwitchMapClosure<I, O>(
    internal val factory: AssetLibraryFilterUIDataFactory,
    internal val totalAssets: LiveData<Int>,
    internal val queryLiveData: MutableLiveData<String>,
    internal val uiEventLiveData: MutableLiveData<UiEvent?>,
    internal val onToggleDisplayType: () -> Unit
): Function<AssetsLocalConfigEntity, LiveData<List<Any?>>> {

    /**
     * The returned LiveData is lazy: nothing is computed until it has an active observer, and then
     * each (count, query) pair rebuilds all three items.
     */
    override fun apply(assetsLocalConfig: AssetsLocalConfigEntity): LiveData<List<Any?>> {
        // Each new count drops the previous query mapping and starts a fresh one, so an old
        // count's list is never emitted after a new count arrives.
        return totalAssets.switchMap { totalAssetsCount ->
            queryLiveData.map { searchQuery ->
                val items = mutableListOf<Any?>()

                // Example: with a count of 42 and a query of "dog", the placeholder is
                // search_x_assets formatted with 42, and the field shows "dog".
                items.add(
                    UtilityBarSearchDataItem(
                        placeHolder = factory.resources.getString(R.string.search_x_assets, totalAssetsCount),
                        cancel = factory.resources.getString(R.string.cancel),
                        onSearch = AssetLibraryFilterUIDataFactoryCreateUtilityBarLiveDataInlinedSwitchMapLambda1x1x1x1(searchQuery, this),
                        query = searchQuery
                    )
                )

                // The handler gets the query current at build time together with this closure, so
                // it is recreated with every emission.
                items.add(
                    UtilityBarChipItem(
                        onClick = AssetLibraryFilterUIDataFactoryCreateUtilityBarLiveDataInlinedSwitchMapLambda1x1x1x2(searchQuery, this),
                        iconDrawable = R.drawable.custom_mobile_24_px_filter
                    )
                )

                // The order search, filter, display chip is fixed at indices 0, 1 and 2.
                items.add(
                    UtilityBarChipItem(
                        onClick = onToggleDisplayType,
                        iconDrawable = when (assetsLocalConfig.displayType) {
                            // Only GRID maps to the list-view icon; every other display type shows
                            // the grid-view icon.
                            AssetsLocalConfigEntity.DisplayType.GRID -> R.drawable.fa_5_mobile_24_px_list_view
                            else -> R.drawable.fa_5_mobile_24_px_grid_view
                        }
                    )
                )

                // Emits a read-only copy, so the mutable list built here does not leak to
                // observers.
                items.toList()
            }
        }
    }
}
