/*
 * Makes ComposeActivity injectable: its factory is bound into the class-keyed map, and the
 * matching subcomponent installs ComposeActivityModule with @PerActivity scope.
 */
package com.nordetia.android.application;

import com.nordetia.android.activities.ComposeActivity;
import com.nordetia.android.activities.ComposeActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ComposeActivityInjector.ComposeActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ComposeActivityInjector {
    /**
     * The private constructor blocks instances; Dagger reads only the annotations and the abstract
     * method.
     */
    private ActivityBuilderModule_ComposeActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ComposeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComposeActivitySubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = ComposeActivityModule.class)
    public interface ComposeActivitySubcomponent extends AndroidInjector<ComposeActivity> {
        /**
         * Dagger implements this factory, which builds one subcomponent per activity passed in.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ComposeActivity> {
        }
    }
}
