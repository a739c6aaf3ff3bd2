/*
 * Dagger module that exposes FullScreenImageActivity as the Activity for its per-activity graph
 * and also pulls in InjectableActivityModule's bindings.
 */
package com.nordetia.android.fulllscreenviews.di

import android.app.Activity

import com.nordetia.android.application.PerActivity
import com.nordetia.android.common.di.InjectableActivityModule
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity

import dagger.Binds
import dagger.Module

@Module(includes = [InjectableActivityModule::class])
abstract class FullScreenImageActivityModule {
    @PerActivity
    @Binds
    internal abstract fun activity(fullScreenImageActivity: FullScreenImageActivity): Activity
}
