/*
 * Provides injection for AssetUploadTextActivity through a subcomponent using
 * AssetUploadTextActivityModule. The binding method comes before the subcomponent here, which does
 * not change how Dagger processes it.
 */
package com.nordetia.android.application;

import com.nordetia.android.assetlibrary.upload.di.AssetUploadTextActivityModule;
import com.nordetia.android.assetlibrary.upload.view.AssetUploadTextActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_AssetUploadTextActivityInjector.AssetUploadTextActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AssetUploadTextActivityInjector {
    private ActivityBuilderModule_AssetUploadTextActivityInjector() {
    }

    /**
     * The subcomponent's factory becomes the map value for AssetUploadTextActivity.class and is
     * fetched when that activity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(AssetUploadTextActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AssetUploadTextActivitySubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = AssetUploadTextActivityModule.class)
    public interface AssetUploadTextActivitySubcomponent extends AndroidInjector<AssetUploadTextActivity> {
        /**
         * Its create method takes the activity instance and exposes it as a binding inside the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetUploadTextActivity> {
        }
    }
}
