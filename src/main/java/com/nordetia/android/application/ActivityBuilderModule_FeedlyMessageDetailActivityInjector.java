/*
 * Hooks FeedlyMessageDetailActivity into Dagger injection: a per-activity subcomponent installs
 * FeedlyMessageDetailActivityModule, and its factory is keyed in the injector map by the activity
 * class.
 */
package com.nordetia.android.application;

import com.nordetia.android.activities.FeedlyMessageDetailActivity;
import com.nordetia.android.activities.FeedlyMessageDetailActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_FeedlyMessageDetailActivityInjector.FeedlyMessageDetailActivitySubcomponent.class)
public abstract class ActivityBuilderModule_FeedlyMessageDetailActivityInjector {
    private ActivityBuilderModule_FeedlyMessageDetailActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = FeedlyMessageDetailActivityModule.class)
    public interface FeedlyMessageDetailActivitySubcomponent extends AndroidInjector<FeedlyMessageDetailActivity> {
        /**
         * This factory is declared public; members of an interface are public anyway, so the
         * modifier changes nothing.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FeedlyMessageDetailActivity> {
        }
    }

    /**
     * The wildcard return type lets factories for different activities share one map value type.
     */
    @Binds
    @IntoMap
    @ClassKey(FeedlyMessageDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedlyMessageDetailActivitySubcomponent.Factory builder);

}
