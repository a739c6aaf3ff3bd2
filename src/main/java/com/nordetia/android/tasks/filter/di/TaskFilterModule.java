/*
 * Declares one Dagger Android injector for each of the three task filter fragments: assignment,
 * status and type. Each injector is marked PerFragment, so any PerFragment-scoped binding is
 * created once per fragment subcomponent and lives only as long as that subcomponent.
 */
package com.nordetia.android.tasks.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.tasks.filter.view.assignment.TaskFilterAssignmentFragment;
import com.nordetia.android.tasks.filter.view.status.TaskFilterStatusFragment;
import com.nordetia.android.tasks.filter.view.type.TaskFilterTypeFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class TaskFilterModule {
    @PerFragment
    @ContributesAndroidInjector
    abstract TaskFilterAssignmentFragment provideTaskFilterAssignmentFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract TaskFilterStatusFragment provideTaskFilterStatusFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract TaskFilterTypeFragment provideTaskFilterTypeFragmentInjector();
}
