/*
 * Dagger module that supplies the tagging feature's dependencies. It binds the repository
 * interface to its implementation. The tag DAOs come from the shared GlobalDataDatabase, and the
 * HTTP service is built from the Retrofit instance carrying the DefaultRetrofit qualifier.
 */
package com.nordetia.android.tagging.v2.common.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.data.repository.db.GlobalDataDatabase
import com.nordetia.android.tagging.v2.common.repository.TagsRepository
import com.nordetia.android.tagging.v2.common.repository.TagsRepositoryImpl
import com.nordetia.android.tagging.v2.common.repository.api.TagsService
import com.nordetia.android.tagging.v2.common.repository.db.TagsDao
import com.nordetia.android.tagging.v2.common.repository.db.TagsMetaDataDao

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
abstract class TagsModule {

    @Binds
    abstract fun bindTagsRepository(repo: TagsRepositoryImpl): TagsRepository

    /**
     * Providers live in the companion because an abstract module has no instance to call them on;
     * being unscoped, each runs whenever a dependent is built.
     */
    companion object {
        @Provides
        fun provideTagsDao(db: GlobalDataDatabase): TagsDao = db.tagsDao()

        @Provides
        fun provideMetaDataDao(db: GlobalDataDatabase): TagsMetaDataDao = db.tagsMetaDataDao()

        @Provides
        fun provideTagsService(
            @CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit
        ): TagsService =
            retrofit.create(TagsService::class.java)

    }
}
