/*
 * Declares the per-activity subcomponent for AssetDetailActivity, built from
 * AssetDetailActivityModule, and registers its factory in the dagger.android injector map under
 * that class.
 */
package com.nordetia.android.application;

import com.nordetia.android.assetlibrary.detail.di.AssetDetailActivityModule;
import com.nordetia.android.assetlibrary.detail.view.AssetDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_AssetDetailActivityInjector.AssetDetailActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AssetDetailActivityInjector {
    private ActivityBuilderModule_AssetDetailActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(AssetDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetDetailActivitySubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = AssetDetailActivityModule.class)
    public interface AssetDetailActivitySubcomponent extends AndroidInjector<AssetDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetDetailActivity> {
        }
    }
}
