/*
 * Dagger wiring for PinterestBoardActivity. It exposes the activity as an activity-scoped Activity
 * and uses that Activity to build the single AlertDialogFactory injected into the activity's
 * alertDialogFactory field. It also generates a fragment-scoped injector for
 * PinterestBoardFragment that uses PinterestBoardFragmentModule.
 */
package com.nordetia.android.publishing.pinterest.ui

import android.app.Activity

import com.nordetia.android.application.PerActivity
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableActivityModule
import com.nordetia.android.util.AlertDialogFactory

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module for PinterestBoardActivity
 */
@Module(includes = [InjectableActivityModule::class])
abstract class PinterestBoardActivityModule {

    @PerActivity
    @Binds
    abstract fun providePinterestBoardActivity(activity: PinterestBoardActivity): Activity

    /**
     * Generates a subcomponent that injects PinterestBoardFragment with the bindings from
     * PinterestBoardFragmentModule.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [PinterestBoardFragmentModule::class])
    abstract fun pinterestBoardFragmentInjector(): PinterestBoardFragment

    @Module
    companion object {
        @PerActivity
        @Provides
        @JvmStatic
        fun provideAlertDialogManager(activity: Activity): AlertDialogFactory {
            // Because of @PerActivity, a single factory is built per activity scope and tied to
            // that Activity.
            return AlertDialogFactory(activity)
        }
    }
}
