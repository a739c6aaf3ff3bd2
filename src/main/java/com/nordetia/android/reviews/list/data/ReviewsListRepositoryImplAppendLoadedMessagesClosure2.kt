/*
 * Merges a batch of loaded reviews into the repository's shared loadedMessages list, run as a
 * suspend function taking a CoroutineScope. Each incoming review is looked up by guid with a
 * linear search before it is written.
 */
package com.nordetia.android.reviews.list.data

import com.nordetia.android.reviews.data.models.ReviewDataModel

import kotlinx.coroutines.CoroutineScope

internal class ReviewsListRepositoryImplAppendLoadedMessagesClosure2(
    private val listOfLoadedMessages: List<ReviewDataModel>,
    private val repository: ReviewsListRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    // Replaces an already loaded message with the same guid, otherwise appends it.
    override suspend fun invoke(scope: CoroutineScope) = listOfLoadedMessages.forEach { reviewDataModel ->
        val indexOfExistingChat = getIndexOfExistingChat(reviewDataModel)
        indexOfExistingChat.apply {
            // indexOfFirst gives -1 when no guid matches: with [A,B] loaded, B' overwrites index
            // 1, while C is appended.
            if (this != -1) {
                repository.loadedMessages[this] = reviewDataModel
            } else {
                repository.loadedMessages.add(reviewDataModel)
            }
        }
    }

    private fun getIndexOfExistingChat(reviewDataModel: ReviewDataModel) =
        repository.loadedMessages.indexOfFirst { model -> model.guid == reviewDataModel.guid }
}
