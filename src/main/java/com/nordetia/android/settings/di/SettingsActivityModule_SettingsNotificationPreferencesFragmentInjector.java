/*
 * Registers a Dagger subcomponent that injects SettingsNotificationPreferencesFragment. The @Binds
 * @IntoMap method places the subcomponent's factory in the class-keyed injector map, where a
 * lookup by the fragment class finds it. Each injection then gets its own subcomponent, which also
 * carries the fragment's own module.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.settings.notificationpreferences.view.SettingsNotificationPreferencesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingsActivityModule_SettingsNotificationPreferencesFragmentInjector.SettingsNotificationPreferencesFragmentSubcomponent.class)
public abstract class SettingsActivityModule_SettingsNotificationPreferencesFragmentInjector {

    private SettingsActivityModule_SettingsNotificationPreferencesFragmentInjector() {
    }

    @Subcomponent(modules = {
            SettingsNotificationPreferencesFragmentModule.class
    })
    @PerFragment
    public interface SettingsNotificationPreferencesFragmentSubcomponent extends AndroidInjector<SettingsNotificationPreferencesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsNotificationPreferencesFragment> {}
    }

    /**
     * The class key must match the fragment's runtime class for the map lookup to find this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsNotificationPreferencesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsNotificationPreferencesFragmentSubcomponent.Factory factory);
}
