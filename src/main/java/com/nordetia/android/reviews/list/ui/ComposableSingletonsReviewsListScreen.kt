/*
 * Stores composable lambdas as top-level values so each instance is created once. The first draws
 * a full-size spinner inside a lazy list item, the second the empty screen for a query with no
 * results, and the third a ready screen over sample messages.
 */
package com.nordetia.android.reviews.list.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems

import com.nordetia.android.R
import com.nordetia.android.designsystem.component.progressindicator.ProgressSpinner
import com.nordetia.android.reviews.list.ui.component.ReviewsListMessageParameterProvider
import com.nordetia.android.reviews.list.ui.models.ReviewsListEmptyScreenUiState

import kotlinx.coroutines.flow.flowOf

internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    ProgressSpinner(true, Modifier.fillMaxSize())
}
internal val `lambda-2`: @Composable () -> Unit = {
    ReviewsListEmptyScreen(ReviewsListEmptyScreenUiState(R.string.search_query_empty_result))
}
internal val `lambda-3`: @Composable () -> Unit = {
    val pagingItems = flowOf(
        PagingData.from(ReviewsListMessageParameterProvider().values.toList())
    ).collectAsLazyPagingItems()
    ReviewsListReadyScreen(
        pagingItems,
        setOf("abcde-12345"),
        false
    )
}
