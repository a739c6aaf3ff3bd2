/*
 * Each value is one row of the Twitter-list filter RecyclerView, and the adapter picks its view
 * type from the subclass.
 */
package com.nordetia.android.legacy.feeds.filter.view.twitter.lists

import androidx.annotation.StringRes
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.TwitterListDTO

sealed class FeedFilterTwitterListUIData {
    object Loading : FeedFilterTwitterListUIData()
    data class HeaderData(@StringRes val titleResId: Int) : FeedFilterTwitterListUIData()
    /**
     * Two ListData rows whose lists are both null count as the same item when diffing.
     */
    data class ListData(
        val list: TwitterListDTO?,
        val title: String,
        val isPrivate: Boolean = false,
        val isSelected: Boolean = false,
    ) : FeedFilterTwitterListUIData()
    object Divider : FeedFilterTwitterListUIData()
}
