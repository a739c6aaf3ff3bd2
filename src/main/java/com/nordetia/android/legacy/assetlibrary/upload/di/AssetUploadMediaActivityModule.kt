/*
 * A Dagger module through which dagger.android generates a PerFragment-scoped subcomponent
 * injector for AssetUploadMediaFragment.
 */
package com.nordetia.android.legacy.assetlibrary.upload.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadMediaFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AssetUploadMediaActivityModule {

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun assetUploadMediaFragmentInjector(): AssetUploadMediaFragment
}
