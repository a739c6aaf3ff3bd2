/*
 * Lets Dagger inject AssetDetailEditActivity: a subcomponent using AssetDetailEditActivityModule
 * is declared, and its factory is put in a map keyed by the activity class, where it is looked up
 * when the activity is injected.
 */
package com.nordetia.android.application;

import com.nordetia.android.assetlibrary.detail.di.AssetDetailEditActivityModule;
import com.nordetia.android.assetlibrary.detail.view.AssetDetailEditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_AssetDetailEditActivityInjector.AssetDetailEditActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AssetDetailEditActivityInjector {
    private ActivityBuilderModule_AssetDetailEditActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = AssetDetailEditActivityModule.class)
    public interface AssetDetailEditActivitySubcomponent extends AndroidInjector<AssetDetailEditActivity> {
        /**
         * create receives the activity itself and binds it into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetDetailEditActivity> {
        }
    }

    /**
     * Dagger rejects the graph if another binding in the same map uses this class key.
     */
    @Binds
    @IntoMap
    @ClassKey(AssetDetailEditActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetDetailEditActivitySubcomponent.Factory builder);
}
