/*
 * Dagger module that generates a per-fragment-scoped subcomponent for
 * CalendarFilterMessageTypesFragment.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes.CalendarFilterMessageTypesFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CalendarFilterModule {

    /**
     * Without this binding, injecting that fragment fails at runtime because no injector factory
     * is registered for its class.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideCalendarFilterMessageTypesFragmentInjector(): CalendarFilterMessageTypesFragment
}
