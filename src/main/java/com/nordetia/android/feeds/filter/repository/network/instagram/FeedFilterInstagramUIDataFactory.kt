/*
 * Turns the Instagram feed-filter config and the brand keyword list into UI models: a utility-bar
 * chip summarising enabled hashtags, and the hashtag sheet's rows (a header with a bulk action,
 * then one row per keyword). Each builder nests switchMap over map, so its output is rebuilt
 * whenever either source emits. A null config produces an empty list in both builders.
 */
package com.nordetia.android.feeds.filter.repository.network.instagram

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.feeds.filter.repository.network.instagram.model.FeedInstagramConfigDTO
import com.nordetia.android.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsUIData
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import javax.inject.Inject

class FeedFilterInstagramUIDataFactory @Inject constructor(
    private val resources: Resources,
) {

    fun createUtilityBarLiveData(
        configLiveData: LiveData<FeedInstagramConfigDTO?>,
        keywordsLiveData: LiveData<List<BrandKeywordDTO>>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
    ): LiveData<List<UtilityBarData>> {
        // An empty keyword list emits an empty list without observing config at all, so no chip
        // shows even if hashtags are enabled. Each new keyword emission replaces the previous
        // inner source.
        return keywordsLiveData.switchMap { keywords ->
            if (keywords.isEmpty()) {
                MutableLiveData(emptyList())
            } else {
                configLiveData.map { config ->
                    val data = mutableListOf<UtilityBarData>()

                    config?.let { dto ->
                        val keywordSize = dto.enabledHashtagIds.size
                        val text = resources.getQuantityString(
                            R.plurals.feed_filter_instagram_keywords_count,
                            keywordSize,
                            keywordSize
                        )

                        data.add(
                            UtilityBarChipItem(
                                text = text,
                                onClick = {
                                    utilityBarUIEventLiveData.value =
                                        Event(UtilityBarUIEvent.ShowFeedInstagramHashtagsFilterSheet)
                                },
                                iconRes = R.drawable.fa_5_mobile_24_px_hashtag
                            )
                        )
                    }
                    // Copied into a read-only list so observers never see the builder being
                    // mutated.
                    data.toList()
                }
            }
        }
    }

    fun createHashtagsUIDataLiveData(
        configLiveData: LiveData<FeedInstagramConfigDTO?>,
        keywordsLiveData: LiveData<List<BrandKeywordDTO>>,
        onBulkSelect: () -> Unit
    ): LiveData<List<FeedFilterInstagramHashtagsUIData>> {
        // Nesting is the reverse of the chip builder: config is outer, so each config emission
        // re-subscribes to the keyword source.
        return configLiveData.switchMap { config ->
            keywordsLiveData.map { keywords ->
                val data = mutableListOf<FeedFilterInstagramHashtagsUIData>()

                config?.let { dto ->
                    val isChecked = dto.enabledHashtagIds.isEmpty()
                    val bulkAction = getBulkActionData(
                        shouldSelectAll = isChecked,
                        bulkSelect = onBulkSelect
                    )
                    // The header counts all keywords, not just the enabled ones. For example, 5
                    // keywords with 2 enabled shows the plural for 5.
                    val keywordSize = keywords.size
                    val text = resources.getQuantityString(
                        R.plurals.feed_filter_instagram_keywords_count,
                        keywordSize,
                        keywordSize
                    )
                    data.add(
                        FeedFilterInstagramHashtagsUIData.HeaderData(
                            headerText = text,
                            iconRes = R.drawable.fa_5_mobile_24_px_instagram,
                            bulkAction = bulkAction
                        )
                    )

                    // A row is checked when its keyword id appears in enabledHashtagIds. Enabled
                    // ids that match no keyword produce no row.
                    keywords.forEach { keyword ->
                        dto.enabledHashtagIds.contains(keyword.id).apply {
                            data += FeedFilterInstagramHashtagsUIData.KeywordData(keyword, this)
                        }
                    }
                }

                data.toList()
            }
        }
    }

    /**
     * Only the label varies with the flag; the same callback is passed either way, so the caller
     * decides whether to select or deselect.
     */
    private fun getBulkActionData(
        shouldSelectAll: Boolean,
        bulkSelect: () -> Unit
    ): FeedFilterInstagramHashtagsUIData.BulkModeData {
        val actionTextRes = if (shouldSelectAll) {
            R.string.select_all
        } else {
            R.string.deselect_all
        }

        return FeedFilterInstagramHashtagsUIData.BulkModeData(actionTextRes, bulkSelect)
    }
}
