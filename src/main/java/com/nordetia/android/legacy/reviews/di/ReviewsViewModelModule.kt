/*
 * Binds the ReviewsRepository interface to ReviewsRepositoryImpl. It also supplies paging
 * settings: pages of 20 items, with placeholders off, so lists hold only loaded items.
 */
package com.nordetia.android.legacy.reviews.di

import androidx.paging.PagedList
import com.nordetia.android.legacy.reviews.repository.ReviewsRepository
import com.nordetia.android.legacy.reviews.repository.ReviewsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ReviewsViewModelModule {

    @[Binds]
    abstract fun bindReviewsRepository(reviewsRepository: ReviewsRepositoryImpl): ReviewsRepository

    companion object {
        @[Provides]
        fun providePagedConfig() = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .build()
    }

}
