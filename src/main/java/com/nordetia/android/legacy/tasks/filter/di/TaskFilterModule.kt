/*
 * Registers Dagger Android subcomponents so the assignment, status and type filter fragments can
 * be field-injected, each through its own subcomponent under the PerFragment scope.
 */
package com.nordetia.android.legacy.tasks.filter.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.tasks.filter.view.assignment.TaskFilterAssignmentFragment
import com.nordetia.android.legacy.tasks.filter.view.status.TaskFilterStatusFragment
import com.nordetia.android.legacy.tasks.filter.view.type.TaskFilterTypeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TaskFilterModule {

    /**
     * Dagger generates the subcomponent from the return type alone; these methods are never called
     * directly.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideTaskFilterAssignmentFragmentInjector(): TaskFilterAssignmentFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideTaskFilterStatusFragmentInjector(): TaskFilterStatusFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideTaskFilterTypeFragmentInjector(): TaskFilterTypeFragment
}
