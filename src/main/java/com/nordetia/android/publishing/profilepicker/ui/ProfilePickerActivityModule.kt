/*
 * Dagger module for the profile picker screen. It binds ProfilePickerActivity as the per-activity
 * Activity, and it generates a per-fragment injector that injects ProfileFragment with the
 * bindings from ProfileFragmentModule.
 */
package com.nordetia.android.publishing.profilepicker.ui

import android.app.Activity

import com.nordetia.android.application.PerActivity
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableActivityModule

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [InjectableActivityModule::class])
abstract class ProfilePickerActivityModule {

    @Binds
    @PerActivity
    abstract fun activity(profilePickerActivity: ProfilePickerActivity): Activity

    @PerFragment
    @ContributesAndroidInjector(modules = [ProfileFragmentModule::class])
    abstract fun profileFragmentInjector(): ProfileFragment
}
