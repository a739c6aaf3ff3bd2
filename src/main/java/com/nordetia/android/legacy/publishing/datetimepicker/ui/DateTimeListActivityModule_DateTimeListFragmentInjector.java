/*
 * Enables member injection of DateTimeListFragment by placing its subcomponent factory in Dagger's
 * injector map under DateTimeListFragment.class. Each injection creates a new subcomponent for the
 * instance.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.ui;

import com.nordetia.android.core.application.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DateTimeListActivityModule_DateTimeListFragmentInjector.DateTimeListFragmentSubcomponent.class)
public abstract class DateTimeListActivityModule_DateTimeListFragmentInjector {
    private DateTimeListActivityModule_DateTimeListFragmentInjector() {}

    /**
     * Only one binding per key may enter the map, so a second module keyed on DateTimeListFragment
     * would make the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(DateTimeListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DateTimeListFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface DateTimeListFragmentSubcomponent extends AndroidInjector<DateTimeListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DateTimeListFragment> {}
    }
}
