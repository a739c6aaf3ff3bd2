/*
 * Registers injection for AssetLibraryActivity, giving each injected instance its own subcomponent
 * built from AssetLibraryActivityModule.
 */
package com.nordetia.android.application;

import com.nordetia.android.assetlibrary.di.AssetLibraryActivityModule;
import com.nordetia.android.assetlibrary.view.AssetLibraryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_AssetLibraryActivityInjector.AssetLibraryActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AssetLibraryActivityInjector {
    private ActivityBuilderModule_AssetLibraryActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = AssetLibraryActivityModule.class)
    public interface AssetLibraryActivitySubcomponent extends AndroidInjector<AssetLibraryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetLibraryActivity> {
        }
    }

    /**
     * This map entry is what a dispatching injector consults, using the activity's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(AssetLibraryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetLibraryActivitySubcomponent.Factory builder);
}
