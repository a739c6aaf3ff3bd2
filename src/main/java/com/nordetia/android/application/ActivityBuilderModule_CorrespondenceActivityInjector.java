/*
 * Gives CorrespondenceActivity its own injection subcomponent, configured by
 * CorrespondenceActivityModule, and exposes that subcomponent's factory through a map keyed by the
 * activity class.
 */
package com.nordetia.android.application;

import com.nordetia.android.activities.CorrespondenceActivity;
import com.nordetia.android.activities.CorrespondenceActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A component must include this module for the subcomponent and its map entry to take part in
 * injection.
 */
@dagger.Module(subcomponents = ActivityBuilderModule_CorrespondenceActivityInjector.CorrespondenceActivitySubcomponent.class)
public abstract class ActivityBuilderModule_CorrespondenceActivityInjector {

    private ActivityBuilderModule_CorrespondenceActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = CorrespondenceActivityModule.class)
    public interface CorrespondenceActivitySubcomponent extends AndroidInjector<CorrespondenceActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CorrespondenceActivity> {
        }
    }

    /**
     * A duplicate key for CorrespondenceActivity in this map would be a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(CorrespondenceActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CorrespondenceActivitySubcomponent.Factory builder);
}
