/*
 * Hooks AssetUploadMediaActivity into class-keyed Android injection, backed by a subcomponent that
 * installs AssetUploadMediaActivityModule.
 */
package com.nordetia.android.application;

import com.nordetia.android.assetlibrary.upload.di.AssetUploadMediaActivityModule;
import com.nordetia.android.assetlibrary.upload.view.AssetUploadMediaActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whatever component includes this module, so it
 * can use the parent's bindings.
 */
@dagger.Module(subcomponents = ActivityBuilderModule_AssetUploadMediaActivityInjector.AssetUploadMediaActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AssetUploadMediaActivityInjector {
    private ActivityBuilderModule_AssetUploadMediaActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = AssetUploadMediaActivityModule.class)
    public interface AssetUploadMediaActivitySubcomponent extends AndroidInjector<AssetUploadMediaActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetUploadMediaActivity> {
        }
    }

    /**
     * Without this entry, injecting the activity finds no factory for its class and fails.
     */
    @Binds
    @IntoMap
    @ClassKey(AssetUploadMediaActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetUploadMediaActivitySubcomponent.Factory builder);
}
