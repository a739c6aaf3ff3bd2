/*
 * Enables injection of DeveloperSettingsActivity: a @PerActivity subcomponent installs
 * DeveloperSettingsActivityModule, and its factory is contributed to the class-keyed injector map.
 */
package com.nordetia.android.application;

import com.nordetia.android.activities.DeveloperSettingsActivity;
import com.nordetia.android.activities.DeveloperSettingsActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_DeveloperSettingsActivityInjector.DeveloperSettingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_DeveloperSettingsActivityInjector {

    /**
     * No instance is created; the module consists only of a nested subcomponent and one abstract
     * binding.
     */
    private ActivityBuilderModule_DeveloperSettingsActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = DeveloperSettingsActivityModule.class)
    public interface DeveloperSettingsActivitySubcomponent extends AndroidInjector<DeveloperSettingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeveloperSettingsActivity> {
        }
    }

    /**
     * The parameter is the subcomponent factory, which Dagger can supply because the subcomponent
     * is listed on this module.
     */
    @Binds
    @IntoMap
    @ClassKey(DeveloperSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeveloperSettingsActivitySubcomponent.Factory builder);
}
