/*
 * Dagger wiring for the preview activity. It exposes the activity as an Activity, generates an
 * injector for the grid fragment that uses the fragment module, and builds one date-time picker
 * manager per activity.
 */
package com.nordetia.android.publishing.calendar.content.preview.ui

import android.app.Activity

import com.nordetia.android.application.PerActivity
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableActivityModule
import com.nordetia.android.publishing.util.DateTimePickerDialogManager
import com.nordetia.android.util.DateTimeUtils

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import kotlin.jvm.JvmStatic

@Module(includes = [InjectableActivityModule::class])
abstract class InstagramPreviewActivityModule {
    @PerActivity
    @Binds
    abstract fun activity(activity: InstagramPreviewActivity): Activity

    @PerFragment
    @ContributesAndroidInjector(modules = [InstagramPreviewFragmentModule::class])
    abstract fun instagramPreviewFragmentInjector(): InstagramPreviewGridFragment

    @Module
    companion object {
        @PerActivity
        @Provides
        @JvmStatic
        fun provideDateTimePickerDialogManager(
            activity: Activity,
            dateTimeUtils: DateTimeUtils
        ): DateTimePickerDialogManager {
            // Built from the Activity bound above. The per-activity scope means the activity's
            // listener registration and its dialogs use this single instance.
            return DateTimePickerDialogManager(activity, dateTimeUtils)
        }
    }
}
