/*
 * Dagger module that generates separate per-fragment-scoped injector subcomponents for the date
 * list fragment and the time list fragment.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.ui

import com.nordetia.android.core.application.PerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DateTimeListActivityModule {
    @PerFragment
    @ContributesAndroidInjector
    abstract fun dateTimeListFragmentInjector(): DateTimeListFragment

    /**
     * The time fragment gets its own subcomponent and does not share scoped instances with the
     * date fragment.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun timeListFragmentInjector(): TimeListFragment
}
