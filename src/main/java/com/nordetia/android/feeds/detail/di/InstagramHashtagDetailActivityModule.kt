/*
 * Dagger module that lets the hashtag detail activity satisfy requests for a plain Activity,
 * scoped per activity, and pulls in the shared injectable-activity bindings.
 */
package com.nordetia.android.feeds.detail.di

import android.app.Activity
import com.nordetia.android.application.PerActivity
import com.nordetia.android.common.di.InjectableActivityModule
import com.nordetia.android.feeds.detail.view.InstagramHashtagDetailActivity
import dagger.Binds
import dagger.Module

@Module(includes = [InjectableActivityModule::class])
internal abstract class InstagramHashtagDetailActivityModule {

    @Binds
    @PerActivity
    internal abstract fun activity(activity: InstagramHashtagDetailActivity): Activity
}
