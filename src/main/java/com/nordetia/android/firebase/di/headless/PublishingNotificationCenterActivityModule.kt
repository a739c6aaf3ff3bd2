/*
 * Dagger module for the publishing notification center activity: it pulls in
 * InjectableActivityModule and binds the activity as its per-activity Activity.
 */
package com.nordetia.android.firebase.di.headless

import android.app.Activity
import com.nordetia.android.application.PerActivity
import com.nordetia.android.common.di.InjectableActivityModule
import com.nordetia.android.firebase.helpers.publishing.PublishingNotificationCenterActivity
import dagger.Binds
import dagger.Module

@Module(includes = [(InjectableActivityModule::class)])
internal abstract class PublishingNotificationCenterActivityModule {

    /**
     * Lets anything that needs an Activity receive this activity.
     */
    @Binds
    @PerActivity
    abstract fun activity(activity: PublishingNotificationCenterActivity): Activity
}
