/*
 * Wires the reviews feature's storage and network pieces for Dagger. A single Room database is
 * built from the Application, and both DAOs are taken from that one instance, so all config and
 * metadata reads share one connection pool. The diff callback, AsyncDifferConfig and
 * ReviewsService are unscoped, so each injection gets a new object.
 */
package com.nordetia.android.legacy.reviews.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import android.app.Application
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.room.Room
import com.nordetia.android.legacy.inbox.views.InboxMessageDiffUtilItemCallback
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.reviews.db.ReviewsDatabase
import com.nordetia.android.legacy.reviews.db.ReviewsMetaDataDao
import com.nordetia.android.legacy.reviews.filter.repository.db.ReviewsConfigDao
import com.nordetia.android.reviews.data.source.network.ReviewsService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ReviewsModule {

    @[Provides Singleton]
    fun provideReviewsDatabase(context: Application): ReviewsDatabase {
        // When the schema version changes and no migration is given, Room drops and recreates the
        // tables, so saved configs and metadata are lost rather than the app crashing.
        return Room.databaseBuilder(context, ReviewsDatabase::class.java, "reviews.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @[Provides Singleton]
    fun provideReviewsConfigDao(
        db: ReviewsDatabase
    ): ReviewsConfigDao = db.reviewsConfigDao()

    @[Provides Singleton]
    fun provideReviewsMetaDataDao(
        db: ReviewsDatabase
    ): ReviewsMetaDataDao = db.reviewsMetaDataDao()

    @[Provides]
    fun provideInboxMessageDiffUtil() = InboxMessageDiffUtilItemCallback()

    @[Provides]
    fun provideAsyncDifferConfig(
        diffUtil: InboxMessageDiffUtilItemCallback
    ): AsyncDifferConfig<InboxMessage> {
        // No background executor is set, so diffing of inbox message lists runs on the builder's
        // default shared executor.
        return AsyncDifferConfig.Builder(diffUtil).build()
    }

    @[Provides]
    fun provideReviewsService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): ReviewsService {
        return retrofit.create(ReviewsService::class.java)
    }

}
