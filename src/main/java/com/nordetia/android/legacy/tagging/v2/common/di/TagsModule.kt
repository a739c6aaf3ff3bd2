/*
 * Dagger module that wires tag storage and networking: it binds the repository implementation to
 * its interface, takes both tag DAOs from the shared global database, and builds the tagging
 * service from the default Retrofit instance.
 */
package com.nordetia.android.legacy.tagging.v2.common.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepositoryImpl
import com.nordetia.android.legacy.tagging.v2.common.repository.db.TagsDao
import com.nordetia.android.legacy.tagging.v2.common.repository.db.TagsMetaDataDao
import com.nordetia.android.tagging.data.source.network.TaggingService
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class TagsModule {

    @Binds
    abstract fun bindTagsRepository(repo: TagsRepositoryImpl): TagsRepository

    /**
     * Provider methods sit in the companion object because the module itself is abstract.
     */
    companion object {
        @Provides
        fun provideTagsDao(db: GlobalDataDatabase): TagsDao = db.tagsDao()

        @Provides
        fun provideMetaDataDao(db: GlobalDataDatabase): TagsMetaDataDao = db.tagsMetaDataDao()

        /**
         * The qualifier picks the default Retrofit. With no scope annotation, each provision calls
         * create again.
         */
        @Provides
        fun provideTagsService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): TaggingService
                = retrofit.create(TaggingService::class.java)
    }
}
