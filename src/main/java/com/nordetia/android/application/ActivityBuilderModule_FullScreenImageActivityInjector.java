/*
 * Makes FullScreenImageActivity injectable through its own subcomponent, configured by
 * FullScreenImageActivityModule, whose factory is contributed under the activity's class key.
 */
package com.nordetia.android.application;

import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.fulllscreenviews.di.FullScreenImageActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_FullScreenImageActivityInjector.FullScreenImageActivitySubcomponent.class)
public abstract class ActivityBuilderModule_FullScreenImageActivityInjector {
    private ActivityBuilderModule_FullScreenImageActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = FullScreenImageActivityModule.class)
    public interface FullScreenImageActivitySubcomponent extends AndroidInjector<FullScreenImageActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullScreenImageActivity> {
        }
    }

    /**
     * The argument is the factory Dagger implements; binding it into the map is all this method
     * does.
     */
    @Binds
    @IntoMap
    @ClassKey(FullScreenImageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullScreenImageActivitySubcomponent.Factory builder);
}
