/*
 * Supplies Dagger bindings for the group data layer: one network service built from the default
 * Retrofit instance, and several DAOs read from the shared GlobalDataDatabase. Including
 * GlobalDataModule adds its bindings to any component that installs this module.
 */
package com.nordetia.android.data.repository.group.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.data.di.GlobalDataModule
import com.nordetia.android.data.repository.db.GlobalDataDatabase
import com.nordetia.android.data.repository.group.api.GroupsService
import com.nordetia.android.data.repository.group.db.CustomersDao
import com.nordetia.android.data.repository.group.db.GroupReaderAccountDao
import com.nordetia.android.data.repository.group.db.GroupsDao
import com.nordetia.android.data.repository.group.db.GroupsMetaDataDao
import com.nordetia.android.data.repository.group.keyword.db.BrandKeywordsDao
import com.nordetia.android.data.repository.group.network.db.NetworksDao
import com.nordetia.android.data.repository.team.db.SproutUserDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Provides bindings for networking and database dependencies
 */
@Module(includes = [GlobalDataModule::class])
abstract class GroupsModule {

    /**
     * The providers sit in the companion object because the module class is abstract, so Dagger
     * can call them without an instance of it.
     */
    companion object {

        /**
         * Singleton scope means Retrofit builds the service proxy once per component, and every
         * injection point shares that proxy.
         */
        @Provides
        @Singleton
        fun provideGroupsService(
            @CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit
        ): GroupsService = retrofit.create(GroupsService::class.java)

        /**
         * This and the other DAO providers are unscoped, so each injection calls the database
         * accessor again instead of caching the result in the graph.
         */
        @Provides
        fun provideCustomersDao(
            db: GlobalDataDatabase
        ): CustomersDao = db.customersDao()

        @Provides
        fun provideGroupsDao(
            db: GlobalDataDatabase
        ): GroupsDao = db.groupsDao()

        @Provides
        fun provideGroupsMetaDataDao(
            db: GlobalDataDatabase
        ): GroupsMetaDataDao = db.groupsMetaDataDao()

        @Provides
        fun provideGroupReaderAccountDao(
            db: GlobalDataDatabase
        ): GroupReaderAccountDao = db.groupReaderAccountDao()

        @Provides
        fun provideNetworksDao(
            db: GlobalDataDatabase
        ): NetworksDao = db.networksDao()

        @Provides
        fun provideKeywordsDao(
            db: GlobalDataDatabase
        ): BrandKeywordsDao = db.keywordsDao()

        /**
         * SproutUserDao comes from the database's teamDao accessor, so the provider and accessor
         * names do not match.
         */
        @Provides
        fun provideSproutUserDao(
            db: GlobalDataDatabase
        ): SproutUserDao = db.teamDao()
    }
}
