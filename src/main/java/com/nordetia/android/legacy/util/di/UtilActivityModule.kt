package com.nordetia.android.legacy.util.di

import android.app.Activity
import com.nordetia.android.legacy.util.ExternalAppLauncher
import com.nordetia.android.legacy.util.ImageLoader
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The helpers that activities and their fragments inject (VideoUtils' launcher, the adapters'
 * image loader); the per-screen dagger.android modules that gave them are not in the tree.
 * Unscoped: each injection gets its own, built on the hosting activity.
 */
@Module
@InstallIn(ActivityComponent::class)
object UtilActivityModule {

    @Provides
    fun provideExternalAppLauncher(activity: Activity): ExternalAppLauncher = ExternalAppLauncher(activity)

    @Provides
    fun provideImageLoader(): ImageLoader = ImageLoader()
}
