/*
 * Turns the repository's brand-keyword notification LiveData into a flow of settings rows. Keyword
 * intervals are split into X brand, Instagram hashtag and Instagram location groups, each sorted
 * by display name, then flattened with a header row wherever the keyword kind changes. A selection
 * from the UI goes back to the repository as a removal of the old interval, followed by an update
 * with the new one.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import androidx.lifecycle.asFlow
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.BrandKeywordInterval
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.BrandKeywordState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BrandKeywordUseCase @Inject constructor(
    private val inboxNetworksRepository: InboxNetworkNotificationsRepository,
) {
    /**
     * Null data or a null interval list emits an empty list. A keyword that matches none of the
     * three flags is left out of every row.
     */
    private val _brandKeywordFlow: Flow<List<BrandKeywordState>> =
        inboxNetworksRepository.brandKeywordsNotifications
            .asFlow()
            .map { data ->
                data?.keywordIntervals?.let { keywordIntervals ->
                    val xBrandKeyWords = keywordIntervals
                        .filter { it.xFacebookKeyword.isXBrandKeyword }
                        .sortedBy { it.xFacebookKeyword.displayName }

                    val instagramHashTagKeyWords = keywordIntervals
                        .filter { it.xFacebookKeyword.isInstagramHashTagKeyword }
                        .sortedBy { it.xFacebookKeyword.displayName }

                    val instagramLocationKeyWords = keywordIntervals
                        .filter { it.xFacebookKeyword.isInstagramLocationKeyword }
                        .sortedBy { it.xFacebookKeyword.displayName }

                    buildList {
                        // The concatenation order fixes the section order on screen: X brand
                        // first, then hashtags, then locations.
                        addAllWithHeader(xBrandKeyWords + instagramHashTagKeyWords + instagramLocationKeyWords)
                    }
                } ?: emptyList()
            }

    val brandKeywordFlow: Flow<List<BrandKeywordState>>
        get() = _brandKeywordFlow

    fun onIntervalSelected(keywordId: Int, interval: Long) {
        // Removing first means an interval of -1 leaves the keyword with no stored interval at
        // all.
        inboxNetworksRepository.removeKeywordInterval(keywordId = keywordId)
        // -1 only clears the existing interval
        if (interval != -1L) {
            inboxNetworksRepository.updateKeywordInterval(
                keywordId = keywordId,
                interval = interval
            )
        }
    }

    private fun MutableList<BrandKeywordState>.addAllWithHeader(
        contents: List<InboxNetworkNotificationsRepository.BrandKeywordsData.KeywordWithInterval>,
    ) {
        // A header is emitted before the first entry and before every entry where compareWith on
        // the previous keyword returns false. For example, two X keywords followed by one hashtag
        // keyword give header, X, X, header, hashtag, as long as compareWith tells the two kinds
        // apart.
        contents.forEachIndexed { index, (keyWord, interval) ->
            if (index == 0) {
                add(BrandKeywordState.HeaderState(headerTitleResId = keyWord.title))
            } else if (!contents[index - 1].xFacebookKeyword.compareWith(keyWord)) {
                add(BrandKeywordState.HeaderState(headerTitleResId = keyWord.title))
            }
            add(
                BrandKeywordState.KeywordState(
                    keywordId = keyWord.id,
                    keywordName = keyWord.displayName!!,
                    keywordIntervalLabel = BrandKeywordInterval.from(interval),
                    isTwitterKeyword = keyWord.isXBrandKeyword
                )
            )
        }
    }
}
