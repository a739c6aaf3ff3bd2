/*
 * Row models for the Twitter list filter screen: a header, a selectable list row, a loading
 * placeholder and a divider, each of which the adapter maps to its own view type.
 */
package com.nordetia.android.feeds.filter.view.twitter.lists

import com.nordetia.android.feeds.filter.repository.network.twitter.model.TwitterListDTO

sealed class FeedFilterTwitterListUIData {
    data class HeaderData(val titleResId: Int) : FeedFilterTwitterListUIData()
    data class ListData(
        val list: TwitterListDTO?,
        val title: String,
        val isPrivate: Boolean = false,
        val isSelected: Boolean = false
    ) : FeedFilterTwitterListUIData()
    object Loading : FeedFilterTwitterListUIData()
    object Divider : FeedFilterTwitterListUIData()
}
