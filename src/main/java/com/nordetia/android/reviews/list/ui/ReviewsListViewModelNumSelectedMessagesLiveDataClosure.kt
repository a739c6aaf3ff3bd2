/*
 * Maps a set of selected message IDs to its size, so an empty set yields 0.
 */
package com.nordetia.android.reviews.list.ui

internal class ReviewsListViewModelNumSelectedMessagesLiveDataClosure : suspend (Set<String>) -> Int {

    override suspend fun invoke(selectedMessageIds: Set<String>): Int = selectedMessageIds.size
}
