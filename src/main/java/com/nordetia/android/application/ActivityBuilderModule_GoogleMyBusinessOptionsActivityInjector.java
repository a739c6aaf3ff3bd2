/*
 * Registers GoogleMyBusinessOptionsActivity for dependency injection: a subcomponent with
 * GoogleMyBusinessOptionsActivityModule handles each activity instance, and its factory is bound
 * into the class-keyed map consulted at injection time.
 */
package com.nordetia.android.application;

import com.nordetia.android.publishing.googlemybusiness.ui.GoogleMyBusinessOptionsActivity;
import com.nordetia.android.publishing.googlemybusiness.ui.GoogleMyBusinessOptionsActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Any component that includes this module gains the subcomponent as a child, which lets the
 * subcomponent's bindings reach the parent's.
 */
@dagger.Module(subcomponents = ActivityBuilderModule_GoogleMyBusinessOptionsActivityInjector.GoogleMyBusinessOptionsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_GoogleMyBusinessOptionsActivityInjector {
    private ActivityBuilderModule_GoogleMyBusinessOptionsActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = GoogleMyBusinessOptionsActivityModule.class)
    public interface GoogleMyBusinessOptionsActivitySubcomponent extends AndroidInjector<GoogleMyBusinessOptionsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GoogleMyBusinessOptionsActivity> {
        }
    }

    /**
     * A second entry keyed by GoogleMyBusinessOptionsActivity.class in the same map fails the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(GoogleMyBusinessOptionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoogleMyBusinessOptionsActivitySubcomponent.Factory builder);
}
