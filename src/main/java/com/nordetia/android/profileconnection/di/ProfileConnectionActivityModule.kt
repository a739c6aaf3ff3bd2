/*
 * Binds the profile connection screen as the generic Activity for its activity-scoped graph,
 * alongside the shared injectable activity bindings.
 */
package com.nordetia.android.profileconnection.di

import android.app.Activity

import com.nordetia.android.application.PerActivity
import com.nordetia.android.common.di.InjectableActivityModule
import com.nordetia.android.profileconnection.view.ProfileConnectionActivity

import dagger.Binds
import dagger.Module

@Module(includes = [InjectableActivityModule::class])
internal abstract class ProfileConnectionActivityModule {
    /**
     * Scoped so each activity component holds a single binding.
     */
    @PerActivity
    @Binds
    internal abstract fun activity(activity: ProfileConnectionActivity): Activity
}
