package com.nordetia.android.core.extension

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Returns true if the list is empty, false otherwise.
 */
val <T : Any> LazyPagingItems<T>.isEmpty: Boolean
  get() {
    // Requires idle load state so an in-flight first load is not reported as empty.
    return loadState.isIdle && itemCount <= 0
  }

/**
 * Returns true if the list is loading for the first time
 *
 * @return true if list is loading, false otherwise.
 */
val <T : Any> LazyPagingItems<T>.isRefreshing: Boolean
  get() {
    // True only for the initial load; a refresh with items shown returns false.
    return loadState.refresh == LoadState.Loading && itemCount <= 0
  }
