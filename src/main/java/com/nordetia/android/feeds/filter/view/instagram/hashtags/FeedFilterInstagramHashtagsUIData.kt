/*
 * Row models for the hashtag list: a header with a title, an icon and a bulk action, or a keyword
 * with its selection flag.
 */
package com.nordetia.android.feeds.filter.view.instagram.hashtags

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO

sealed class FeedFilterInstagramHashtagsUIData {
    data class HeaderData(
        val title: String,
        @DrawableRes val iconResId: Int,
        val bulkModeData: BulkModeData
    ) : FeedFilterInstagramHashtagsUIData()

    data class KeywordData(
        val keyword: BrandKeywordDTO,
        val isSelected: Boolean
    ) : FeedFilterInstagramHashtagsUIData()

    /**
     * Because this data class holds a lambda, two instances are equal only when they share the
     * same function object.
     */
    data class BulkModeData(
        @StringRes val bulkActionTitleResId: Int,
        val onClickBulkAction: () -> Unit
    )
}
