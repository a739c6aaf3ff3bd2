/*
 * Adds CalendarMessageListFragment to dagger.android's map of injector factories keyed by class.
 * The @Binds method maps CalendarMessageListFragment.class to this subcomponent's Factory.
 * Creating from that factory builds a @PerFragment subcomponent with CalendarContentModule and
 * uses it to inject the fragment.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.calendar.content.di.CalendarContentModule;
import com.nordetia.android.publishing.calendar.content.message.ui.CalendarMessageListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_CalendarMessageListFragmentInjector.CalendarMessageListFragmentSubcomponent.class)
public abstract class MainActivityModule_CalendarMessageListFragmentInjector {
    private MainActivityModule_CalendarMessageListFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(CalendarMessageListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CalendarMessageListFragmentSubcomponent.Factory factory);

    /**
     * CalendarContentModule is installed only here, so its bindings do not reach the activity
     * graph or other fragments.
     */
    @PerFragment
    @Subcomponent(modules = CalendarContentModule.class)
    public interface CalendarMessageListFragmentSubcomponent
            extends AndroidInjector<CalendarMessageListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CalendarMessageListFragment> {}
    }

}
