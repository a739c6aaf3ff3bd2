/*
 * Dagger module that wires up the asset library's storage and network access. One
 * AssetLibraryDatabase per singleton component is built from the Application, and the three DAOs
 * are taken from that same instance, so they share one database. AssetService is made by the
 * Retrofit that carries the DefaultRetrofit qualifier.
 */
package com.nordetia.android.legacy.assetlibrary.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import android.app.Application

import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsAPIConfigDao
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsLocalConfigDao
import com.nordetia.android.legacy.assetlibrary.repository.api.AssetService
import com.nordetia.android.legacy.assetlibrary.repository.db.AssetLibraryDatabase
import com.nordetia.android.legacy.assetlibrary.repository.db.AssetsDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object AssetLibraryModule {

    /**
     * The database comes from AssetLibraryDatabase.get with the Application context, and each DAO
     * provider below depends on it, so Dagger builds it first.
     */
    @Provides
    @Singleton
    fun provideAssetLibraryDatabase(context: Application): AssetLibraryDatabase = AssetLibraryDatabase.get(context)


    @Provides
    @Singleton
    fun provideAssetsDao(db: AssetLibraryDatabase): AssetsDao = db.assetsDao()

    @Provides
    @Singleton
    fun provideAssetsConfigDao(db: AssetLibraryDatabase): AssetsAPIConfigDao = db.assetsAPIConfigDao()

    @Provides
    @Singleton
    fun provideAssetsLocalConfigDao(db: AssetLibraryDatabase): AssetsLocalConfigDao = db.assetLocalConfigDao()

    /**
     * This binding is unscoped, so each injection calls retrofit.create again and gets a new
     * service proxy.
     */
    @Provides
    fun provideAssetLibraryService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): AssetService = retrofit.create(AssetService::class.java)

}
