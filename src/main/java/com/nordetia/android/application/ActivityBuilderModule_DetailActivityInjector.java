/*
 * Registers EngagementDetailActivity for Dagger injection, with a subcomponent built from
 * EngagementDetailActivityModule and its factory stored under the activity class.
 */
package com.nordetia.android.application;

import com.nordetia.android.engagementdetail.di.EngagementDetailActivityModule;
import com.nordetia.android.engagementdetail.view.EngagementDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_DetailActivityInjector.EngagementDetailActivitySubcomponent.class)
public abstract class ActivityBuilderModule_DetailActivityInjector {
    private ActivityBuilderModule_DetailActivityInjector() {
    }

    /**
     * Bindings in EngagementDetailActivityModule can depend on anything the parent component
     * exposes, as well as on the injected activity.
     */
    @PerActivity
    @Subcomponent(modules = EngagementDetailActivityModule.class)
    public interface EngagementDetailActivitySubcomponent extends AndroidInjector<EngagementDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EngagementDetailActivity> {
        }
    }

    /**
     * This entry is the link the dispatching injector uses to reach the subcomponent above.
     */
    @Binds
    @IntoMap
    @ClassKey(EngagementDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EngagementDetailActivitySubcomponent.Factory builder);
}
