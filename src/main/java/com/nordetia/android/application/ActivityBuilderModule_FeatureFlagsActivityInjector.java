/*
 * Wires FeatureFlagsActivity into Android injection through a subcomponent that uses
 * FeatureFlagsActivityModule, found through a map entry keyed by the activity class.
 */
package com.nordetia.android.application;

import com.nordetia.android.featureflags.FeatureFlagsActivity;
import com.nordetia.android.featureflags.FeatureFlagsActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_FeatureFlagsActivityInjector.FeatureFlagsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_FeatureFlagsActivityInjector {
    private ActivityBuilderModule_FeatureFlagsActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = FeatureFlagsActivityModule.class)
    public interface FeatureFlagsActivitySubcomponent extends AndroidInjector<FeatureFlagsActivity> {
        /**
         * Passing a FeatureFlagsActivity to create yields a subcomponent whose inject call fills
         * that activity's injected members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeatureFlagsActivity> {
        }
    }

    /**
     * Removing this binding leaves the subcomponent unreachable from the map.
     */
    @Binds
    @IntoMap
    @ClassKey(FeatureFlagsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureFlagsActivitySubcomponent.Factory builder);

}
