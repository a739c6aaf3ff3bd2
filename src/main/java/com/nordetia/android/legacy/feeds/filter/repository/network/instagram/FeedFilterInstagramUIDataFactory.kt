/*
 * Builds LiveData lists of UI items for the Instagram hashtag feed filter from a nullable config
 * source and a keyword source. One list feeds the utility bar with at most one chip, titled with
 * the count of enabled hashtags; clicking it posts an event that opens the hashtag sheet. The
 * other list feeds that sheet: a header followed by one row per keyword, each flagged by whether
 * the config enables its id. Both lists stay empty while the config is null.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.instagram

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.feeds.filter.repository.network.instagram.model.FeedInstagramConfigDTO
import com.nordetia.android.legacy.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsUIData
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import javax.inject.Inject

class FeedFilterInstagramUIDataFactory @Inject constructor(
    private val resources: Resources
) {
    fun createUtilityBarLiveData(
        configLiveData: LiveData<FeedInstagramConfigDTO?>,
        keywordsLiveData: LiveData<List<BrandKeywordDTO>>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
    ): LiveData<List<UtilityBarData>> = keywordsLiveData.switchMap switchMap@{ igHashtagKeywords ->
        return@switchMap if (igHashtagKeywords.isNotEmpty()) {
            // The config source is observed only while keywords exist; an empty keyword list
            // switches to a fixed empty list.
            configLiveData.map { dto ->
                buildList {
                    if (dto != null) {
                        // This counts enabled ids, not keywords: with 3 of 10 hashtags enabled,
                        // the chip shows the plural for 3.
                        val numberOfEnabledHashtags = dto.enabledHashtagIds.size

                        // The count is passed twice, once to choose the plural form and once as
                        // the format argument.
                        val quantityString = resources.getQuantityString(
                            R.plurals.feed_filter_instagram_keywords_count,
                            numberOfEnabledHashtags,
                            numberOfEnabledHashtags
                        )

                        // Assigning value uses setValue, so the click must run on the main thread.
                        this.add(
                            UtilityBarChipItem(
                                title = quantityString,
                                onClick = {
                                    utilityBarUIEventLiveData.value =
                                        Event(UtilityBarUIEvent.ShowFeedInstagramHashtagsFilterSheet)
                                },
                                iconResId = R.drawable.ic_hashtag_unfilled
                            )
                        )
                    }
                }
            }
        } else MutableLiveData(emptyList())
    }

    /**
     * Each new config restarts the inner mapping over keywords, so a change to either source
     * rebuilds the whole list.
     */
    fun createHashtagsUIDataLiveData(
        configLiveData: LiveData<FeedInstagramConfigDTO?>,
        keywordsLiveData: LiveData<List<BrandKeywordDTO>>,
        onBulkSelect: () -> Unit
    ): LiveData<List<FeedFilterInstagramHashtagsUIData>> = configLiveData.switchMap { config ->
        keywordsLiveData.map { igHashtags ->
            buildList {
                if (config != null) {
                    // An empty enabled set offers "select all"; if even one hashtag is enabled, it
                    // offers "deselect all".
                    val bulkActionData = getBulkActionData(
                        shouldSelectAll = config.enabledHashtagIds.isEmpty(),
                        bulkSelect = onBulkSelect
                    )

                    // The header counts all keywords, unlike the utility bar chip, which counts
                    // only enabled ones.
                    val numberOfHashtags = igHashtags.size

                    val headerTitle = resources.getQuantityString(
                        R.plurals.feed_filter_instagram_keywords_count,
                        numberOfHashtags,
                        numberOfHashtags
                    )

                    val iconDrawableRes = SocialEnum.INSTAGRAM.networkIconDrawableResLarge()

                    this.add(
                        FeedFilterInstagramHashtagsUIData.HeaderData(headerTitle, iconDrawableRes, bulkActionData)
                    )

                    // Rows keep the keyword order, and enabled ids that match no keyword are
                    // ignored.
                    igHashtags.forEach { igHashtag ->
                        val isSelected = config.enabledHashtagIds.contains(igHashtag.id)

                        this.add(
                            FeedFilterInstagramHashtagsUIData.KeywordData(
                                keyword = igHashtag,
                                isSelected = isSelected
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only the title varies, since the same callback runs either way, so the caller decides what a
     * bulk tap does.
     */
    internal fun getBulkActionData(shouldSelectAll: Boolean, bulkSelect: () -> Unit) =
        FeedFilterInstagramHashtagsUIData.BulkModeData(
            bulkActionTitleResId = if (shouldSelectAll) R.string.select_all else R.string.deselect_all
        ) {
            bulkSelect()
        }
}
