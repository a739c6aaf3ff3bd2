/*
 * Compose screen for the paged reviews list. ReviewsListContent picks one state in order: rows
 * once any item is present, a full-screen spinner while a refresh is loading, a filters-empty
 * message when there is no search query, an all-messages message for an unbounded search, and
 * otherwise `lambda-2`. ReviewsListReadyScreen lays the rows out lazily and adds a footer item
 * while the next page appends. ReviewsListEmptyScreen centers a title and an optional text button.
 */
package com.nordetia.android.reviews.list.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.nordetia.android.R
import com.nordetia.android.designsystem.component.progressindicator.ProgressSpinner
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.reviews.views.header.SearchResultState
import com.nordetia.android.reviews.list.ui.models.ReviewsListEmptyScreenUiState
import com.nordetia.android.reviews.list.ui.models.ReviewsListMessageState

/*
 * The reviews list screen: the paged reviews, a spinner while the first page loads, and an empty state that
 * tells a search without results from a filter without results.
 */

@Composable
internal fun ReviewsListContent(
    pagedReviews: LazyPagingItems<ReviewsListMessageState>,
    searchQueryState: State<SearchQuery?>,
    searchResultState: State<SearchResultState>,
    bulkSelectedMessageIds: State<Set<String>>,
    isBulkModeEnabled: State<Boolean>,
) {
    // Order matters here: items present win over a running refresh, so a refresh on a non-empty
    // list keeps the rows on screen instead of switching to the spinner.
    when {
        pagedReviews.itemCount > 0 ->
            ReviewsListReadyScreen(pagedReviews, bulkSelectedMessageIds.value, isBulkModeEnabled.value)
        pagedReviews.loadState.refresh is LoadState.Loading -> ProgressSpinner(true, Modifier.fillMaxSize())
        // A null query and an empty one both count as no search, so an empty result here is
        // reported as a filter result.
        searchQueryState.value?.query.isNullOrEmpty() ->
            ReviewsListEmptyScreen(ReviewsListEmptyScreenUiState(R.string.filters_empty_result))
        // Reached only with a non-blank query and no items. An Unbounded result state gets the
        // all-messages message, and any other state falls through to `lambda-2`.
        searchResultState.value is SearchResultState.Unbounded ->
            ReviewsListEmptyScreen(ReviewsListEmptyScreenUiState(R.string.no_results_found_in_all_messages))
        else -> `lambda-2`()
    }
}

@Composable
internal fun ReviewsListReadyScreen(
    pagedItems: LazyPagingItems<ReviewsListMessageState>,
    bulkSelectedMessageIds: Set<String>,
    isBulkModeEnabled: Boolean,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        // Each row's builder gets the paged items, the selected ids, the bulk flag and the row's
        // index.
        items(
            count = pagedItems.itemCount,
            // A class can't stand for a composable lambda (its invoke lacks the composer's form).
            itemContent = { index ->
                ReviewsListScreenReviewsListReadyScreenClosure2x1x1x1(
                    pagedItems, bulkSelectedMessageIds, isBulkModeEnabled
                ).invoke(this, index)
            }
        )
        // The next page is loading
        if (pagedItems.loadState.append is LoadState.Loading) {
            // Added after all rows, and only while the append load is running.
            item(content = `lambda-1`)
        }
    }
}

@Composable
internal fun ReviewsListEmptyScreen(uiState: ReviewsListEmptyScreenUiState) {
    // Content is centered both ways on the full screen, inside sixteen-unit padding.
    Column(
        Modifier.fillMaxSize().padding(MaterialTheme.dimension.sixteen),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(uiState.title),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        // With a null ctaButtonUiState, only the title shows.
        uiState.ctaButtonUiState?.let { cta ->
            TextButton(onClick = cta.onClick) { Text(stringResource(cta.label)) }
        }
    }
}
