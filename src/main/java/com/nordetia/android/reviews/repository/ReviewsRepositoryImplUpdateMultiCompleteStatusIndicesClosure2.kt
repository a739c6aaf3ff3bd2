/*
 * Predicate that is true for index zero or above, so -1 fails.
 */
package com.nordetia.android.reviews.repository

internal object ReviewsRepositoryImplUpdateMultiCompleteStatusIndicesClosure2 : Function1<Int, Boolean> {
    override operator fun invoke(updateIndex: Int) = updateIndex >= 0
}
