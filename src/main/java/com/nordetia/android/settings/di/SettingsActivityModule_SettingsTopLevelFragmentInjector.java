/*
 * Registers a per-fragment Dagger subcomponent for SettingsTopLevelFragment. Its factory is bound
 * into the class-keyed injector map, so injecting that fragment builds a new subcomponent seeded
 * with the fragment instance.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.settings.toplevel.view.SettingsTopLevelFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingsActivityModule_SettingsTopLevelFragmentInjector.SettingsTopLevelFragmentSubcomponent.class)
public abstract class SettingsActivityModule_SettingsTopLevelFragmentInjector {

    private SettingsActivityModule_SettingsTopLevelFragmentInjector() {
    }

    /**
     * With no modules of its own, this subcomponent relies on parent bindings and the seeded
     * fragment instance.
     */
    @Subcomponent
    @PerFragment
    public interface SettingsTopLevelFragmentSubcomponent extends AndroidInjector<SettingsTopLevelFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsTopLevelFragment> {
        }
    }

    /**
     * This map entry is the link between the fragment class and its subcomponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsTopLevelFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsTopLevelFragmentSubcomponent.Factory factory);
}
