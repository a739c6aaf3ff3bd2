/*
 * Dagger module that contributes per-fragment injectors for the two fragments this activity swaps
 * into its container, each built with its own fragment module. It also binds DateTimeListActivity
 * as the activity-scoped Activity and includes InjectableActivityModule for shared activity
 * bindings.
 */
package com.nordetia.android.publishing.datetimepicker.ui

import android.app.Activity
import com.nordetia.android.application.PerActivity
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableActivityModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * DateTimeListActivity module to generate its dependencies
 */
@Module(includes = [InjectableActivityModule::class])
abstract class DateTimeListActivityModule {

    @ContributesAndroidInjector(modules = [DateTimeListFragmentModule::class])
    @PerFragment
    abstract fun dateTimeListFragmentInjector(): DateTimeListFragment

    @ContributesAndroidInjector(modules = [TimeListFragmentModule::class])
    @PerFragment
    abstract fun timeListFragmentInjector(): TimeListFragment

    @Binds
    @PerActivity
    abstract fun activity(dateTimePickerActivity: DateTimeListActivity): Activity
}
