/*
 * A singleton no-argument function whose call does nothing and returns Unit.
 */
package com.nordetia.android.reviews.repository

internal object ReviewsRepositoryImplRefreshDataSourceClosure : Function0<Unit> {
    override operator fun invoke() = Unit
}
