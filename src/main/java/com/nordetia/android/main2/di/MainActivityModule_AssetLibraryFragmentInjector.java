/*
 * Wires AssetLibraryFragment into dagger.android's class-keyed injector map. The @Binds method
 * stores this subcomponent's Factory under AssetLibraryFragment.class. Each lookup and create
 * yields a @PerFragment subcomponent built with AssetLibraryFragmentModule, which injects one
 * fragment instance.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.assetlibrary.di.AssetLibraryFragmentModule;
import com.nordetia.android.assetlibrary.view.AssetLibraryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_AssetLibraryFragmentInjector.AssetLibraryFragmentSubcomponent.class)
public abstract class MainActivityModule_AssetLibraryFragmentInjector {
    private MainActivityModule_AssetLibraryFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(AssetLibraryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AssetLibraryFragmentSubcomponent.Factory factory);

    @PerFragment
    @Subcomponent(modules = AssetLibraryFragmentModule.class)
    public interface AssetLibraryFragmentSubcomponent
            extends AndroidInjector<AssetLibraryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetLibraryFragment> {}
    }

}
