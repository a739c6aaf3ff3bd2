/*
 * Models the rows of the hashtag list, which are either a header with a title, an icon and a bulk
 * action, or a keyword with its selection state.
 */
package com.nordetia.android.legacy.feeds.filter.view.instagram.hashtags

import androidx.annotation.StringRes
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO

sealed class FeedFilterInstagramHashtagsUIData {
    data class HeaderData(
        val title: String,
        val iconResId: Int,
        val bulkModeData: BulkModeData
    ) : FeedFilterInstagramHashtagsUIData()
    data class KeywordData(
        val keyword: BrandKeywordDTO,
        val isSelected: Boolean,
    ) : FeedFilterInstagramHashtagsUIData()
    /**
     * Not a row itself; a header holds it, pairing a string resource for the action's title with
     * the callback to invoke.
     */
    data class BulkModeData(
        @StringRes val bulkActionTitleResId: Int,
        val onClickBulkAction: () -> Unit
    )
}
