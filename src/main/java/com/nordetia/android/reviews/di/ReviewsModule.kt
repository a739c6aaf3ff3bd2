/*
 * Wires the reviews feature into Dagger. Companion-object providers build one Room database, the
 * two DAOs drawn from it, a Retrofit-created service and diffing config for inbox message lists.
 * Abstract @Binds methods map the list and details repository interfaces onto their
 * implementations, so callers inject only the interfaces.
 */
package com.nordetia.android.reviews.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import android.app.Application

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.room.Room

import com.nordetia.android.legacy.inbox.views.InboxMessageDiffUtilItemCallback
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.reviews.data.source.local.ReviewsConfigDao
import com.nordetia.android.reviews.data.source.local.ReviewsDatabase
import com.nordetia.android.reviews.data.source.local.ReviewsMetaDataDao
import com.nordetia.android.reviews.data.source.network.ReviewsService
import com.nordetia.android.reviews.details.data.ReviewDetailsRepository
import com.nordetia.android.reviews.details.data.ReviewDetailsRepositoryImpl
import com.nordetia.android.reviews.list.data.ReviewsListRepository
import com.nordetia.android.reviews.list.data.ReviewsListRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@Suppress("TooManyFunctions")
internal abstract class ReviewsModule {

    companion object {
        @Provides
        @Singleton
        fun provideReviewsDatabase(context: Application): ReviewsDatabase {
            // Singleton scope keeps one database for the component. With destructive fallback, a
            // schema version change that has no migration drops and recreates the tables, so
            // stored reviews config and metadata are lost instead of failing to open.
            return Room.databaseBuilder(
                context,
                ReviewsDatabase::class.java,
                "reviews.db",
            ).fallbackToDestructiveMigration().build()
        }

        /**
         * Both DAOs come from the same singleton database, so they share one reviews.db file.
         */
        @Provides
        @Singleton
        fun provideReviewsConfigDao(
            db: ReviewsDatabase,
        ): ReviewsConfigDao {
            return db.reviewsConfigDao()
        }

        @Provides
        @Singleton
        fun provideReviewsMetaDataDao(
            db: ReviewsDatabase,
        ): ReviewsMetaDataDao {
            return db.reviewsMetaDataDao()
        }

        @Provides
        fun provideInboxMessageDiffUtil(): InboxMessageDiffUtilItemCallback {
            return InboxMessageDiffUtilItemCallback()
        }

        /**
         * This binding is unscoped, so each injection gets a new config wrapping a fresh diff
         * callback for InboxMessage items.
         */
        @Provides
        fun provideAsyncDifferConfig(diffUtil: InboxMessageDiffUtilItemCallback): AsyncDifferConfig<InboxMessage> =
            AsyncDifferConfig.Builder(diffUtil).build()

        /**
         * The qualifier picks the default Retrofit instance, so the service inherits its base URL
         * and client setup.
         */
        @Provides
        fun provideReviewsService(
            @CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit,
        ): ReviewsService {
            return retrofit.create(ReviewsService::class.java)
        }
    }

    // region Reviews List
    @Binds
    abstract fun bindReviewsListRepository(
        reviewsListRepository: ReviewsListRepositoryImpl,
    ): ReviewsListRepository
    // endregion

    // region Review Details
    @Binds
    abstract fun bindReviewsDetailRepository(
        reviewsDetailRepositoryImpl: ReviewDetailsRepositoryImpl,
    ): ReviewDetailsRepository
    // endregion
}
