/*
 * Declares a Dagger subcomponent that injects AssetUploadMediaFragment and adds its factory to the
 * AndroidInjector factory map, keyed by the fragment class, so dagger.android can find an injector
 * for that fragment at runtime.
 */
package com.nordetia.android.legacy.assetlibrary.upload.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadMediaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AssetUploadMediaActivityModule_AssetUploadMediaFragmentInjector.AssetUploadMediaFragmentSubcomponent.class
)
public abstract class AssetUploadMediaActivityModule_AssetUploadMediaFragmentInjector {
  /**
   * The private constructor stops the module from being instantiated, since it only declares
   * bindings.
   */
  private AssetUploadMediaActivityModule_AssetUploadMediaFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AssetUploadMediaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetUploadMediaFragmentSubcomponent.Factory builder);

  /**
   * PerFragment scope ties scoped bindings to one subcomponent instance, which is built anew for
   * each fragment injected.
   */
  @PerFragment
  @Subcomponent
  public interface AssetUploadMediaFragmentSubcomponent extends AndroidInjector<AssetUploadMediaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetUploadMediaFragment> {}
  }
}
