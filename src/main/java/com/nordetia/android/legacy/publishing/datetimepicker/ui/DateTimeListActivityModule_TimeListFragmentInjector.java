/*
 * Binds TimeListFragment's subcomponent factory into Dagger's class-keyed injector map. A
 * TimeListFragment injection then builds its own subcomponent and injects the fragment's members.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.ui;

import com.nordetia.android.core.application.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DateTimeListActivityModule_TimeListFragmentInjector.TimeListFragmentSubcomponent.class)
public abstract class DateTimeListActivityModule_TimeListFragmentInjector {
    private DateTimeListActivityModule_TimeListFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(TimeListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeListFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface TimeListFragmentSubcomponent extends AndroidInjector<TimeListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TimeListFragment> {}
    }
}
