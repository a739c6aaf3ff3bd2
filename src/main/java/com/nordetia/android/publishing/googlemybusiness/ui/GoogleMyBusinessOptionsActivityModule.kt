/*
 * A Dagger module that binds the options activity as the Activity for activity-scoped consumers.
 * It also generates per-fragment injectors for the options fragment and the type-list fragment,
 * and pulls in InjectableActivityModule's bindings.
 */
package com.nordetia.android.publishing.googlemybusiness.ui

import android.app.Activity
import com.nordetia.android.application.PerActivity
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableActivityModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [InjectableActivityModule::class])
abstract class GoogleMyBusinessOptionsActivityModule {

    /**
     * Anything in this activity's scope that asks for an Activity receives this instance.
     */
    @Binds @PerActivity
    abstract fun activity(googleMyBusinessOptionsActivity: GoogleMyBusinessOptionsActivity): Activity

    @PerFragment
    @ContributesAndroidInjector
    abstract fun googleMyBusinessOptionsFragmentInjector(): GoogleMyBusinessOptionsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun googleMyBusinessOptionsTypeListFragmentInjector(): GoogleMyBusinessOptionsTypeListFragment

}
