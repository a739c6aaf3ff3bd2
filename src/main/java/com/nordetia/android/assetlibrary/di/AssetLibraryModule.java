/*
 * Provides the asset library database and three DAOs taken from it, each as a @Singleton, so the
 * component keeps one database and one of each DAO. The methods are protected instance methods, so
 * the component needs an AssetLibraryModule object to call them.
 */
package com.nordetia.android.assetlibrary.di;

import android.app.Application;

import com.nordetia.android.assetlibrary.filter.repository.db.AssetsAPIConfigDao;
import com.nordetia.android.assetlibrary.filter.repository.db.AssetsLocalConfigDao;
import com.nordetia.android.assetlibrary.repository.db.AssetLibraryDatabase;
import com.nordetia.android.assetlibrary.repository.db.AssetsDao;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AssetLibraryModule {
    @Singleton
    @Provides
    protected AssetLibraryDatabase provideAssetLibraryDatabase(Application context) {
        return AssetLibraryDatabase.get(context);
    }

    @Singleton
    @Provides
    protected AssetsDao provideAssetsDao(AssetLibraryDatabase db) {
        return db.assetsDao();
    }

    @Singleton
    @Provides
    protected AssetsAPIConfigDao provideAssetsConfigDao(AssetLibraryDatabase db) {
        // Returns the API config DAO despite the method name.
        return db.assetsAPIConfigDao();
    }

    @Singleton
    @Provides
    protected AssetsLocalConfigDao provideAssetsLocalConfigDao(AssetLibraryDatabase db) {
        return db.assetLocalConfigDao();
    }
}
