/*
 * Dagger module that wires the group data layer. It supplies one singleton GroupsService built
 * from the default Retrofit instance. Each DAO binding hands back the matching accessor on the
 * injected GlobalDataDatabase, so all DAOs share that one database.
 */
package com.nordetia.android.legacy.data.repository.group.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase
import com.nordetia.android.legacy.data.repository.group.api.GroupsService
import com.nordetia.android.legacy.data.repository.group.db.CustomersDao
import com.nordetia.android.legacy.data.repository.group.db.GroupReaderAccountDao
import com.nordetia.android.legacy.data.repository.group.db.GroupsDao
import com.nordetia.android.legacy.data.repository.group.db.GroupsMetaDataDao
import com.nordetia.android.legacy.data.repository.group.keyword.db.BrandKeywordsDao
import com.nordetia.android.legacy.data.repository.group.network.db.NetworksDao
import com.nordetia.android.legacy.data.repository.team.db.SproutUserDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object GroupsModule {

    /**
     * Singleton, so the service proxy that Retrofit generates is created once and shared.
     */
    @Provides
    @Singleton
    fun provideGroupsService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): GroupsService =
        retrofit.create(GroupsService::class.java)

    /**
     * The DAO providers are unscoped, so Dagger calls the database accessor again on every
     * injection.
     */
    @Provides
    fun provideCustomersDao(db: GlobalDataDatabase): CustomersDao = db.customersDao()

    @Provides
    fun provideGroupsDao(db: GlobalDataDatabase): GroupsDao = db.groupsDao()

    @Provides
    fun provideGroupsMetaDataDao(db: GlobalDataDatabase): GroupsMetaDataDao = db.groupsMetaDataDao()

    @Provides
    fun provideGroupReaderAccountDao(db: GlobalDataDatabase): GroupReaderAccountDao = db.groupReaderAccountDao()

    @Provides
    fun provideNetworksDao(db: GlobalDataDatabase): NetworksDao = db.networksDao()

    /**
     * The database's keywordsDao backs the BrandKeywordsDao type.
     */
    @Provides
    fun provideKeywordsDao(db: GlobalDataDatabase): BrandKeywordsDao = db.keywordsDao()

    /**
     * The database's teamDao backs the user DAO binding.
     */
    @Provides
    fun provideSproutUserDao(db: GlobalDataDatabase): SproutUserDao = db.teamDao()
}
